/*
 * Names the error_text colour simply error; this holder is separate from both other ColorRes
 * classes.
 */
package theme;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int error = R.color.error_text;
}
