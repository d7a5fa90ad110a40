/*
 * Runs a cold start of the app under Robolectric and polls until the device status event appears
 * among the Firebase Analytics events the app has logged.
 */
package com.dalvirel.arenaapp;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import analytics.events.AnalyticsEvent;

import app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The app's start reports the device's status to Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeviceStatusEventTest {
    @Test
    public void theStartSendsTheDeviceStatusEvent() throws Exception {
        // The permissions are granted first. Under LazyApplication the application is created when
        // it is first accessed and not before the test, so the app starts with network access
        // already granted.
        Screens.grantNetworkPermissions();
        Application app = RuntimeEnvironment.getApplication();

        assertTrue("Firebase Analytics got no device status event",
                Screens.waitFor(() -> Screens.analyticsEventLogged(app, AnalyticsEvent.EVENT_DEVICE_STATUS.getValue())));
    }
}
