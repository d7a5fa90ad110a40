/*
 * Holds one layout constant. The private constructor blocks instances.
 */
package web;

import com.dalvirel.R;

/**
 * Names for the web screen's layouts.
 */
public final class WebLayouts {

    private WebLayouts() {
    }

    public static final int ACTIVITY_WEB = R.layout.activity_web;
}
