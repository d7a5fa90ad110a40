/*
 * Holds one colour id under a name; the constructor is private.
 */
package app.resources;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int suspendedStrokeColor = R.color.suspended_stroke_color;
}
