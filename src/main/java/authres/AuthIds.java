/*
 * Named aliases for the navigation actions of the sign-in flow. The login_to_ actions leave the
 * sign-in screen; the to-prefixed actions and verifyToLogin move between temporary password,
 * verification and sign-in. ResetPasswordVerifyFragment navigates with verifyToLogin.
 */
package authres;

import com.dalvirel.R;

/**
 * Navigation actions of the sign-in, reset-password and temporary-password screens.
 */
public final class AuthIds {

    private AuthIds() {
    }

    public static final int login_to_pin = R.id.login_to_pin;
    public static final int login_to_reset = R.id.login_to_reset;
    public static final int login_to_temp_pin = R.id.login_to_temp_pin;
    public static final int toTempPassword = R.id.toTempPassword;
    public static final int toVerify = R.id.toVerify;
    public static final int toLogin = R.id.toLogin;
    public static final int verifyToLogin = R.id.verifyToLogin;
}
