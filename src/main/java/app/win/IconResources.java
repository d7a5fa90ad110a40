/*
 * Declares a single icon resource id as a fixed int constant.
 */
package app.win;

public abstract class IconResources {

  public static final int ICON_RESOURCE = 2131623938;
}
