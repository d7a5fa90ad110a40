/*
 * Returns a new SwipeRefreshListenerImpl as the SwipeRefreshListener on every call, through
 * Dagger's non-null check for provided values.
 */
package re;

import app.ui.refresh.SwipeRefreshListener;
import app.ui.refresh.SwipeRefreshListenerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SwipeRefreshListenerFactory implements Factory {
    public static SwipeRefreshListener create() {
        return Preconditions.checkNotNullFromProvides(new SwipeRefreshListenerImpl());
    }
}
