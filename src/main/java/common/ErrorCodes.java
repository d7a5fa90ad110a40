/*
 * Exposes four string resource ids, for messages and button labels, as constants; the private
 * constructor keeps the class from being instantiated elsewhere.
 */
package common;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static final int browser_not_found = R.string.browser_not_found;
    public static final int emptyPromoCode = R.string.empty_promo_code;
    public static final int errorButton = R.string.error_button;
    public static final int successButton = R.string.success_button;
}
