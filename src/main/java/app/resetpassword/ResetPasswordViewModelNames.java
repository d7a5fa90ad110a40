/*
 * Returns a fixed, fully qualified view-model class name string.
 */
package app.resetpassword;

public abstract class ResetPasswordViewModelNames {

  public static String getClassName() {
    return "com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordViewModel";
  }
}
