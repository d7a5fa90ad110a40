/*
 * Declares the single inject method through which Hilt fills DeleteCompleteFragment's fields.
 */
package securitymodule;

import com.dalvirel.security.DeleteCompleteFragment;

/**
 * Injection entry point of DeleteCompleteFragment, cast to by Hilt_DeleteCompleteFragment.
 */
public interface DeleteCompleteFragment_GeneratedInjector {
    void inject(DeleteCompleteFragment fragment);
}
