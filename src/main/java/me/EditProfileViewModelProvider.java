/*
 * Supplies the edit profile view model's map key as a constant string, so checkNotNullFromProvides
 * never throws here.
 */
package me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EditProfileViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.profile.EditProfileViewModel";

    /**
     * Key of EditProfileViewModel in the view-model map.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
