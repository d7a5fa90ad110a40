/*
 * A single-method callback that hands a TempPasswordConfirmFragment to whatever implements it.
 */
package tempPassword;

import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordConfirmFragment;

public interface TempPasswordConfirmCallback {
    void onConfirm(TempPasswordConfirmFragment fragment);
}
