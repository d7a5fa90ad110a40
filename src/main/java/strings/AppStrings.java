/*
 * Holds the chooser title string id; this class is separate from resources.AppStrings.
 */
package strings;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int chooserTitle = R.string.chooser_title;
}
