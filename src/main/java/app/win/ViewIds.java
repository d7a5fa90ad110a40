/*
 * Named aliases for the view, destination and action ids of the win screens. Most names are the
 * camel-case form of their id, but some differ. RESULT_DESTINATION is the gift-ended destination,
 * WIN_DESTINATION is the win-complete one, redeemGift is the promo-to-game action and
 * navHostFragment is the win-prefixed nav host. Plain ids such as title_text and action_button
 * have the same values as the aliases of the vote and authentication screens.
 */
package app.win;

import com.dalvirel.R;

/**
 * View, destination and action ids of the win screens and their navigation graphs.
 */
public final class ViewIds {

    private ViewIds() {
    }

    /**
     * These two hold navigation destination ids, not view ids, even though they sit among the view
     * ids.
     */
    public static final int RESULT_DESTINATION = R.id.win_gift_ended_destination;
    public static final int WIN_DESTINATION = R.id.win_complete_destination;
    public static final int actionButton = R.id.action_button;
    public static final int actionGameSetQuestions = R.id.action_game_set_questions;
    public static final int action_gift_redeem = R.id.action_gift_redeem;
    public static final int action_to_eligible_game = R.id.action_to_eligible_game;
    public static final int action_to_gift_game = R.id.action_to_gift_game;
    public static final int action_to_gift_result = R.id.action_to_gift_result;
    public static final int action_to_ineligible_game = R.id.action_to_ineligible_game;
    public static final int avatarImage = R.id.avatar_image;
    public static final int badgeImage = R.id.badge_image;
    public static final int cardSubtitleText = R.id.card_subtitle_text;
    public static final int contentGroup = R.id.content_group;
    public static final int dateText = R.id.date_text;
    public static final int descriptionText = R.id.description_text;
    public static final int detailCard = R.id.detail_card;
    public static final int footerText = R.id.footer_text;
    public static final int groupButton = R.id.group_button;
    public static final int groupCard = R.id.group_card;
    public static final int groupImage = R.id.group_image;
    public static final int groupPriceText = R.id.group_price_text;
    public static final int headlineText = R.id.headline_text;
    public static final int iconImage = R.id.icon_image;
    public static final int image1 = R.id.image_1;
    public static final int image2 = R.id.image_2;
    public static final int image3 = R.id.image_3;
    public static final int itemIcon = R.id.item_icon;
    public static final int itemTitle = R.id.item_title;
    public static final int listButton = R.id.list_button;
    public static final int listCard = R.id.list_card;
    public static final int listPriceText = R.id.list_price_text;
    public static final int listPrimaryCard = R.id.list_primary_card;
    public static final int mainImage = R.id.main_image;
    public static final int navHostFragment = R.id.win_nav_host_fragment;
    public static final int priceText = R.id.price_text;
    public static final int primaryCard = R.id.primary_card;
    public static final int ratingText = R.id.rating_text;
    /**
     * redeemGift holds a navigation action id, not a view id, despite its place in the view list.
     */
    public static final int redeemGift = R.id.action_promo_to_game;
    /**
     * rootLayout here is an id constant; it is unrelated to the rootLayout fields that the binding
     * classes use.
     */
    public static final int rootLayout = R.id.root_layout;
    public static final int secondaryCard = R.id.secondary_card;
    public static final int secondaryImage = R.id.secondary_image;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int thumbImage = R.id.thumb_image;
    public static final int titleText = R.id.title_text;
    /**
     * This is another navigation action, placed after the alphabetical run rather than among the
     * other action entries.
     */
    public static final int actionPredictStartToSuccess = R.id.action_predict_start_to_success;
}
