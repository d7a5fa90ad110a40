/*
 * Holds the back icon's drawable id; the class cannot be instantiated.
 */
package app.res;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int headerStartIcon = R.drawable.ic_back;
}
