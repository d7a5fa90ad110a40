/*
 * Named alias for the layout resource of the first sign-in password fragment.
 */
package auth;

import com.dalvirel.R;

/**
 * Layout of the first sign-in password screen.
 */
public final class AuthLayout {

    private AuthLayout() {
    }

    public static final int fragmentPassword = R.layout.fragment_first_time_login_password;
}
