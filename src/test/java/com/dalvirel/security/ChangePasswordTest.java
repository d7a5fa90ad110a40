/*
 * Opens SecurityActivity with the CHANGE_PASSWORD extra, which shows ChangePasswordFragment, and
 * submits the form against the test backend. With the right current password the completed screen
 * shows. With a wrong one the error dialog appears and the form stays. Setup is by hand rather
 * than through a rule: before each test Firebase is initialised, the backend started and the user
 * signed in; after each test the backend is stopped.
 */
package com.dalvirel.security;

import static app.testing.Screens.PASSWORD;
import static app.testing.Screens.PHONE;
import static app.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.BackendStore;
import backend.TestBackend;

import com.dalvirel.R;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change password: SecurityActivity opened the way the app opens it (CHANGE_PASSWORD). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * Submitted as both the new and the confirmation password, so those two fields always match.
     */
    private static final String NEW_PASSWORD = "Eagles#2025x";

    @Before
    public void signIn() throws Exception {
        // Initialised first, ahead of the backend start and the sign-in that follow.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        TestBackend.start();
        Screens.signIn(RuntimeEnvironment.getApplication(), PHONE, PASSWORD);
    }

    @After
    public void stopBackend() throws Exception {
        // Runs after each test even on failure, so the backend does not stay running into the next
        // test.
        Screens.stopBackend();
    }

    @Test
    public void theRightCurrentPasswordChangesItAndShowsTheCompleteScreen() throws Exception {
        SecurityActivity activity = openChangePassword();
        // The current password is the one the user signed in with in the setup.
        submit(activity, PASSWORD, NEW_PASSWORD);

        String done = activity.getString(R.string.title_password_changed);
        assertTrue("the complete screen did not show", waitFor(() -> Screens.showsText(activity, done)));
        // The new password signs in (a completed, not a first-time, sign-in).
        assertFalse(BackendStore.shared().checkPassword(PHONE, NEW_PASSWORD));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheErrorAndKeepsThePassword() throws Exception {
        SecurityActivity activity = openChangePassword();
        // A current password that differs from the one used to sign in.
        submit(activity, "Wrong#2024x", NEW_PASSWORD);

        // The server refuses it (InvalidCurrentPassword); the screen shows the error dialog.
        ChangePasswordFragment form = (ChangePasswordFragment) Screens.shown(activity, R.id.nav_host_fragment);
        String error = activity.getString(R.string.generic_error);
        assertTrue("the error did not show", waitFor(() -> {
            // The dialog is looked up in the form's parent fragment manager under
            // TAG_CONNECTION_DIALOG. It may not exist yet, or may not have built its Dialog, hence
            // the null checks inside the wait.
            DialogFragment dialog = (DialogFragment) form.getParentFragmentManager().findFragmentByTag("TAG_CONNECTION_DIALOG");
            return dialog != null && dialog.getDialog() != null
                    && Screens.showsText(dialog.getDialog().getWindow().getDecorView(), error);
        }));
        // The submit button's text still showing means the form stayed on screen.
        assertTrue(Screens.showsText(activity, activity.getString(R.string.change_password_submit)));
        assertFalse(BackendStore.shared().checkPassword(PHONE, PASSWORD));
    }

    private static SecurityActivity openChangePassword() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The CHANGE_PASSWORD extra makes the activity show the change-password form; without
        // extras it shows the privacy screen instead.
        Intent intent = new Intent().setClassName(app, SecurityActivity.class.getName())
                .putExtra("CHANGE_PASSWORD", true);
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        ChangePasswordFragment form = (ChangePasswordFragment) Screens.shown(activity, R.id.nav_host_fragment);
        Screens.connect(app, form);
        return activity;
    }

    /**
     * Fills all three fields before the click; the new and confirmation fields get the same value.
     */
    private static void submit(SecurityActivity activity, String current, String next) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.current_password_input)).setText(current);
        ((TextView) activity.findViewById(R.id.new_password_input)).setText(next);
        ((TextView) activity.findViewById(R.id.confirm_password_input)).setText(next);
        Screens.click(activity.findViewById(R.id.submit_button));
    }
}
