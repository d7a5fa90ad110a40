/*
 * Static setters that each write one dependency straight into an ArenaApp field, so those fields
 * must be public. Nothing is checked, so a null argument is stored as is.
 */
package app.di3;

import analytics.events.AnalyticsLogger;

import app.ids.TokenId;

import com.dalvirel.arenaapp.ArenaApp;

import og.SharedStateManager;

/**
 * Sets ArenaApp's injected fields. AppComponentImpl calls these before ArenaApp.onCreate reads
 * the fields.
 */
public abstract class ArenaAppInjector {
    public static void injectAnalyticsLogger(ArenaApp instance, AnalyticsLogger reportingEngine) {
        instance.reportingEngine = reportingEngine;
    }

    public static void injectSharedStateManager(ArenaApp instance,
            SharedStateManager sharedStateManager) {
        instance.sharedStateManager = sharedStateManager;
    }

    /**
     * The TokenId lands in the field named deviceId.
     */
    public static void injectTokenId(ArenaApp instance, TokenId deviceId) {
        instance.deviceId = deviceId;
    }
}
