/*
 * Declares a single inject entry point for a ResetPasswordFragment.
 */
package app.resetpassword;

import com.dalvirel.authentication.ui.forgetpass.reset.ResetPasswordFragment;

public interface ResetPasswordInjector {
  void inject(ResetPasswordFragment fragment);
}
