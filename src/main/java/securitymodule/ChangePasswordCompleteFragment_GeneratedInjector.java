/*
 * Declares the single inject method through which Hilt fills the fields of
 * ChangePasswordCompleteFragment.
 */
package securitymodule;

import com.dalvirel.security.ChangePasswordCompleteFragment;

/**
 * Injection entry point of ChangePasswordCompleteFragment, cast to by
 * Hilt_ChangePasswordCompleteFragment.
 */
public interface ChangePasswordCompleteFragment_GeneratedInjector {
    void inject(ChangePasswordCompleteFragment fragment);
}
