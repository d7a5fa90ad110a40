/*
 * Declares the single inject method through which the temp-password confirm fragment receives its
 * dependencies.
 */
package temppasswordinjection;

import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordConfirmFragment;

/**
 * Injection entry point of TempPasswordConfirmFragment, cast to by
 * TempPasswordConfirmFragmentBase.
 */
public interface TempPasswordConfirmFragmentInjector {
    void inject(TempPasswordConfirmFragment fragment);
}
