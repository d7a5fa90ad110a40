/*
 * Declares four consecutive attribute resource ids as int constants, one for each option style
 * setting.
 */
package app.win;

public abstract class AttrResources {

  public static final int ATTR_OPTION_STROKE      = 2130771980;
  public static final int ATTR_OPTION_RADIUS      = 2130771981;
  public static final int ATTR_OPTION_PADDING     = 2130771982;
  public static final int ATTR_OPTION_TINT        = 2130771983;
}
