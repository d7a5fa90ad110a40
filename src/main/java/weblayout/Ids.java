/*
 * Aliases three view ids of activity_web. fragmentContainer is the same id as WebIds.MENU.
 */
package weblayout;

import com.dalvirel.R;

/**
 * View ids of the web screen's layout, activity_web.
 */
public final class Ids {

    private Ids() {
    }

    public static final int imageView = R.id.web_close;
    public static final int fragmentContainer = R.id.web_fragment_container;
    public static final int webView = R.id.web_view;
}
