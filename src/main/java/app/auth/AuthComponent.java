/*
 * Declares how AuthenticationActivity gets its dependencies: one call fills its injected fields.
 */
package app.auth;

import com.dalvirel.authentication.AuthenticationActivity;

/**
 * Injection entry point of AuthenticationActivity, cast to by HiltActivityBase.
 */
public interface AuthComponent {
    void injectActivity(AuthenticationActivity activity);
}
