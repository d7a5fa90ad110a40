/*
 * Holds the secondary button colour id; this class is separate from res.ColorRes, which has the
 * same name.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int secondary_button = R.color.secondary_button;
}
