/*
 * Starts process-wide services when onCreate runs: it sends one device-status analytics event,
 * configures Amplify with the token id, then attaches a lifecycle observer that receives the
 * shared state manager. The three public fields are read only after super.onCreate() returns, and
 * each getter throws an uninitialized-property exception if its field is still null at that point.
 */
package com.dalvirel.arenaapp;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import app.amplify.AmplifyManager;
import app.di3.SubmitPredictResultUseCase;
import app.di3.SubmitSubscriptionGameResultUseCase;
import app.ids.TokenId;
import og.SharedStateManager;

import com.amplifyframework.AmplifyException;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ArenaApp extends SubmitPredictResultUseCase {
    public AnalyticsLogger reportingEngine;

    public TokenId deviceId;

    public SharedStateManager sharedStateManager;

    /**
     * The trailing return null only satisfies the compiler, because the Kotlin intrinsic throws
     * UninitializedPropertyAccessException naming the field.
     */
    public final AnalyticsLogger getReportingEngine() {
        AnalyticsLogger analyticsLogger = this.reportingEngine;

        if (analyticsLogger != null) {
            return analyticsLogger;
        }

        Intrinsics.throwUninitializedPropertyAccessException("reportingEngine");

        return null;
    }

    // Not getDeviceId(): Context has its own getDeviceId() (API 34) returning the virtual device id.
    public final TokenId getTokenId() {
        // Same null-or-throw pattern as getReportingEngine, here for the deviceId field.
        TokenId tokenId = this.deviceId;

        if (tokenId != null) {
            return tokenId;
        }

        Intrinsics.throwUninitializedPropertyAccessException("deviceId");

        return null;
    }

    /**
     * Same null-or-throw pattern, so onCreate fails fast if this field was never set.
     */
    public final SharedStateManager getSharedStateManager() {
        SharedStateManager sharedStateManager = this.sharedStateManager;

        if (sharedStateManager != null) {
            return sharedStateManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("sharedStateManager");

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Report whether the app runs on a rooted device or an emulator.
        AnalyticsLogger analyticsLogger = getReportingEngine();
        Bundle bundle = new Bundle();
        // Rooted is true if either the app's own check or the Crashlytics check reports it;
        // emulator detection uses only the Crashlytics check.
        bundle.putBoolean(AnalyticsParam.IS_DEVICE_ROOTED.getValue(), SubmitSubscriptionGameResultUseCase.INSTANCE.isDeviceRooted() || CommonUtils.isRooted());
        bundle.putBoolean(AnalyticsParam.IS_DEVICE_EMULATOR.getValue(), CommonUtils.isEmulator());
        // The $default variant fills in the omitted third argument; mask 4 is bit 2, marking that
        // third parameter as defaulted.
        AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, AnalyticsEvent.EVENT_DEVICE_STATUS, bundle, null, 4, null);

        try {
            // A configuration failure is logged and startup continues, so the process keeps
            // running without Amplify instead of crashing.
            AmplifyManager.INSTANCE.configure(this, getTokenId());
        } catch (AmplifyException e) {
            // Amplify takes one configuration per process: a later application instance in the
            // same process (as under Robolectric) keeps the first one.
            Log.e("ArenaApp", "Amplify not configured", e);
        }

        // The observer is attached to the process lifecycle, so it follows the app as a whole
        // moving to and from the foreground, not any single screen.
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(new AppLifecycleListener(getSharedStateManager()));
    }
}
