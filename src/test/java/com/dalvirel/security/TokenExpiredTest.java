package com.dalvirel.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.BackendRecords;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;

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
        // The home screen selects the user's first token (asset asset-1001).
        assertNotNull(Screens.waitForText(HomeStartTest.startSignedIn(), "Club history quiz"));
        // As the home screen's suspended-token banner opens it.
        Intent intent = new Intent().setClassName(app, SecurityActivity.class.getName()).putExtra("EXPIRED_TOKEN", true);
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        TokenExpiredFragment screen = (TokenExpiredFragment) Screens.shown(activity, R.id.nav_host_fragment);
        Screens.connect(app, screen);

        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("Expired Token");
        assertNotNull("no expired-token dialog", dialog);
        Screens.clearStartedActivities(app);
        Screens.click(Screens.findText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.token_expired_positive)));

        Intent[] started = new Intent[1];
        assertTrue("the portal was not opened", Screens.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        Uri portal = started[0].getData();
        String hash = BackendRecords.sessionHash("7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01");
        assertNotNull(hash);
        assertEquals(hash, portal.getQueryParameter("hash"));
        assertEquals("asset-1001", portal.getQueryParameter("id"));
        assertTrue(activity.isFinishing());
    }
}
