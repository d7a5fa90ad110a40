/*
 * Holds the one action id that takes the change-password form to its completion screen.
 */
package securityres;

import com.dalvirel.R;

/**
 * Actions of the security navigation graph used by the change-password form.
 */
public final class NavIds {
    private NavIds() {
    }

    public static final int ACTION_TO_SUCCESS = R.id.action_change_password_to_complete;
}
