/*
 * Named aliases for the title and message strings of the first sign-in password screen's dialogs.
 * There is one title-and-message pair for the error outcome and one for the success outcome.
 */
package auth;

import com.dalvirel.R;

/**
 * Texts of the first sign-in password screen's dialogs.
 */
public final class AuthStrings {

    private AuthStrings() {
    }

    public static final int passwordErrorMessage = R.string.password_error_message;
    public static final int passwordErrorTitle = R.string.password_error_title;
    public static final int passwordSuccessMessage = R.string.password_success_message;
    public static final int passwordSuccessTitle = R.string.password_success_title;
}
