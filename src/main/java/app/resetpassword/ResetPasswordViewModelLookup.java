package app.resetpassword;

import ph.d_2;
import sh.a_2;

public abstract class ResetPasswordViewModelLookup implements a_2 {
  /**
   * The String cast assumes d_2.d returns a String for this class name.
   */
  public static String getViewModelName() {
    return (String) d_2.d(
        ResetPasswordViewModelNames.getClassName());
  }
}
