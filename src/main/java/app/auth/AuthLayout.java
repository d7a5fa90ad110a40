/*
 * Holds the layout resource ids of the authentication flow under the upper-case names the data
 * binding mapper uses. Each constant holds exactly the id of the R.layout entry it copies.
 */
package app.auth;

import com.dalvirel.R;

/**
 * Layouts of the authentication screens, by the names the data binding mapper uses.
 */
public final class AuthLayout {

    /**
     * Private so that no instance is ever made; the class only holds constants.
     */
    private AuthLayout() {
    }

    /**
     * Because these constants copy R.layout ids, comparing a binding's layout id with one of them
     * gives the same result as comparing it with the R field.
     */
    public static final int ACTIVITY_AUTHENTICATION = R.layout.activity_authentication;
    public static final int FRAGMENT_FIRST_TIME_LOGIN_NAME = R.layout.fragment_first_time_login_name;
    public static final int FRAGMENT_FIRST_TIME_LOGIN_PASSWORD = R.layout.fragment_first_time_login_password;
    public static final int FRAGMENT_LOGIN = R.layout.fragment_login;
    public static final int FRAGMENT_ONBOARDING_EXPLORE = R.layout.fragment_onboarding_explore;
    public static final int FRAGMENT_ONBOARDING_TOKEN = R.layout.fragment_onboarding_token;
    public static final int FRAGMENT_ONBOARDING_TOKENS = R.layout.fragment_onboarding_tokens;
    public static final int FRAGMENT_RESET_PASSWORD = R.layout.fragment_reset_password;
    public static final int FRAGMENT_RESET_PASSWORD_VERIFY = R.layout.fragment_reset_password_verify;
    public static final int FRAGMENT_TEMP_PASSWORD = R.layout.fragment_temp_password;
    public static final int FRAGMENT_TEMP_PASSWORD_CONFIRM = R.layout.fragment_temp_password_confirm;
    public static final int ITEM_ON_BOARDING_IMAGE = R.layout.item_on_boarding_image;
}
