/*
 * Drawable resource ids kept as constants; ic_header_action holds the same drawable as
 * iconHeaderAction in defaults.DefaultIds.
 */
package ids;

import com.dalvirel.R;

/**
 * Images of the gift game ended screen.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int ic_header_action = R.drawable.ic_header_action;
    public static final int img_gift_game_failed = R.drawable.img_gift_game_failed;
    public static final int img_gift_game_time_up = R.drawable.img_gift_game_time_up;
}
