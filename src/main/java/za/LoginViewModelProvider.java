/*
 * Supplies LoginViewModel's fully qualified class name as a string, routed through Dagger's
 * provides null check; the abstract class serves only this static method.
 */
package za;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.authentication.ui.login.LoginViewModel";

    /**
     * Key of LoginViewModel in the view-model map.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
