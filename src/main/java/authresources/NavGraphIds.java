/*
 * Named alias for the navigation graph resource of the authentication activity.
 */
package authresources;

import com.dalvirel.R;

/**
 * Navigation graph of the authentication activity.
 */
public final class NavGraphIds {

    private NavGraphIds() {
    }

    public static final int auth = R.navigation.auth_nav_graph;
}
