/*
 * Checks that the home tab's change-payment button opens the portal for whichever token is shown.
 * The backend is seeded with two subscription states. The test waits for the first token's nudge,
 * taps it, and expects a started intent whose "id" query parameter is that token's name. It then
 * switches to the second token, taps the same button and expects that token's name instead.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.RuntimeEnvironment;

/** The home tab's change-payment nudge opens the members' portal for the token shown. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPortalTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void afterASwitchThePaymentPortalOpensForTheTokenShown() throws Exception {
        // The second token's subscription has ended, so the home tab offers to change the payment.
        TestBackend.serveSeedWith("PAYMENT_FAILED", "EXPIRED");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the first token's cards did not show", Screens.waitForText(home, "Welcome, Falcon"));
        FragmentHomeBinding tab = (FragmentHomeBinding) ((HomeFragment) Screens.shown(home, R.id.nav_host_fragment)).getBinding();
        assertTrue("the nudge did not show", Screens.waitFor(() -> tab.tokenExpiryNudge.btnChangePayment.isShown()));
        // Clearing drops the activities started while reaching home, so the next one read is the
        // one the button starts.
        Screens.clearStartedActivities(app);
        Screens.click(tab.tokenExpiryNudge.btnChangePayment);
        Intent first = portalOpened(app);
        assertNotNull("the portal did not open", first);
        // The link's "id" query parameter carries the token's display name; getData must be
        // non-null here.
        assertEquals("Falcons FC Fan Token", first.getData().getQueryParameter("id"));

        Screens.click(Screens.tappable(Screens.waitForText(home, "Desert Kings Fan Token")));
        assertNotNull("the second token's cards did not show", Screens.waitForText(home, "Kings court"));
        // The same binding is kept across the switch, so the button must still be the one on
        // screen.
        Screens.click(tab.tokenExpiryNudge.btnChangePayment);

        // No clearing is needed: the first read removed the earlier intent from the queue of
        // started activities.
        Intent second = portalOpened(app);
        assertNotNull("the portal did not open again", second);
        assertEquals("Desert Kings Fan Token", second.getData().getQueryParameter("id"));
    }

    /** The next screen started, a browser's view of a link included. */
    private static Intent portalOpened(Application app) throws InterruptedException {
        // A one-element array lets the lambda store the intent, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        // waitFor's result is ignored. On timeout the slot stays null, and the caller's
        // assertNotNull reports it.
        Screens.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
