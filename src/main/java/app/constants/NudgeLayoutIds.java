/*
 * Gives the layout_container layout id the constant name DEFAULT.
 */
package app.constants;

import com.dalvirel.R;

/**
 * Names for the app's layout resources.
 */
public final class NudgeLayoutIds {

    private NudgeLayoutIds() {
    }

    public static final int DEFAULT = R.layout.layout_container;
}
