/*
 * Provides the fully qualified class name of the win tab's view model as a constant string, passed
 * through Dagger's non-null check for provided values.
 */
package pd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeTabViewModelProvider implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.home.tabs.win.WinViewModel";

    /**
     * Key of the win tab's WinViewModel.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
