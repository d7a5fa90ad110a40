/*
 * Exposes the primary colour resource id as the constant PRIMARY.
 */
package coreres;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int PRIMARY = R.color.primary;
}
