/*
 * Returns the view model class name through Dagger's null check for provided values, which always
 * passes because the source is a literal.
 */
package tempPassword;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TempPasswordViewModelResolver implements Factory {

    public static String getViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(TempPasswordViewModelNames.getViewModelClassName());
    }

}
