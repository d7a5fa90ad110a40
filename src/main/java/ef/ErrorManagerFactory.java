/*
 * Supplies the ErrorManager binding from a static method, building a CognitoErrorMapper around the
 * application context, the stored error texts and the analytics logger.
 */
package ef;

import android.content.Context;

import analytics.events.AnalyticsLogger;

import app.datasource.GiftCodeDataSource;
import app.errors.CognitoErrorMapper;
import app.errors.ErrorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ErrorManagerFactory implements Factory {
    /**
     * Maps Amplify/Cognito and back-end failures, looking messages up in the stored error texts.
     */
    public static ErrorManager create(Context appContext, GiftCodeDataSource errorMessages,
            AnalyticsLogger analyticsLogger) {
        // checkNotNullFromProvides throws on null; a newly constructed mapper is never null, so it
        // is returned as built.
        return Preconditions.checkNotNullFromProvides(
                new CognitoErrorMapper(appContext, errorMessages, analyticsLogger));
    }
}
