/*
 * Exposes five string resource ids, for dialog texts, buttons and an error message, as constants;
 * the private constructor blocks instantiation.
 */
package coreres;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int DIALOG_MESSAGE = R.string.dialog_message;
    public static final int DIALOG_TITLE = R.string.dialog_title;
    public static final int dialogButton = R.string.dialog_button;
    public static final int dismissButton = R.string.dismiss_button;
    public static final int errorMessage = R.string.error_message;
}
