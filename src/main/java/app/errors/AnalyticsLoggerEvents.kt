package app.errors

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger
import android.os.Bundle

/**
 * AnalyticsLogger.sendEvent under its Kotlin parameter names (the Java interface has none), for
 * the calls of this package that name their arguments.
 */
internal fun AnalyticsLogger.sendEvent(event: AnalyticsEvent, params: Bundle?, withAppCenter: Boolean) =
    sendEvent(event, params, withAppCenter)
