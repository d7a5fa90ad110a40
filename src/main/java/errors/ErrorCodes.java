/*
 * Holds string resource ids for the name field's validation errors; the private constructor blocks
 * instances, so callers use the constants directly.
 */
package errors;

import com.dalvirel.R;

/**
 * String resources shown as the name field's errors.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static final int INVALID_NAME = R.string.name_invalid;
    public static final int NAME_TOO_LONG = R.string.name_too_long;
    public static final int NAME_TOO_SHORT = R.string.name_too_short;
}
