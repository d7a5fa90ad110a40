/*
 * Checks the home tab after a round trip to the vote tab. It waits for a home card, switches to
 * the vote tab and presses back. It waits for the home card again, then reads the activity-scoped
 * MainViewModel and expects exactly one subscriber on its event flow.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.home.MainViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back from another tab, the home tab's view is made anew and alone answers a reselect. */
@RunWith(RobolectricTestRunner.class)
public class ReturnToHomeTabTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void backFromAnotherTabOnlyTheHomeTabsNewViewAwaitsAReselect() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        Screens.click(home.findViewById(R.id.navigation_vote));
        assertNotNull("the vote tab did not show", Screens.waitForText(home, "Pick one of two designs"));

        // Back from the vote tab returns to the home tab, whose view is created again.
        home.getOnBackPressedDispatcher().onBackPressed();

        assertNotNull("the home tab did not come back", Screens.waitForText(home, "Welcome, Falcon"));
        // Scoped to the activity, this returns the same MainViewModel instance the tabs use, not a
        // new one.
        MainViewModel tabs = new ViewModelProvider(home).get(MainViewModel.class);
        // The subscription count is the number of active collectors. A count of 2 would mean the
        // old view still listens, so one reselect event would be handled twice.
        assertEquals("a reselect would reload the tab more than once", 1, tabs.getEventFlow().getSubscriptionCount().getValue());
    }
}
