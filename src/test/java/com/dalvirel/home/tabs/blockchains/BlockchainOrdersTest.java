/*
 * Opens the blockchains tab for the seeded user and checks the current and recent groupings. It
 * then taps an order and follows the started intent into BlockchainsActivity to check the order's
 * detail. openTab is shared with the no-orders test: it waits for the home cards, taps the bottom
 * navigation item, and waits until the nav host shows a BlockchainsFragment with a view. It then
 * passes that fragment to Screens.connect before returning it.
 */
package com.dalvirel.home.tabs.blockchains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.blockchains.BlockchainsActivity;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.splash.AppStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blockchains tab lists the user's orders; a tapped order opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class BlockchainOrdersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theTabListsTheOrdersAndATappedOneOpensItsDetail() throws Exception {
        BlockchainsFragment tab = openTab((MainActivity) HomeStartTest.startSignedIn());
        // The first order is the current one, the others are listed as recent.
        assertTrue("the orders did not show", Screens.waitFor(() -> Screens.showsText(tab.requireView(), "Desert Kings Fan Token")));
        // The current and recent headings come from string resources, so these checks follow the
        // app's language.
        assertTrue(Screens.showsText(tab.requireView(), tab.getString(R.string.current)));
        assertTrue(Screens.showsText(tab.requireView(), tab.getString(R.string.recent)));

        // Clears the started-activity queue, so the intent read below can only come from this tap.
        Screens.clearStartedActivities(app);
        Screens.click(Screens.tappable(Screens.findText(tab.requireView(), "Falcons FC Fan Token")));
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("no order opened", next);
        assertEquals(BlockchainsActivity.class.getName(), next.getComponent().getClassName());
        // The ORDER_ID extra ties the tapped row to its order.
        assertEquals("order-5001", next.getStringExtra("ORDER_ID"));

        // The detail screen is built from the captured intent, so it loads the order named by that
        // extra.
        BlockchainsActivity detail = Robolectric.buildActivity(BlockchainsActivity.class, next).setup().get();
        // The exact hash string that the detail must show for this order.
        String hash = "0x5f2c9a41be07d3e8c1a6f0b94d2e7c3a8b1f6d05e9c4a7b2d8e1f3c6a9b0d4e7";
        assertNotNull("the order's detail did not show", Screens.waitForText(detail, hash));
        assertTrue(Screens.showsText(detail, "Falcons FC Fan Token"));
        assertTrue(Screens.showsText(detail, "Polygon"));
    }

    /** Taps the home screen's blockchains tab. */
    static BlockchainsFragment openTab(MainActivity main) throws Exception {
        // The tab shows once the home screen has loaded the token that has the blockchain feature.
        assertNotNull(Screens.waitForText(main, "Club history quiz"));
        View tabButton = main.findViewById(R.id.navigation_blockchains);
        assertTrue("no blockchains tab", Screens.waitFor(() -> tabButton.isShown()));
        Screens.click(tabButton);
        Fragment[] shown = new Fragment[1];
        // Waits for both the fragment type and its view, because requireView throws until the view
        // exists.
        assertTrue("the blockchains tab did not open", Screens.waitFor(() ->
                (shown[0] = Screens.shown(main, R.id.nav_host_fragment)) instanceof BlockchainsFragment && shown[0].getView() != null));
        Screens.connect(main.getApplication(), (BlockchainsFragment) shown[0]);
        return (BlockchainsFragment) shown[0];
    }
}
