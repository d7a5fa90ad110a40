/*
 * Names an overlay transition id and an overlay hidden-state id as upper-case constants.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's view and state ids.
 */
public final class MotionStateIds {

    private MotionStateIds() {
    }

    public static final int TRANSITION_ID = R.id.overlay_transition;
    public static final int TARGET_STATE = R.id.overlay_hidden;
}
