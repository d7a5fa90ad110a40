/*
 * Declares a single accessor for the analytics logger.
 */
package app.base;

import analytics.events.AnalyticsLogger;

public interface TrackerProvider {
    AnalyticsLogger getTracker();
}
