/*
 * Static helpers that each pass one dependency to a single setter on a BaseBindingFragment, so
 * injection code can fill the fragment's fields one at a time. The method names differ from the
 * setters they call: bindEventSink calls setLogger with an AnalyticsUserIdStore, and
 * bindResultHandler calls setAnalytics with a SharedStateManager.
 */
package app.base;

import app.ui.refresh.SwipeRefreshListener;

import app.navigation.AppNavigator;

import analytics.events.AnalyticsUserIdStore;

import og.SharedStateManager;

import app.state2.ViewModelSource;

public abstract class ActivityListeners {

    public static void bindCallback(BaseBindingFragment fragment, ViewModelSource statusSource) {
        fragment.setStatusSource(statusSource);
    }

    public static void bindHandler(BaseBindingFragment fragment, AppNavigator navigator) {
        fragment.setRouter(navigator);
    }

    public static void bindObserver(BaseBindingFragment fragment, SwipeRefreshListener listener) {
        fragment.setRefreshHelper(listener);
    }

    public static void bindEventSink(BaseBindingFragment fragment, AnalyticsUserIdStore store) {
        fragment.setLogger(store);
    }

    public static void bindResultHandler(BaseBindingFragment fragment, SharedStateManager sharedStateManager) {
        fragment.setAnalytics(sharedStateManager);
    }
}
