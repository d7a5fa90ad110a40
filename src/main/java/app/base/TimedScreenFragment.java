/*
 * Fragment base class that sends two analytics timings per screen. Load time runs from onCreate,
 * or from the latest onConnectionRestored, until onLoadingDismissed, and is sent in seconds with a
 * fraction. Session time runs from onCreate to onDestroyView and is sent in whole seconds. Both
 * events carry the subclass's section name and the user id, and both are skipped when no analytics
 * logger is available.
 */
package app.base;

import android.os.Bundle;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import app.state.UserProfile;

public abstract class TimedScreenFragment extends BaseFragment {

    private final int screenId;

    public TimedScreenFragment(int screenId) {
        super(screenId);
        this.screenId = screenId;
    }

    public abstract String getSectionName();

    /**
     * Start of the session-time measurement, set once in onCreate.
     */
    private long createTimeMs;
    private long destroyViewTimeMs;
    @Override
    public boolean isRefreshEnabled() {
            return true;
    }

    /**
     * Start of the load-time measurement; onConnectionRestored resets it, so a load after an
     * outage is timed from the moment of reconnection.
     */
    private long loadStartTimeMs;

    private final void logScreenLoadTime() {
        final long loadEndTimeMs = System.currentTimeMillis();
        final AnalyticsLogger tracker = getAnalyticsLogger();
        if(tracker != null) {
            Bundle data = new Bundle();
            data.putString(AnalyticsParam.SECTION_NAME.getValue(), getSectionName());
            // Float division keeps the milliseconds: 2500 ms is sent as "2.5".
            data.putString(AnalyticsParam.TIME_SPENT.getValue(), String.valueOf(1.0f*(loadEndTimeMs - loadStartTimeMs)/1000));

            UserProfile userProfile = getUserProfile();
            // A missing profile sends a null user id rather than skipping the event.
            data.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
            tracker.sendEvent(AnalyticsEvent.EVENT_SCREEN_LOAD_TIME, data, true);
        }
    }

    @Override
    public void onLoadingDismissed() {
        super.onLoadingDismissed();
        // Each dismissal sends another event, timed from the latest start, since the start is not
        // cleared after logging.
        logScreenLoadTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTimeMs = System.currentTimeMillis();
        loadStartTimeMs = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyViewTimeMs = System.currentTimeMillis();
        AnalyticsLogger tracker = getAnalyticsLogger();
        if(tracker != null) {
            Bundle data = new Bundle();
            data.putString(AnalyticsParam.SECTION_NAME.getValue(), getSectionName());
            // Long division truncates: 2500 ms is sent as "2", and anything under a second as "0".
            data.putString(AnalyticsParam.TIME_SPENT.getValue(), String.valueOf((destroyViewTimeMs - createTimeMs)/1000));

            UserProfile userProfile = getUserProfile();
            data.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
            // Uses the logger's default-argument form, which leaves the third parameter at its
            // default value.
            AnalyticsLogger.DefaultImpls.sendEvent$default(tracker, AnalyticsEvent.EVENT_SECTION_SESSION_TIME_SPENT, data, null, 4, null);
        }
    }

    @Override
    public void onConnectionRestored() {
        super.onConnectionRestored();
        loadStartTimeMs = System.currentTimeMillis();
    }
}
