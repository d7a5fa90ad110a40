/*
 * Checks that tapping the home navigation item while the home tab is shown reloads its feed. The
 * test waits for the first load to finish, edits the seed's greeting, taps the item again, and
 * waits for the new text.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** Tapping the home tab while it is shown reloads its feed from the server. */
@RunWith(RobolectricTestRunner.class)
public class ReselectHomeTabTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void reselectingTheHomeTabReloadsTheCards() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        HomeFragment screen = (HomeFragment) Screens.shown(home, R.id.nav_host_fragment);
        // The first load has ended: only a reload reads the changed seed.
        assertTrue(Screens.waitFor(() -> !screen.getViewModel().getHasPendingActions()));

        // The seed is changed before the tap, so the reload fetches the replacement greeting.
        TestBackend.serveSeedWith("Welcome, Falcon", "Welcome back, Falcon");
        Screens.click(home.findViewById(R.id.navigation_home));

        // Waiting for the new text, not for the old text to vanish, proves that the reload reached
        // the server.
        assertNotNull("reselecting the tab did not reload the cards", Screens.waitForText(home, "Welcome back, Falcon"));
    }
}
