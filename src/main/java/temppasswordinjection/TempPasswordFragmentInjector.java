/*
 * Declares the single inject method through which TempPasswordFragment receives its dependencies.
 */
package temppasswordinjection;

import com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordFragment;

/**
 * Injection entry point of TempPasswordFragment, cast to by TempPasswordFragmentBase.
 */
public interface TempPasswordFragmentInjector {
    void inject(TempPasswordFragment fragment);
}
