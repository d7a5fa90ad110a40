/*
 * Holds the stepper icon id as ICON_RES; this holder is separate from the other DefaultIds
 * classes.
 */
package ui;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int ICON_RES = R.drawable.ic_stepper;
}
