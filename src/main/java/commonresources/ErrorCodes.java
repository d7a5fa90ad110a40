/*
 * Exposes two phone-related string resource ids as constants; the private constructor blocks
 * instantiation.
 */
package commonresources;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int phoneInvalid = R.string.phone_invalid;
    public static final int phoneRequired = R.string.phone_required;
}
