/*
 * Holds the splash screen's version texts and the update dialog's title, message and button
 * labels. Forced and optional updates each have their own title and message.
 */
package splash;

import com.dalvirel.R;

/**
 * Names for the string resources of the splash screen.
 */
public final class SplashStrings {

    private SplashStrings() {
    }

    /**
     * versionPrefix and versionSuffix read app_version_name and app_version_code, so these local
     * names don't match the resource names.
     */
    public static final int versionPrefix = R.string.app_version_name;
    public static final int versionSuffix = R.string.app_version_code;
    public static final int forceUpdateTitle = R.string.splash_force_update_title;
    public static final int updateTitle = R.string.splash_update_title;
    public static final int forceUpdateMessage = R.string.splash_force_update_message;
    public static final int updateMessage = R.string.splash_update_message;
    public static final int confirmLabel = R.string.splash_update_confirm;
    public static final int cancelLabel = R.string.splash_update_cancel;
}
