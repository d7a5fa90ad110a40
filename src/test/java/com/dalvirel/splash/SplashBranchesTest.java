/*
 * Covers the splash's version check beyond the plain start. A soft update shows a dialog whose
 * cancel action lets the start go on. An expired version and a lower required version show no
 * dialog. After any start, the server's error messages are found in the Room database. Each
 * version case serves the seed with SEEDED_VERSION swapped for another entry, builds the splash,
 * reports a network and waits for the next screen.
 */
package com.dalvirel.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.local.room.AppRoomDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's version check when an update is offered or the version has expired, and what the start keeps. */
@RunWith(RobolectricTestRunner.class)
public class SplashBranchesTest {
    /**
     * The version entry as seeded, passed as the text to swap. frequency and interval stay the
     * same in every replacement, so only version, the force flags and expiry differ.
     */
    private static final String SEEDED_VERSION = "\"version\": \"1.4.27\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20991231T000000Z\"";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aSoftUpdateShowsADismissableDialogAndTheStartGoesOn() throws Exception {
        TestBackend.serveSeedWith(SEEDED_VERSION, "\"version\": \"1.5.0\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20991231T000000Z\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.connectNetwork(app);

        DialogFragment[] dialog = new DialogFragment[1];
        // The fragment can exist before its Dialog is built or shown, so all three conditions are
        // checked.
        assertTrue("no update dialog", Screens.waitFor(() ->
                (dialog[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("TAG")) != null
                        && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        // For a soft update the second action, tv_action2, must be visible; clicking it dismisses
        // the dialog and the start goes on.
        View cancel = dialog[0].getDialog().getWindow().getDecorView().findViewById(R.id.tv_action2);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Screens.click(cancel);

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the start did not go on", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredVersionShowsNoDialogAndTheStartGoesOn() throws Exception {
        // The same 1.5.0 soft update, but its expireTimestamp is already in the past.
        TestBackend.serveSeedWith(SEEDED_VERSION, "\"version\": \"1.5.0\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20200101T000000Z\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.connectNetwork(app);

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the start did not go on", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // No dialog was ever added under TAG.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("TAG"));
    }

    @Test
    public void aLowerRequiredVersionWithALaterPartAboveTheAppsShowsNoDialog() throws Exception {
        // 1.3.30 is lower than 1.4.27 in its second part but higher in its third (30 against 27);
        // no dialog shows even though isForce is true.
        TestBackend.serveSeedWith(SEEDED_VERSION, "\"version\": \"1.3.30\", \"isForce\": true, \"isSoft\": false, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20991231T000000Z\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.connectNetwork(app);

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the start did not go on", next);
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("TAG"));
    }

    @Test
    public void theServersErrorMessagesAreKeptInRoomAfterTheStart() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        // Waiting for the next screen first gives the start time to store the messages before the
        // query runs.
        assertNotNull(AppStartTest.nextStartedActivity(app));

        String stored;
        // The query goes straight to the SQLite helper under Room and reads the first row's
        // meesages column as text.
        try (Cursor cursor = AppRoomDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT meesages FROM ErrorMessagesEntity")) {
            assertTrue("no error messages in Room", cursor.moveToFirst());
            stored = cursor.getString(0);
        }
        // The stored text holds one of the messages the server sent.
        assertTrue(stored, stored.contains("All gift codes have been handed out."));
    }
}
