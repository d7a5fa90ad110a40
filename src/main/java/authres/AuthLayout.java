/*
 * Named aliases for the sign-in, reset-password and temporary-password fragment layouts, each
 * equal to its R.layout id.
 */
package authres;

import com.dalvirel.R;

/**
 * Layouts of the sign-in, reset-password and temporary-password screens.
 */
public final class AuthLayout {

    private AuthLayout() {
    }

    public static final int login = R.layout.fragment_login;
    public static final int resetPassword = R.layout.fragment_reset_password;
    public static final int tempPassword = R.layout.fragment_temp_password;
}
