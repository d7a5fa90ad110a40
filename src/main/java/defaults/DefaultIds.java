/*
 * A private constructor keeps the class from being instantiated; it only holds drawable resource
 * ids read from R.
 */
package defaults;

import com.dalvirel.R;

/**
 * Icons of the win activity and the gift game sets screen.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int iconAlreadyPlayed = R.drawable.ic_already_played;
    public static final int iconGameSetSelected = R.drawable.ic_game_set_selected;
    public static final int iconHeaderAction = R.drawable.ic_header_action;
}
