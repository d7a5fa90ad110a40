/*
 * Switches to the collectibles tab and waits for the card image to get a drawable. It then taps
 * the card's button and checks that the nav host switches to the blockchains tab, rather than a
 * new activity starting.
 */
package com.dalvirel.home.tabs.collectibles;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.home.tabs.blockchains.BlockchainsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collectibles tab: the selected token's collectibles image and its button. */
@RunWith(RobolectricTestRunner.class)
public class CollectiblesTabTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theTabShowsTheTokensCollectiblesAndItsButtonNavigates() throws Exception {
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));

        Screens.click(home.findViewById(R.id.navigation_collectibles));

        // Polls the nav host until the collectibles fragment is shown; the next line reads it
        // again because the lambda keeps no result.
        assertTrue("the collectibles tab did not show", Screens.waitFor(() -> Screens.shown(home, R.id.nav_host_fragment) instanceof CollectiblesFragment));
        CollectiblesFragment tab = (CollectiblesFragment) Screens.shown(home, R.id.nav_host_fragment);
        // The fragment's binding is cast to CardBinding to reach its image and button views.
        ImageView image = ((app.binding.CardBinding) tab.getBinding()).image;
        // A non-null drawable is taken as the sign that the picture finished loading.
        assertTrue("the token's collectibles picture did not load", Screens.waitFor(() -> image.getDrawable() != null));

        AppCompatButton button = ((app.binding.CardBinding) tab.getBinding()).button;
        Screens.click(button);

        // Navigation is checked through the fragment the nav host shows, not through a started
        // intent.
        assertTrue("the button opened no screen", Screens.waitFor(() -> Screens.shown(home, R.id.nav_host_fragment) instanceof BlockchainsFragment));
    }
}
