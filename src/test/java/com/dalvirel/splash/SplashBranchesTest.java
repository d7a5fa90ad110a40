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

import backend.BackendStore;
import backend.TestBackend;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.local.room.AppRoomDatabase;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's version check when an update is offered or the version has expired, and what the start keeps. */
@RunWith(RobolectricTestRunner.class)
public class SplashBranchesTest {
    private static final String SEEDED_VERSION = "\"version\": \"1.4.27\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20991231T000000Z\"";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(app);
        TestBackend.start();
    }

    @After
    public void stopBackend() {
        System.clearProperty(BackendStore.SEED_PROPERTY);
        BackendStore.reset();
        TestBackend.stop();
    }

    @Test
    public void aSoftUpdateShowsADismissableDialogAndTheStartGoesOn() throws Exception {
        serveVersion("\"version\": \"1.5.0\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20991231T000000Z\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.connectNetwork(app);

        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue("no update dialog", Screens.waitFor(() ->
                (dialog[0] = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("TAG")) != null
                        && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        View cancel = dialog[0].getDialog().getWindow().getDecorView().findViewById(R.id.tv_action2);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Screens.click(cancel);

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the start did not go on", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredVersionShowsNoDialogAndTheStartGoesOn() throws Exception {
        serveVersion("\"version\": \"1.5.0\", \"isForce\": false, \"isSoft\": true, \"frequency\": 3, \"interval\": 24, \"expireTimestamp\": \"20200101T000000Z\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.connectNetwork(app);

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the start did not go on", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("TAG"));
    }

    @Test
    public void theServersErrorMessagesAreKeptInRoomAfterTheStart() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        assertNotNull(AppStartTest.nextStartedActivity(app));

        String stored;
        try (Cursor cursor = AppRoomDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT meesages FROM ErrorMessagesEntity")) {
            assertTrue("no error messages in Room", cursor.moveToFirst());
            stored = cursor.getString(0);
        }
        assertTrue(stored, stored.contains("All gift codes have been handed out."));
    }

    /** Serves the seed with the app configuration's android entry replaced. */
    private static void serveVersion(String android) throws Exception {
        String seed = new String(Files.readAllBytes(BackendStore.seedPath()), StandardCharsets.UTF_8);
        assertTrue(seed.contains(SEEDED_VERSION));
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.replace(SEEDED_VERSION, android).getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendStore.SEED_PROPERTY, changed.toString());
        BackendStore.reset();
    }
}
