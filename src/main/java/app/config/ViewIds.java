/*
 * Re-exports layout view ids from R.id under constant names, so other packages can refer to them
 * through this one class.
 */
package app.config;

import com.dalvirel.R;

/**
 * Names for the app's view and state ids.
 */
public final class ViewIds {

    /**
     * Private and empty so the class is never instantiated.
     */
    private ViewIds() {
    }

    public static final int bottom_nav_image = R.id.bottom_nav_image;
    public static final int bottom_navigation = R.id.bottom_navigation;
    public static final int card = R.id.card;
    /**
     * From here on several camel-case names, such as cardFirstImage, alias snake_case ids, so
     * search by the R.id name when tracing a view.
     */
    public static final int cardFirstImage = R.id.card_first_image;
    public static final int cardSecondImage = R.id.card_second_image;
    public static final int cardText = R.id.card_text;
    public static final int card_button = R.id.card_button;
    public static final int card_image = R.id.card_image;
    public static final int collectiblesDestination = R.id.collectibles_destination;
    public static final int home_image = R.id.home_image;
    public static final int home_recycler = R.id.home_recycler;
    public static final int image_list_first_text = R.id.image_list_first_text;
    public static final int image_list_image = R.id.image_list_image;
    public static final int image_list_recycler = R.id.image_list_recycler;
    public static final int image_list_second_text = R.id.image_list_second_text;
    public static final int image_list_third_text = R.id.image_list_third_text;
    public static final int item_image = R.id.item_image;
    public static final int item_spinner = R.id.item_spinner;
    public static final int item_switch = R.id.item_switch;
    public static final int item_text = R.id.item_text;
    /**
     * list_recycler here and recycler_list below are two distinct ids; each constant must keep
     * pointing at its own one.
     */
    public static final int list_recycler = R.id.list_recycler;
    public static final int primary_text = R.id.primary_text;
    public static final int recycler_list = R.id.recycler_list;
    public static final int second_list_recycler = R.id.second_list_recycler;
    public static final int secondary_text = R.id.secondary_text;
}
