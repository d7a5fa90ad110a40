/*
 * Holds a fixed, fully qualified class name that is used as a view model key.
 */
package app.auth.inject;

public abstract class CreateAccountViewModelKeys {
  public static String getViewModelClassName() {
    return "com.dalvirel.authentication.ui.login.firsttime.CreateAccountViewModel";
  }
}
