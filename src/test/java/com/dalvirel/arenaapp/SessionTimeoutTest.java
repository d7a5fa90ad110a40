/*
 * Serves a configuration whose timeout is zero minutes, signs a user in to the home screen, then
 * fakes a trip to the background and back on the process lifecycle. The test checks that the
 * return closes the home screen and reopens MainActivity, and that a fresh splash then routes to
 * sign-in. The process lifecycle is driven by hand, and its state has to be put back after each
 * test.
 */
package com.dalvirel.arenaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session timeout: back from the background after the configured minutes, the session has ended. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {
    @Before
    public void startBackend() throws Exception {
        // A configuration whose timeout (refreshDuration, in minutes) is 0: any time in the background is longer.
        TestBackend.serveSeedWith("\"refreshDuration\": 15", "\"refreshDuration\": 0");
        // The changed seed is set up before the back end starts, so the store's first load already
        // carries the zero timeout.
        Screens.startBackend(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() throws Exception {
        // The process lifecycle outlives this test's application: left created, as before a start.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Screens.stopBackend();
    }

    @Test
    public void returningAfterTheTimeoutEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What ProcessLifecycleOwner reports when the app's first activity starts (Robolectric runs
        // no startup provider to attach it to the activities).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        Activity home = HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Club history quiz"));
        // Clears the activities started while signing in, so the next started activity can only
        // come from the return.
        Screens.clearStartedActivities(app);

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // About 100 ms of looper time passes between stop and resume, which is longer than a
        // zero-minute timeout.
        Screens.idleForMillis(100);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        // The session-ended event closes the screens and opens the app's start screen again.
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("returning opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The app's next start asks for sign-in.
        Screens.clearStartedActivities(app);
        // A new splash plus a network connection runs the start-up routing again, which now has to
        // find that the session has ended.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}
