/*
 * Named aliases for string resources of the sign-in and reset flows. codeInvalid maps to
 * reset_code_invalid and resendCountdown to resend_countdown, so these constant names differ from
 * their resource names.
 */
package authres;

import com.dalvirel.R;

/**
 * Texts of the sign-in and reset-password screens.
 */
public final class AuthStrings {

    private AuthStrings() {
    }

    public static final int temp_pin_account1 = R.string.temp_pin_account1;
    public static final int hint_temp_password_clickable = R.string.hint_temp_password_clickable;
    public static final int resendCountdown = R.string.resend_countdown;
    public static final int codeInvalid = R.string.reset_code_invalid;
}
