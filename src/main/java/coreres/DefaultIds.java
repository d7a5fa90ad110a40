/*
 * Exposes drawable ids as constants; DEFAULT_ICON and ICON_BACK both name ic_back, so they always
 * match.
 */
package coreres;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int DEFAULT_ICON = R.drawable.ic_back;
    public static final int ICON_BACK = R.drawable.ic_back;
    public static final int ICON_TITLE = R.drawable.ic_title;
}
