/*
 * Declares the single inject method through which Hilt fills DeleteAccountFragment's fields.
 */
package securitymodule;

import com.dalvirel.security.DeleteAccountFragment;

/**
 * Injection entry point of DeleteAccountFragment, cast to by Hilt_DeleteAccountFragment.
 */
public interface DeleteAccountFragment_GeneratedInjector {
    void inject(DeleteAccountFragment fragment);
}
