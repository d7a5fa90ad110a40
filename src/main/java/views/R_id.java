/*
 * Each constant has the same name as the R.id entry it aliases.
 */
package views;

import com.dalvirel.R;

/**
 * Names for the app's view and state ids.
 */
public final class R_id {

    private R_id() {
    }

    public static final int second_view = R.id.second_view;
    public static final int third_view = R.id.third_view;
}
