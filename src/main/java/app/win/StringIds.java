/*
 * Named aliases for the predict hint string resource and the redeem-gift label string resource,
 * each equal to its R.string id.
 */
package app.win;

import com.dalvirel.R;

/**
 * Strings of the predict and redeem-gift screens.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int PREDICT_HINT = R.string.predict_hint;
    public static final int REDEEM_GIFT_LABEL = R.string.redeem_gift_label;
}
