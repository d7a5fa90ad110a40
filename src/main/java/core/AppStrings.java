/*
 * Exposes the app_id string resource id in an uninstantiable constant holder.
 */
package core;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int appId = R.string.app_id;
}
