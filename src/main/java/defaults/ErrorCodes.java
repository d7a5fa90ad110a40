/*
 * Holds a string resource id, not the text; a caller resolves it through a Context.
 */
package defaults;

import com.dalvirel.R;

/**
 * Error texts of the gift game sets screen.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int browserNotFound = R.string.browser_not_found;
}
