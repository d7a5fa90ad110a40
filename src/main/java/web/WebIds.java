/*
 * Holds one view id constant, kept as a boxed Integer.
 */
package web;

import com.dalvirel.R;

/**
 * Names for the web screen's view ids. MENU is the screen's fragment container, whose child back
 * stack the header's back button pops.
 */
public final class WebIds {

    private WebIds() {
    }

    /**
     * The value is autoboxed from a final int resource id, so it is never null.
     */
    public static final Integer MENU = R.id.web_fragment_container;
}
