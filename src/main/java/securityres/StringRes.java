/*
 * Holds the change-password texts: the forgot-passcode text and its clickable hint, the password
 * error and the changed-password title.
 */
package securityres;

import com.dalvirel.R;

/**
 * Strings of the change-password screens.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int FORGOT_PASSCODE = R.string.forgot_passcode;
    public static final int HINT_FORGOT_PASSCODE_CLICKABLE = R.string.hint_forgot_passcode_clickable;
    public static final int PASSWORD_ERROR = R.string.password_error;
    public static final int TITLE_PASSWORD_CHANGED = R.string.title_password_changed;
}
