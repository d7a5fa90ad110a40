/*
 * Drives a signed-in cold start under Robolectric: an Amplify sign-in with fixed credentials, then
 * the splash activity, a simulated network connection, and the MainActivity intent that the splash
 * starts. startSignedIn is the shared entry point that the other home and tab tests reuse to reach
 * a loaded home screen. The test then waits for text from the token's cards and checks that
 * neither the loader nor the closed side menu is visible over them.
 */
package com.dalvirel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import app.testing.Screens;

import com.amplifyframework.core.Amplify;
import com.dalvirel.R;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user's start: the splash opens the home screen, whose home tab shows the token's cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    static final String PHONE = "+971501234567";
    static final String PASSWORD = "Falcons#2024";

    /**
     * The backend rule from Screens brackets each test, so the backend is running for the whole of
     * startSignedIn.
     */
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aSignedInStartShowsTheTokensCards() throws Exception {
        Activity home = startSignedIn();

        assertNotNull("the home tab showed no card of the token", Screens.waitForText(home, "Club history quiz"));
        assertNotNull("a section of one card did not show it", Screens.waitForText(home, "Welcome, Falcon"));
        assertNotNull("the section title did not show", Screens.waitForText(home, "Games"));
        // Lets layout and animations run, so the visibility checks below see settled views rather
        // than the first frame.
        Screens.drawFrames(home, 1000);
        View loader = home.findViewById(R.id.loader_view);
        // A null loader counts as hidden, so the check also passes when the layout has no loader
        // view.
        assertTrue("the loader still covers the loaded cards", loader == null || !loader.isShown());
        // getGlobalVisibleRect returns false when no part of the overlay is on screen, which is
        // how the closed menu is detected.
        assertFalse("the closed side menu covers the cards", home.findViewById(R.id.overlay_view).getGlobalVisibleRect(new Rect()));
    }

    /** Signs the seeded user in, runs the splash and starts the screen it routes to. */
    public static Activity startSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch signedIn = new CountDownLatch(1);
        // The error callback throws an AssertionError. If that callback runs off the test thread,
        // the failure shows up only as the five-second await below timing out.
        Amplify.Auth.signIn(PHONE, PASSWORD, result -> signedIn.countDown(), error -> { throw new AssertionError(error); });
        assertTrue("sign-in gave no answer", signedIn.await(5, TimeUnit.SECONDS));

        // setup runs the splash's create, start and resume. Its next screen is read only after
        // connectNetwork.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so any extras the splash set reach
        // it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
