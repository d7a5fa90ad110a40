/*
 * Holds one colour constant. The private constructor keeps the class from being instantiated.
 */
package uires;

import com.dalvirel.R;

/**
 * Names for the app's colour resources.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int ocean_blue = R.color.ocean_blue;
}
