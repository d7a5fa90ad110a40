/*
 * Taps the second token in the home tab's switcher. It then checks three things: that token's
 * cards replace the first token's, MainActivity's scope provider records it as selected, and the
 * bottom navigation hides the vote tab.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's token switcher: picking the user's second token. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTokenTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void switchingTokensShowsItsSectionsAndSavesTheChoice() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the first token's cards did not show", Screens.waitForText(home, "Welcome, Falcon"));
        TextView kings = Screens.waitForText(home, "Desert Kings Fan Token");
        assertNotNull("the switcher did not show the second token", kings);

        // The switcher row is found by the token's name and clicked through Screens.tappable.
        Screens.click(Screens.tappable(kings));

        assertNotNull("the second token's cards did not show", Screens.waitForText(home, "Kings court"));
        // The first token's greeting must be gone, so the cards were replaced, not appended.
        assertFalse(Screens.showsText(home, "Welcome, Falcon"));
        // The selected id is read from MainActivity's scope provider, so the choice is checked
        // beyond what is drawn.
        assertEquals("tok-kings", home.getScopeProvider().getSelectedToken().getId());
        // The second token has no votes: its bottom navigation has no vote tab.
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        // Polled, because the menu item's visibility may change after the click returns.
        assertTrue(Screens.waitFor(() -> !tabs.getMenu().findItem(R.id.navigation_vote).isVisible()));
    }
}
