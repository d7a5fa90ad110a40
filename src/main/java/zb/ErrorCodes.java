/*
 * One string resource id per password validation failure, kept as constants; a mismatch of the
 * passwords and a mismatch of the confirm field each get their own message.
 */
package zb;

import com.dalvirel.R;

/**
 * String resources shown as the password fields' errors.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static final int REQUIRED = R.string.required_field;
    public static final int TOO_LONG = R.string.max_length_exceeded;
    public static final int WEAK_PASSWORD = R.string.password_weak;
    public static final int PASSWORDS_DO_NOT_MATCH = R.string.password_mismatch;
    public static final int CONFIRM_DO_NOT_MATCH = R.string.confirm_password_mismatch;
}
