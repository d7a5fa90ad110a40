/*
 * Declares one method that injects members into a fragment passed as the general Fragment type.
 */
package app.auth.inject;

import com.dalvirel.authentication.ui.login.firsttime.PasswordFragment;

public interface PasswordFragmentInjector {
    void injectPasswordFragment(androidx.fragment.app.Fragment fragment);
}
