/*
 * Holds, under upper-case names, the layout ids of the security activity and of the
 * change-password, delete-account, privacy and token-expired screens.
 */
package securityres;

import com.dalvirel.R;

/**
 * Layouts of the security screens.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int ACTIVITY_SECURITY = R.layout.activity_security;
    public static final int FRAGMENT_CHANGE_PASSWORD = R.layout.fragment_change_password;
    public static final int FRAGMENT_CHANGE_PASSWORD_COMPLETE = R.layout.fragment_change_password_complete;
    public static final int FRAGMENT_DELETE_ACCOUNT = R.layout.fragment_delete_account;
    public static final int FRAGMENT_DELETE_COMPLETE = R.layout.fragment_delete_complete;
    /**
     * FRAGMENT_PRIVACY_SECURITY reads fragment_privacy_security, while the fragment class is named
     * PrivacyAndSecurityFragment. Search by the resource name when looking for its layout.
     */
    public static final int FRAGMENT_PRIVACY_SECURITY = R.layout.fragment_privacy_security;
    public static final int FRAGMENT_TOKEN_EXPIRED = R.layout.fragment_token_expired;
}
