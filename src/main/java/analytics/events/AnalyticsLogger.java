/*
 * Contract for sending AnalyticsEvent values with an optional Bundle of parameters and a testLab
 * flag, plus a flush. The two-argument default method and DefaultImpls.sendEvent$default both end
 * in the three-argument sendEvent, with testLab false when it is not given.
 */
package analytics.events;

import android.os.Bundle;

public interface AnalyticsLogger {
    void flush();

    void sendEvent(AnalyticsEvent analyticsEvent, Bundle bundle, Boolean testLab);

    /**
     * The same as sendEvent with testLab false, the default DefaultImpls.sendEvent$default fills.
     */
    default void sendEvent(AnalyticsEvent analyticsEvent, Bundle bundle) {
        sendEvent(analyticsEvent, bundle, false);
    }

    abstract class DefaultImpls {
        /**
         * Bits of i mark omitted arguments: 2 sets bundle to null and 4 sets bool to false, so i =
         * 6 sends (event, null, false). A non-null obj throws.
         */
        public static void sendEvent$default(AnalyticsLogger analyticsLogger, AnalyticsEvent analyticsEvent, Bundle bundle, Boolean bool, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            } else if ((i & 2) != 0) {
                bundle = null;
            }
            if ((i & 4) != 0) {
                bool = false;
            }
            analyticsLogger.sendEvent(analyticsEvent, bundle, bool);
        }
    }
}
