/*
 * Declares the single inject method through which Hilt fills TokenExpiredFragment's fields.
 */
package securitymodule;

import com.dalvirel.security.TokenExpiredFragment;

/**
 * Injection entry point of TokenExpiredFragment, cast to by Hilt_TokenExpiredFragment.
 */
public interface TokenExpiredFragment_GeneratedInjector {
    void inject(TokenExpiredFragment fragment);
}
