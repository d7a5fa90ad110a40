package app.ui.refresh;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/** Binds a refresh action to a SwipeRefreshLayout. */
public interface SwipeRefreshListener {

    /**
     * Attaches action so that it runs when the layout signals a refresh.
     */
    void bind(
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Function0 action
    );
}
