/*
 * Holds the benefits title string id; this class is separate from resources.StringIds.
 */
package strings;

import com.dalvirel.R;

/**
 * Names for the app's string resources.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int benefitsTitle = R.string.benefits_title;
}
