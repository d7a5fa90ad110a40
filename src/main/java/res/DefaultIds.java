/*
 * Holds one drawable id, the default dialog icon, as dialog_icon, and the private constructor
 * blocks instances.
 */
package res;

import com.dalvirel.R;

/**
 * Names for the app's drawable resources.
 */
public final class DefaultIds {

    private DefaultIds() {
    }

    public static final int dialog_icon = R.drawable.ic_dialog_default;
}
