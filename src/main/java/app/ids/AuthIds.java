/*
 * Static aliases of R.id values that the reset-password bindings use for view lookups; the private
 * constructor keeps the class from being instantiated.
 */
package app.ids;

import com.dalvirel.R;

/**
 * View ids the reset-password verify and temporary-password bindings look up.
 */
public final class AuthIds {

    private AuthIds() {
    }

    public static final int INFO_TEXT = R.id.info_text;
    public static final int MOBILE_TITLE_TEXT = R.id.mobile_title_text;
    public static final int PASSWORD_MESSAGE_TEXT = R.id.password_message_text;
    public static final int PASSWORD_TITLE_TEXT = R.id.password_title_text;
    public static final int VERIFY_HINT_TEXT = R.id.verify_hint_text;
    public static final int VERIFY_MESSAGE_TEXT = R.id.verify_message_text;
    public static final int VERIFY_TITLE_TEXT = R.id.verify_title_text;
}
