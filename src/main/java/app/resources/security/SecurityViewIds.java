/*
 * Each field holds the id of the R field it names, so a lookup with it finds a view only in a
 * layout that declares that id. Renaming an id in a layout stops the build until the field is
 * changed.
 */
package app.resources.security;

import com.dalvirel.R;

/**
 * Views of the change-password form (fragment_change_password) and its completion screen
 * (fragment_change_password_complete) that the bindings find by id.
 */
public final class SecurityViewIds {
    private SecurityViewIds() {
    }

    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int bodyText = R.id.body_text;
    public static final int footerText = R.id.footer_text;
    public static final int headerText = R.id.header_text;
    public static final int linkText = R.id.link_text;
    public static final int buttonImage = R.id.button_image;
    public static final int actionButton = R.id.action_button;
}
