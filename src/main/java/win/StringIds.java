/*
 * Aliases R.string ids, each under the same name as its resource. Entries are kept in alphabetical
 * order.
 */
package win;

import com.dalvirel.R;

/**
 * Strings of the win home and gift game ended screens.
 */
public final class StringIds {

    private StringIds() {
    }

    /**
     * Keep new entries in alphabetical order. A name then sorts next to its siblings: for example,
     * the update_payment button, message and title entries sit together.
     */
    public static final int dialog_button = R.string.dialog_button;
    public static final int game_expired_message = R.string.game_expired_message;
    public static final int game_expired_title = R.string.game_expired_title;
    public static final int gift_game_already_played_lost_description = R.string.gift_game_already_played_lost_description;
    public static final int gift_game_already_played_won_description = R.string.gift_game_already_played_won_description;
    public static final int gift_game_already_played_won_title = R.string.gift_game_already_played_won_title;
    public static final int gift_game_close_button = R.string.gift_game_close_button;
    public static final int gift_game_failed_description = R.string.gift_game_failed_description;
    public static final int gift_game_failed_title = R.string.gift_game_failed_title;
    public static final int gift_game_header_title = R.string.gift_game_header_title;
    public static final int gift_game_redeem_button = R.string.gift_game_redeem_button;
    /**
     * The time_up description and gift description are separate resources, so the two texts can
     * differ.
     */
    public static final int gift_game_time_up_description = R.string.gift_game_time_up_description;
    public static final int gift_game_time_up_gift_description = R.string.gift_game_time_up_gift_description;
    public static final int gift_game_time_up_title = R.string.gift_game_time_up_title;
    public static final int gift_game_won_description = R.string.gift_game_won_description;
    public static final int gift_game_won_header_title = R.string.gift_game_won_header_title;
    public static final int gift_game_won_title = R.string.gift_game_won_title;
    public static final int gift_header_title = R.string.gift_header_title;
    public static final int gift_play_button = R.string.gift_play_button;
    public static final int new_game_soon_message = R.string.new_game_soon_message;
    public static final int new_game_soon_title = R.string.new_game_soon_title;
    public static final int play_button = R.string.play_button;
    public static final int promo_code_expired_button = R.string.promo_code_expired_button;
    public static final int promo_code_expired_message = R.string.promo_code_expired_message;
    public static final int promo_code_expired_title = R.string.promo_code_expired_title;
    public static final int secondary_button = R.string.secondary_button;
    public static final int update_payment_button = R.string.update_payment_button;
    /**
     * Several texts come as a button, message and title trio sharing one prefix, as with
     * update_payment, upgrade_subscription and promo_code_expired. game_expired and new_game_soon
     * have only a message and a title here.
     */
    public static final int update_payment_message = R.string.update_payment_message;
    public static final int update_payment_title = R.string.update_payment_title;
    public static final int upgrade_subscription_button = R.string.upgrade_subscription_button;
    public static final int upgrade_subscription_message = R.string.upgrade_subscription_message;
    public static final int upgrade_subscription_title = R.string.upgrade_subscription_title;
    public static final int win_header_title = R.string.win_header_title;
}
