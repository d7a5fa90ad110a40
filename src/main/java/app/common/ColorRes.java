/*
 * Gives the default text colour resource a constant name for code to use.
 */
package app.common;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int defaultText = R.color.default_text;
}
