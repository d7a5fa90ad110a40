/*
 * String resource ids for screen titles; a caller turns each into text with getString on a
 * Context.
 */
package hg;

import com.dalvirel.R;

/**
 * Titles of the privacy menu and the delete-account screens.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int DELETE_ACCOUNT_TITLE = R.string.delete_account_title;
    public static final int PRIVACY_AND_SECURITY_TITLE = R.string.privacy_and_security_title;
}
