/*
 * Holds the motion container layout id as DEFAULT_LAYOUT_ID; this class is separate from
 * res.NudgeLayoutIds.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's layout resources.
 */
public final class NudgeLayoutIds {

    private NudgeLayoutIds() {
    }

    public static final int DEFAULT_LAYOUT_ID = R.layout.layout_container_motion;
}
