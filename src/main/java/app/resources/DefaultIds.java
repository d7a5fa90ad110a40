/*
 * Shares its simple name with app.res.DefaultIds, so an import must name the right package.
 */
package app.resources;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int HEADER_ICON = R.drawable.header_icon;
    public static final int ICON_CLOSE = R.drawable.ic_close;
}
