/*
 * Supplies the fully qualified class-name string that serves as SplashViewModel's key in the
 * view-model map.
 */
package sd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SplashViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.splash.state.SplashViewModel";

    /**
     * Key of SplashViewModel in the view-model map.
     */
    public static String getViewModelClassName() {
        // The constant is never null, so the Dagger check always passes.
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
