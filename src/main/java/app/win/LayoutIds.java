/*
 * Named aliases for the layouts of the win and predict screens. Seven layouts have two aliases
 * each: fragment_win_start, fragment_predict_complete, fragment_win_complete, fragment_win_promo,
 * fragment_win_home, fragment_win_gift_game_ended and option_item. Repointing one constant
 * therefore leaves its twin on the old layout.
 */
package app.win;

import com.dalvirel.R;

/**
 * Layouts of the win screens (com.dalvirel.win, win.predict).
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int PREDICT_COMPLETE = R.layout.fragment_predict_complete;
    public static final int WIN_START = R.layout.fragment_win_start;
    public static final int activityWin = R.layout.activity_win;
    /**
     * cardItem and optionItem are the same option_item layout.
     */
    public static final int cardItem = R.layout.option_item;
    public static final int fragmentPredictComplete = R.layout.fragment_predict_complete;
    public static final int fragmentPredictStart = R.layout.fragment_predict_start;
    public static final int fragmentPredictSuccess = R.layout.fragment_predict_success;
    /**
     * The subscription game's redeem-gift layout is grouped with the win screens' layouts.
     */
    public static final int fragmentSubscriptionGameRedeemGift = R.layout.fragment_subscription_game_redeem_gift;
    public static final int fragmentWinComplete = R.layout.fragment_win_complete;
    public static final int fragmentWinGiftGameEnded = R.layout.fragment_win_gift_game_ended;
    public static final int fragmentWinGiftGameSets = R.layout.fragment_win_gift_game_sets;
    public static final int fragmentWinHome = R.layout.fragment_win_home;
    public static final int fragmentWinNewGames = R.layout.fragment_win_new_games;
    public static final int fragmentWinPromo = R.layout.fragment_win_promo;
    public static final int fragmentWinStart = R.layout.fragment_win_start;
    public static final int fragment_win_gift_game_ended = R.layout.fragment_win_gift_game_ended;
    public static final int fragment_win_home = R.layout.fragment_win_home;
    public static final int optionItem = R.layout.option_item;
    public static final int winComplete = R.layout.fragment_win_complete;
    public static final int winPromo = R.layout.fragment_win_promo;
}
