/*
 * Holds the primary button colour id under a local name, and the private constructor means the
 * class is never instantiated.
 */
package res;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int primary_button_color = R.color.primary_button_color;
}
