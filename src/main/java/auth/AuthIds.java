/*
 * Named aliases for the view ids the authentication bindings use, plus one navigation destination.
 * These ids are plain names shared across layouts. footerText and titleText hold the same values
 * as the win screens' footerText and titleText. Code must therefore look them up within the right
 * layout's root.
 */
package auth;

import com.dalvirel.R;

/**
 * View ids the authentication bindings look up, and the action after a new password is set.
 */
public final class AuthIds {

    private AuthIds() {
    }

    public static final int backButton = R.id.back_button;
    public static final int backgroundImage = R.id.background_image;
    /**
     * countryLabel is the only id here with a login prefix, so its constant name drops part of the
     * resource name.
     */
    public static final int countryLabel = R.id.login_country_label;
    public static final int errorText = R.id.error_text;
    public static final int footerText = R.id.footer_text;
    public static final int foregroundImage = R.id.foreground_image;
    public static final int headerText = R.id.header_text;
    public static final int helperText = R.id.helper_text;
    public static final int indicatorLayout = R.id.indicator_layout;
    public static final int itemList = R.id.item_list;
    public static final int linkText = R.id.link_text;
    public static final int logoImage = R.id.logo_image;
    public static final int messageText = R.id.message_text;
    public static final int nextButton = R.id.next_button;
    public static final int onboardingTitleText = R.id.onboarding_title_text;
    public static final int pager = R.id.pager;
    /**
     * Unlike the rest of this class, this entry holds a navigation destination rather than a view
     * id, and its resource name is in camel case.
     */
    public static final int passwordSuccessDestination = R.id.passwordSuccessDestination;
    public static final int primaryButton = R.id.primary_button;
    public static final int registerText = R.id.register_text;
    public static final int resetSubtitleText = R.id.reset_subtitle_text;
    public static final int resetTitleText = R.id.reset_title_text;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int skipButton = R.id.skip_button;
    public static final int titleText = R.id.title_text;
}
