/*
 * Sends app events to Firebase Analytics, tagging each one with the user id read from
 * AnalyticsUserIdStore at the moment of sending.
 */
package analytics.events

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * [AnalyticsLogger] that reports to Firebase Analytics under the user id kept in [userIdStore].
 * App Center is not among this app's libraries, so events flagged for it go to Firebase only.
 */
class AnalyticsLoggerImpl(
    private val context: Context,
    private val userIdStore: AnalyticsUserIdStore,
) : AnalyticsLogger {

    /**
     * Created on first use, so building the logger does not touch Firebase.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Firebase Analytics batches and uploads events by itself, so there is nothing to flush.
     */
    override fun flush() {}

    override fun sendEvent(analyticsEvent: AnalyticsEvent, bundle: Bundle?, testLab: Boolean?) {
        // Set before every event, so a changed or cleared id in the store applies to the next
        // event.
        firebaseAnalytics.setUserId(userIdStore.userId)
        firebaseAnalytics.logEvent(analyticsEvent.value, bundle)
    }
}
