/*
 * Returns a fixed class-name string through Dagger's provides null check; a string literal is
 * never null, so the check always passes.
 */
package app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainViewModelLocator implements Factory {
    private static final String VIEW_MODEL_CLASS_NAME = "com.dalvirel.home.MainViewModel";

    /**
     * Key of MainViewModel in the view-model map.
     */
    public static String getMainViewModel() {
        return Preconditions.checkNotNullFromProvides(VIEW_MODEL_CLASS_NAME);
    }
}
