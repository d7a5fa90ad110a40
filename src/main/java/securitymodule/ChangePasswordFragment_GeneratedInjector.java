/*
 * Declares the single inject method through which Hilt fills ChangePasswordFragment's fields.
 */
package securitymodule;

import com.dalvirel.security.ChangePasswordFragment;

/**
 * Injection entry point of ChangePasswordFragment, cast to by Hilt_ChangePasswordFragment.
 */
public interface ChangePasswordFragment_GeneratedInjector {
    void inject(ChangePasswordFragment fragment);
}
