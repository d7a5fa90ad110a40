/*
 * Declares the single inject method through which Hilt fills SecurityActivity's fields.
 */
package securitymodule;

import com.dalvirel.security.SecurityActivity;

/**
 * Injection entry point of SecurityActivity, cast to by Hilt_SecurityActivity.
 */
public interface SecurityActivity_GeneratedInjector {
    void inject(SecurityActivity activity);
}
