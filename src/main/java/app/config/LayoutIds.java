/*
 * Maps the home screen's layout names to resource ids. An alias holds the same id as the constant
 * it points to, so either name inflates the same layout.
 */
package app.config;

import com.dalvirel.R;

/**
 * Names for the home screen's layouts. Several names stand for one layout: the bindings' inflate
 * methods and the side menu use other names than the home module's binder mapper.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_main = R.layout.activity_main;
    /**
     * The name differs from the resource's name: fragment_blockchains holds blockchains_fragment.
     */
    public static final int fragment_blockchains = R.layout.blockchains_fragment;
    public static final int fragment_collectibles = R.layout.fragment_collectibles;
    public static final int collectibles = fragment_collectibles;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_vote = R.layout.fragment_vote;
    /**
     * fragment_win holds the second_list_screen layout, not a layout of its own name.
     */
    public static final int fragment_win = R.layout.second_list_screen;
    public static final int layout_home_drawer = R.layout.layout_home_drawer;
    public static final int layout_side_menu_option = R.layout.layout_side_menu_option;
    /**
     * item_image_text, like collectibles, item_spinner, item_switch, item_card_images and
     * recyclerList, holds the id of the constant named just above it.
     */
    public static final int item_image_text = layout_side_menu_option;
    public static final int layout_side_menu_option_dropdown = R.layout.layout_side_menu_option_dropdown;
    public static final int item_spinner = layout_side_menu_option_dropdown;
    public static final int layout_side_menu_option_switch = R.layout.layout_side_menu_option_switch;
    public static final int item_switch = layout_side_menu_option_switch;
    public static final int layout_token = R.layout.layout_token;
    public static final int item_card_images = layout_token;
    public static final int layout_token_switcher = R.layout.layout_token_switcher;
    public static final int recyclerList = layout_token_switcher;
    /** The side menu's language choices: the platform's spinner rows. */
    public static final int spinnerItem = android.R.layout.simple_spinner_item;
    /**
     * Comes from the platform's android.R, so the app does not have to define it.
     */
    public static final int spinnerDropdownItem = android.R.layout.simple_spinner_dropdown_item;
}
