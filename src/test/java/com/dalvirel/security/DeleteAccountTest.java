/*
 * Walks the account deletion path. After a signed-in start, SecurityActivity opens with no extras
 * and shows PrivacyAndSecurityFragment. A tap on its second card moves the host to
 * DeleteAccountFragment, where the delete button is clicked. Once the completion message shows,
 * the user is gone from BackendStore, and the header logo leads to AuthenticationActivity.
 */
package com.dalvirel.security;

import static app.testing.Screens.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.testing.Screens;

import backend.BackendStore;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.splash.AppStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Delete account: privacy and security → delete account → confirmed; the user is gone and the app signs in anew. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aConfirmedDeletionRemovesTheUserAndLeadsToSignIn() throws Exception {
        // The app's start keeps the profile (name, id) the deletion sends.
        assertNotNull(Screens.waitForText(HomeStartTest.startSignedIn(), "Club history quiz"));
        // As the side menu's privacy entry opens it (no extras).
        Intent intent = new Intent().setClassName(app, SecurityActivity.class.getName());
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        // Each fragment is connected when it is the one shown: the privacy screen now, the delete
        // screen after navigation.
        Screens.connect(app, (PrivacyAndSecurityFragment) Screens.shown(activity, R.id.nav_host_fragment));

        Screens.click(activity.findViewById(R.id.second_card));
        // Navigation is not immediate, so the test waits until the host shows
        // DeleteAccountFragment before connecting it.
        assertTrue("the delete screen did not show", Screens.waitFor(() -> Screens.shown(activity, R.id.nav_host_fragment) instanceof DeleteAccountFragment));
        Screens.connect(app, (DeleteAccountFragment) Screens.shown(activity, R.id.nav_host_fragment));
        Screens.click(activity.findViewById(R.id.delete_button));

        String done = activity.getString(R.string.delete_complete_message);
        assertNotNull("the deletion did not complete", Screens.waitForText(activity, done));
        // findUser returns null once the backend has removed the account registered for PHONE.
        assertNull(BackendStore.shared().findUser(PHONE));

        // Cleared so the next started activity can only come from the logo tap.
        Screens.clearStartedActivities(app);
        // The logo's id comes from ViewId.LogoId rather than from R.id.
        Screens.click(activity.findViewById(ViewId.LogoId.INSTANCE.getValue()));
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("no screen opened", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }
}
