/*
 * Returns a fixed, fully qualified view-model class name string.
 */
package app.win;

public abstract class WinViewModelNames {

  public static String getClassName() {
    return "com.dalvirel.win.WinViewModel";
  }
}
