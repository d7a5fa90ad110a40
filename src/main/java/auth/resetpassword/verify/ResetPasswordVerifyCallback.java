/*
 * Declares one callback that receives a ResetPasswordVerifyFragment to attach.
 */
package auth.resetpassword.verify;

import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyFragment;

public interface ResetPasswordVerifyCallback {
    public abstract void attachFragment(ResetPasswordVerifyFragment factory);
}
