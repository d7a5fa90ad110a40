/*
 * Builds the analytics user-id store over a StateSource. Each create call makes a new instance, so
 * sharing one store depends on how the caller scopes it.
 */
package rf;

import analytics.events.AnalyticsUserIdStore;
import analytics.events.AnalyticsUserIdStoreImpl;

import app.state.StateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsUserIdStoreFactory implements Factory {
    public static AnalyticsUserIdStore create(StateSource stateSource) {
        return Preconditions.checkNotNullFromProvides(new AnalyticsUserIdStoreImpl(stateSource));
    }
}
