/*
 * Resource ids of the three layouts of the privacy and delete-account flow, kept as constants so
 * fragments share one reference.
 */
package hg;

import com.dalvirel.R;

/**
 * Layouts of the privacy menu and the delete-account screens.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int FRAGMENT_DELETE_ACCOUNT = R.layout.fragment_delete_account;
    public static final int FRAGMENT_DELETE_COMPLETE = R.layout.fragment_delete_complete;
    public static final int FRAGMENT_PRIVACY_AND_SECURITY = R.layout.fragment_privacy_security;
}
