/*
 * Gives string resource ids of the win, lose and gift outcomes shorter names: a title, a
 * description and an action text for each, plus two headers and the promo error action.
 */
package winresources;

import com.dalvirel.R;

/**
 * Strings of the win complete and promo screens.
 */
public final class StringIds {

    /**
     * Private, so the class is only a holder of constants.
     */
    private StringIds() {
    }

    public static final int completeHeaderTitle = R.string.complete_header_title;
    public static final int giftActionText = R.string.gift_action_text;
    public static final int giftDescription = R.string.gift_description;
    public static final int giftHeaderTitle = R.string.gift_header_title_complete;
    public static final int giftTitle = R.string.gift_title;
    public static final int loseActionText = R.string.lose_action_text;
    public static final int loseDescription = R.string.lose_description;
    public static final int loseTitle = R.string.lose_title;
    public static final int promoErrorAction = R.string.promo_error_action;
    public static final int winActionText = R.string.win_action_text;
    public static final int winDescription = R.string.win_description;
    public static final int winTitle = R.string.win_title;
}
