/*
 * Named alias for the title string resource of the predict success screen.
 */
package app.win;

import com.dalvirel.R;

/**
 * Strings of the predict success screen.
 */
public final class WinStrings {

    private WinStrings() {
    }

    public static final int predictSuccessTitle = R.string.predict_success_title;
}
