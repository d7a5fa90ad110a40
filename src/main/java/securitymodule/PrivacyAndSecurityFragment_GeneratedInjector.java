/*
 * Declares the single inject method through which Hilt fills the fields of
 * PrivacyAndSecurityFragment.
 */
package securitymodule;

import com.dalvirel.security.PrivacyAndSecurityFragment;

/**
 * Injection entry point of PrivacyAndSecurityFragment, cast to by Hilt_PrivacyAndSecurityFragment.
 */
public interface PrivacyAndSecurityFragment_GeneratedInjector {
    void inject(PrivacyAndSecurityFragment fragment);
}
