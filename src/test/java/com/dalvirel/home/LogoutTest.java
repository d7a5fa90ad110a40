/*
 * Signs in, taps the side menu's log out entry, and expects the sign-in screen to start while the
 * home activity finishes. It then starts the splash again and requires it to route to sign-in too.
 * That second check holds only if logout ended the session, not just the screen.
 */
package com.dalvirel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the home screen's side menu. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void logoutLandsOnSignInAndEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = SideMenuTest.startHome();

        SideMenuTest.tapEntry(home, "Log out");

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("logout opened no screen", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // The home activity must be finishing, not merely covered by the sign-in screen.
        assertTrue(home.isFinishing());
        // The app's next start finds no session.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // As in startSignedIn, the network is connected after the splash is set up and before its
        // next intent is read.
        AppStartTest.connectNetwork(app);
        next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", next);
        // The same AuthenticationActivity target, now reached without any tap, shows that no
        // stored session survived.
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}
