/*
 * Checks that reselecting the blockchains tab scrolls its list back to the top. It opens the tab
 * in a signed-in home screen and waits for an order row. It scrolls the list down and proves it
 * moved, then taps the tab's own navigation item again. It polls until the scroll offset is zero.
 */
package com.dalvirel.home.tabs.blockchains;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;
import app.testing.Screens;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping the blockchains tab while its list is scrolled down takes the list back to the top. */
@RunWith(RobolectricTestRunner.class)
public class ReselectBlockchainsTabTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void reselectingTheScrolledTabTakesItBackToTheTop() throws Exception {
        MainActivity main = (MainActivity) HomeStartTest.startSignedIn();
        BlockchainsFragment tab = BlockchainOrdersTest.openTab(main);
        // Waiting for a known order gives the list content to scroll, so the scroll can take
        // effect.
        assertTrue("the orders did not show", Screens.waitFor(() -> Screens.showsText(tab.requireView(), "Desert Kings Fan Token")));
        RecyclerView orders = ((RecyclerBinding) tab.getBinding()).recyclerView;
        orders.scrollBy(0, 100);
        // If the content were shorter than the list, the offset would stay 0 and the final check
        // would pass without testing anything; this assert rules that out.
        assertTrue("the list did not scroll", orders.computeVerticalScrollOffset() > 0);

        // The tab is already selected, so this tap is a reselect, not a switch.
        Screens.click(main.findViewById(R.id.navigation_blockchains));

        // Polling allows for a scroll that is posted or animated rather than done at once.
        assertTrue("the list stayed scrolled", Screens.waitFor(() -> orders.computeVerticalScrollOffset() == 0));
    }
}
