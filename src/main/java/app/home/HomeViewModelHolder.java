/*
 * Returns the class-name string from HomeClassNames, passed through Dagger's provider null check,
 * which throws on null.
 */
package app.home;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HomeViewModelHolder implements Factory {
    public static String resolveViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(HomeClassNames.viewModelClassName());
    }
}
