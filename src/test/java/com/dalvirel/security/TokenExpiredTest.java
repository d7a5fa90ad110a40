/*
 * Follows the suspended-token path from home to the web portal. The seeded subscription is served
 * as Suspended, and the home banner is tapped. The intent it starts builds SecurityActivity, which
 * shows TokenExpiredFragment with an expired-token dialog. Confirming the dialog starts an
 * ACTION_VIEW intent whose URI carries the user's session hash and the asset id, and the activity
 * finishes.
 */
package com.dalvirel.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.BackendRecords;
import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.splash.AppStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expired-token screen: "change payment method" opens the web portal with the user's session hash. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiredTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void changingThePaymentMethodOpensThePortalWithTheSessionHash() throws Exception {
        // The home screen selects the user's first token (asset asset-1001), here suspended.
        TestBackend.serveSeedWith("\"subscriptionStatus\": \"ACTIVE\", \"isCanceled\": false", "\"subscriptionStatus\": \"Suspended\", \"isCanceled\": false");
        Activity home = HomeStartTest.startSignedIn();
        assertNotNull(Screens.waitForText(home, "Club history quiz"));
        // The home screen's suspended-token banner opens the screen.
        View banner = home.findViewById(R.id.home_image);
        // The banner appears once the home data has loaded, so it is waited for before the starts
        // are cleared and it is tapped.
        assertTrue("no suspended-token banner", Screens.waitFor(banner::isShown));
        Screens.clearStartedActivities(app);
        Screens.click(banner);
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the banner opened nothing", next);
        // The activity is built from the banner's own intent, so that intent's extras decide which
        // fragment the host shows.
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, next).setup().get();
        TokenExpiredFragment screen = (TokenExpiredFragment) Screens.shown(activity, R.id.nav_host_fragment);
        Screens.connect(app, screen);

        // The dialog lives in the fragment's child manager under the tag Expired Token.
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("Expired Token");
        assertNotNull("no expired-token dialog", dialog);
        assertNotNull("the title is not readable", Screens.findText(dialog.getDialog().getWindow().getDecorView(), "Subscription expired"));
        // Cleared again so the only intent polled afterwards is the one the dialog's button
        // starts.
        Screens.clearStartedActivities(app);
        Screens.click(Screens.findText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.token_expired_positive)));

        Intent[] started = new Intent[1];
        assertTrue("the portal was not opened", Screens.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        Uri portal = started[0].getData();
        // The expected hash is read from the backend's records for the seeded user.
        String hash = BackendRecords.sessionHash("7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01");
        assertNotNull(hash);
        assertEquals(hash, portal.getQueryParameter("hash"));
        assertEquals("asset-1001", portal.getQueryParameter("id"));
        // The screen finishes itself after opening the portal.
        assertTrue(activity.isFinishing());
    }
}
