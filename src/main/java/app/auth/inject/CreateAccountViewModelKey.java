/*
 * Returns the create-account view model's class name as a provided value, and throws if the key
 * source yields null.
 */
package app.auth.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CreateAccountViewModelKey implements Provider {
    public static String resolveKey() {
        var viewModelClassName = CreateAccountViewModelKeys.getViewModelClassName();
        return (String) Preconditions.checkNotNullFromProvides(viewModelClassName);
    }
}
