/*
 * Two drawable resource ids held as constants; the private constructor prevents instances.
 */
package zb;

import com.dalvirel.R;

/**
 * Header icons of the privacy-and-security screens.
 */
public final class DefaultIds {
    private DefaultIds() {
    }

    public static final int DELETE_ICON = R.drawable.ic_delete_account;
    public static final int PRIVACY_ICON = R.drawable.ic_privacy;
}
