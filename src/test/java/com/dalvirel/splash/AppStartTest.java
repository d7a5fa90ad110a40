/*
 * Starts SplashActivity with the test backend and a reported network, then checks where the start
 * goes. Signed out, it opens AuthenticationActivity. With a forced update served, it shows the
 * update dialog and starts nothing. Two static helpers are shared with other tests: connectNetwork
 * tells the registered callbacks that an internet network is available, and nextStartedActivity
 * polls for the next started activity that names a component.
 */
package com.dalvirel.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.authentication.AuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The app's start: the application, then the splash, then the screen it routes to. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aSignedOutStartOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The network is reported only after setup, so the splash's callbacks are already
        // registered when it arrives.
        Robolectric.buildActivity(SplashActivity.class).setup();
        connectNetwork(app);

        Intent next = nextStartedActivity(app);
        assertNotNull("the splash opened no screen", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateShowsTheUpdateDialogAndStays() throws Exception {
        // The seeded soft update to 1.4.27 is served instead as a forced update to 1.5.0.
        TestBackend.serveSeedWith("\"version\": \"1.4.27\", \"isForce\": false, \"isSoft\": true",
                "\"version\": \"1.5.0\", \"isForce\": true, \"isSoft\": false");
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        connectNetwork(app);

        // The update dialog is a DialogFragment kept under the tag TAG in the splash's fragment
        // manager.
        assertTrue("no update dialog", Screens.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("TAG") instanceof DialogFragment));
        // The start gets two seconds to go on anyway; finding nothing started after that shows it
        // stayed.
        Screens.idleForMillis(2000);
        assertNull("the start went on past a forced update", shadowOf(app).getNextStartedActivity());
    }

    /** Reports the device's network to the callbacks registered, as the platform does on a device. */
    public static void connectNetwork(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        // The shadow builds capabilities that carry the internet capability, and they are attached
        // to the active network before any callback hears of it.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        // Every callback the app registered is told, on the test thread, that the network is
        // available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
    }

    /** Runs the main looper while the splash's background work completes; the activity it starts. */
    public static Intent nextStartedActivity(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Intents without a component are skipped and polling continues; the array lets the lambda
        // keep the last intent polled.
        Screens.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        // If the wait runs out, the last polled intent may have no component, so the result is
        // null unless it names one.
        return next[0] != null && next[0].getComponent() != null ? next[0] : null;
    }
}
