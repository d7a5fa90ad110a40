/*
 * Creates a new StateSource on every call and passes it through Dagger's non-null check.
 */
package rf;

import app.state.StateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StateSourceFactory implements Factory {
    public static StateSource create() {
        return Preconditions.checkNotNullFromProvides(new StateSource());
    }
}
