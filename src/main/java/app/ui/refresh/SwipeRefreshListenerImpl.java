/*
 * Each bind replaces the layout's previous refresh listener, so only the latest action runs.
 */
package app.ui.refresh;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on each pull to refresh. The spinner is hidden at once, since the screen shows
 * its own loading state while the action reloads the data.
 */
public final class SwipeRefreshListenerImpl implements SwipeRefreshListener {

    @Override
    public void bind(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Function0 action) {
        // The base layout starts it disabled, for the screens that bind no refresh.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden before the action runs, so it is gone even if the action
            // throws.
            swipeRefreshLayout.setRefreshing(false);
            action.invoke();
        });
    }
}
