/*
 * Takes the concrete LoginFragment, so the component needs no cast.
 */
package logininjection;

import com.dalvirel.authentication.ui.login.LoginFragment;

/**
 * Injection entry point of LoginFragment, cast to by LoginFragmentBase.
 */
public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
