/*
 * Builds the app-wide analytics logger from the application context and the user-id store.
 */
package rf;

import android.content.Context;

import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsLoggerImpl;
import analytics.events.AnalyticsUserIdStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsLoggerFactory implements Factory {
    /**
     * The app-wide analytics logger, sending events with the user id kept in userIdStore.
     */
    public static AnalyticsLogger create(Context appContext, AnalyticsUserIdStore userIdStore) {
        // checkNotNullFromProvides throws a NullPointerException on a null result. A freshly
        // constructed object is never null, so the check never fires here, and each call returns a
        // new logger.
        return Preconditions.checkNotNullFromProvides(new AnalyticsLoggerImpl(appContext, userIdStore));
    }
}
