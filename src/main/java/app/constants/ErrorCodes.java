/*
 * Gives the reconnect string resource the constant name CONNECTION_ERROR for callers in other
 * packages.
 */
package app.constants;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int CONNECTION_ERROR = R.string.reconnect;
}
