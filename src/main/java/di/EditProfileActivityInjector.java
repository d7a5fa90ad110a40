/*
 * Exposes just the activity injection call, so the base activity depends on this interface rather
 * than on the whole component.
 */
package di;

import android.app.Activity;

/**
 * Injection entry point of EditProfileActivity, cast to by EditProfileActivityBase. The parameter
 * is the Activity type because the component already has a private
 * injectEditProfileActivity(EditProfileActivity) helper; the component casts back.
 */
public interface EditProfileActivityInjector {
    void injectEditProfileActivity(Activity activity);
}
