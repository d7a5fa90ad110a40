/*
 * Holds one fixed integer resource id, assigned in the static initializer.
 */
package app.fcm;

public abstract class IconResources {
  public static final int notificationIcon;

  static {
    notificationIcon = 2131231156;
  }
}
