/*
 * Declares four string resource ids as int constants for title, subtitle, hint and error text.
 */
package app.win;

public abstract class StringResources {

  public static final int STRING_TITLE    = 2131755017;
  public static final int STRING_SUBTITLE = 2131755018;
  public static final int STRING_HINT     = 2131755019;
  public static final int STRING_ERROR    = 2131755024;
}
