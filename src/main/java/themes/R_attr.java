/*
 * Holds one theme attribute id, theme_color, under the same name.
 */
package themes;

import com.dalvirel.R;

/**
 * Names for the app's theme attributes.
 */
public final class R_attr {

    private R_attr() {
    }

    public static final int theme_color = R.attr.theme_color;
}
