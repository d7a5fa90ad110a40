/*
 * The two password constants alias strings whose resource names are not specific to passwords:
 * required_field and max_length_exceeded.
 */
package validation;

import com.dalvirel.R;

/**
 * Error texts of the phone and password checks.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int PHONE_REQUIRED = R.string.phone_required;
    public static final int PHONE_INVALID = R.string.phone_invalid;
    public static final int PASSWORD_REQUIRED = R.string.required_field;
    public static final int PASSWORD_TOO_LONG = R.string.max_length_exceeded;
}
