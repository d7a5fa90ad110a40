/*
 * Exposes one string resource id as a constant; the private constructor blocks instantiation.
 */
package common;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int message_error_general_title = R.string.message_error_general_title;
}
