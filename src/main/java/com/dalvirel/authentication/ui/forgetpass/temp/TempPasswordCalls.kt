package com.dalvirel.authentication.ui.forgetpass.temp

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsLogger

/** An event without parameters, as the temporary-password screen sends it. */
internal fun AnalyticsLogger.sendEvent(event: AnalyticsEvent) = sendEvent(event, null, false)
