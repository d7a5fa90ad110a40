/*
 * Holds the bottom-navigation collectibles label id under a camel-case local name.
 */
package resources;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int bottomNavCollectibles = R.string.bottom_nav_collectibles;
}
