/*
 * Static helpers that each store one dependency on a FirebaseMessagingService through a setter.
 * handleToken passes in the AppNavigator, handleNotification the AnalyticsLogger, and
 * handleMessage the SharedStateManager. Each does only the assignment, so a caller must run all
 * three to give the service every dependency.
 */
package app.fcm;

import com.dalvirel.fcm.FirebaseMessagingService;

import app.navigation.AppNavigator;

import og.SharedStateManager;

import analytics.events.AnalyticsLogger;

public abstract class FcmServiceHelper {
    public static void handleToken(FirebaseMessagingService firebaseMessagingService, AppNavigator appNavigator) {
        firebaseMessagingService.setNavigationManager(appNavigator);
    }

    public static void handleNotification(FirebaseMessagingService firebaseMessagingService, AnalyticsLogger analyticsLogger) {
        firebaseMessagingService.setAnalyticsTracker(analyticsLogger);
    }

    public static void handleMessage(FirebaseMessagingService firebaseMessagingService, SharedStateManager sharedStateManager) {
        firebaseMessagingService.setPreferences(sharedStateManager);
    }
}
