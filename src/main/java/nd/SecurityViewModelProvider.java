/*
 * Supplies a view-model map key. The static getter returns the class-name constant through
 * Dagger's non-null check, which throws only on null.
 */
package nd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecurityViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.security.SecurityViewModel";

    /**
     * Key of SecurityViewModel in the view-model map.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
