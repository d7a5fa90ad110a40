/*
 * Exposes the ic_success drawable id as a constant in an uninstantiable holder.
 */
package common;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int successIcon = R.drawable.ic_success;
}
