/*
 * Collects the ids of validation messages, error texts and retry or close labels under local
 * names, so callers take them all from this one holder. The private constructor means the class is
 * never instantiated.
 */
package res;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int close = R.string.close;
    public static final int confirm_password_mismatch = R.string.confirm_password_mismatch;
    /**
     * Some local names differ from the resource names, as genericError reads generic_error and
     * noConnectionTitle reads no_connection_title, so trace a text by the right-hand side.
     */
    public static final int genericError = R.string.generic_error;
    public static final int max_length_exceeded = R.string.max_length_exceeded;
    public static final int message_error_general_description = R.string.message_error_general_description;
    public static final int name_invalid = R.string.name_invalid;
    public static final int name_too_long = R.string.name_too_long;
    public static final int name_too_short = R.string.name_too_short;
    public static final int noConnectionTitle = R.string.no_connection_title;
    public static final int password_mismatch = R.string.password_mismatch;
    public static final int password_weak = R.string.password_weak;
    public static final int reload = R.string.reload;
    public static final int required_field = R.string.required_field;
    public static final int retry = R.string.retry;
    public static final int try_again = R.string.try_again;
}
