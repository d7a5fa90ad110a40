/*
 * Holds one default text id and several header and dialog icon ids, so this holder mixes string
 * ids with drawable ids.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources and string resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int defaultText = R.string.default_text;
    /**
     * headerIcon is the plain header drawable, listed next to the gift and win header variants
     * below.
     */
    public static final int headerIcon = R.drawable.header_icon;
    public static final int ic_gift_header = R.drawable.ic_gift_header;
    public static final int ic_info_dialog = R.drawable.ic_info_dialog;
    public static final int ic_payment_dialog = R.drawable.ic_payment_dialog;
    public static final int ic_win_header = R.drawable.ic_win_header;
}
