/*
 * Gives Android string resource ids shorter field names; each value is the R id itself, resolved
 * against the resources by whoever shows it.
 */
package winfeature;

import com.dalvirel.R;

/**
 * Strings of the win activity and the gift game sets screen.
 */
public final class StringIds {

    /**
     * Private and empty, so the class only holds constants and is never instantiated.
     */
    private StringIds() {
    }

    public static final int alreadyPlayedDescription = R.string.already_played_description;
    public static final int alreadyPlayedTitle = R.string.already_played_title;
    public static final int close = R.string.win_close;
    public static final int gameSetSelectedConfirm = R.string.game_set_selected_confirm;
    public static final int gameSetSelectedDescription = R.string.game_set_selected_description;
    public static final int gameSetSelectedTitle = R.string.game_set_selected_title;
    public static final int giftGameSetsTitle = R.string.gift_game_sets_title;
}
