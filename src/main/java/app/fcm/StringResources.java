/*
 * Holds two fixed integer resource ids, both assigned in the static initializer.
 */
package app.fcm;

public abstract class StringResources {
  public static final int primaryStringRes;

  public static final int secondaryStringRes;

  static {
    primaryStringRes = 2131951718;
    secondaryStringRes = 2131952069;
  }
}
