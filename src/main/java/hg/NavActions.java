/*
 * Navigation action ids, passed to a NavController to move between the security graph's screens.
 */
package hg;

import com.dalvirel.R;

/**
 * Actions of the security navigation graph.
 */
public final class NavActions {
    private NavActions() {
    }

    /** Privacy menu, first card: change password. */
    public static final int OPEN_FIRST_OPTION = R.id.action_privacy_to_change_password;
    /** Privacy menu, second card: delete account. */
    public static final int OPEN_SECOND_OPTION = R.id.action_privacy_to_delete_account;
    /**
     * Valid only while the delete-account screen is the current destination, since the action
     * starts there.
     */
    public static final int TO_DELETE_COMPLETE = R.id.action_delete_account_to_complete;
}
