/*
 * Stops the test backend while the home tab is showing, taps the tab again to force a reload, and
 * expects the no-connection nudge with the generic error message. Once the failed reload has no
 * pending actions, the backend restarts with an edited seed. Tapping the nudge's action button
 * must then load the changed card text.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.binding.FragmentHomeBinding;
import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab without its server: the no-connection nudge, then a retry once the server is back. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void withTheServerStoppedTheNudgeShowsAndARetryReloads() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        HomeFragment screen = (HomeFragment) Screens.shown(home, R.id.nav_host_fragment);
        FragmentHomeBinding tab = (FragmentHomeBinding) screen.getBinding();
        // Starts from a hidden nudge, so its later appearance can only come from the failed
        // reload.
        assertFalse(tab.noConnectionNudge.getRoot().isShown());

        TestBackend.stop();
        // Tapping the shown tab again reloads it, from the stopped server.
        Screens.click(home.findViewById(R.id.navigation_home));

        // The nudge is detected through the visibility of its action button.
        assertTrue("the nudge did not show", Screens.waitFor(() -> tab.noConnectionNudge.btnAction.isShown()));
        assertEquals(home.getString(R.string.something_went_wrong), tab.noConnectionNudge.message.getText().toString());
        // The failed reload has ended (its sections fell back to the stored ones): none of its
        // requests reaches the server started next.
        assertTrue(Screens.waitFor(() -> !screen.getViewModel().getHasPendingActions()));

        TestBackend.start();
        // The seed is changed after the restart and before the retry, so the new text can only
        // come from the retry's request.
        TestBackend.serveSeedWith("Welcome, Falcon", "Welcome back, Falcon");
        Screens.click(tab.noConnectionNudge.btnAction);

        assertNotNull("the retry did not reload the cards", Screens.waitForText(home, "Welcome back, Falcon"));
    }
}
