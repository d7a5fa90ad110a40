/*
 * Holds the fragment_base layout id, the same layout BaseLayoutBinding inflates.
 */
package res;

import com.dalvirel.R;

/**
 * Names for the app's layout resources.
 */
public final class NudgeLayoutIds {

    private NudgeLayoutIds() {
    }

    public static final int fragmentBase = R.layout.fragment_base;
}
