/*
 * A single-method callback that passes the requesting TempPasswordFragment to whatever implements
 * it.
 */
package tempPassword;

import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordFragment;

public interface TempPasswordFragmentCallback {
    void onTempPasswordRequested(TempPasswordFragment fragment);
}
