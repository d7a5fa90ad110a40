/*
 * Follows a card-action push from arrival to the screen it opens. The helper feeds a data message
 * to FirebaseMessagingService and reads the first posted notification's content intent. It starts
 * the splash with that intent, reports the network connected and expects MainActivity next. It
 * then starts MainActivity and returns the following started activity. Each test first initialises
 * Firebase, starts the test backend and signs in. Afterwards the backend is stopped. The helper is
 * static so PushOpensPredictionTest can reuse it.
 */
package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.home.MainActivity;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;
import com.dalvirel.vote.VoteActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped card-action notification: the splash hands the action to the home screen, which opens its target. */
@RunWith(RobolectricTestRunner.class)
public class PushOpensTargetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // Firebase must be initialised before its messaging classes are used in a test process.
        FirebaseApp.initializeApp(app);
        TestBackend.start();
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD);
    }

    @After
    public void stopBackend() throws Exception {
        Screens.stopBackend();
    }

    @Test
    public void aTappedVoteNotificationOpensTheVote() throws Exception {
        // A VoteBeginScreen destination is expected to open VoteActivity, with the payload's "Id"
        // passed as VOTE_ID.
        Intent target = targetOfTappedNotification(app,
                "{\"actionType\":\"INAPP\",\"destination\":\"VoteBeginScreen\",\"Id\":\"vote-falcons-kit\",\"tokenId\":\"tok-falcons\"}");

        assertEquals(VoteActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("vote-falcons-kit", target.getStringExtra("VOTE_ID"));
        // Starting the vote with the target intent and waiting for a design name proves the id
        // reaches the vote screen and loads from the backend.
        VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, target).setup().get();
        assertNotNull("the vote did not load", Screens.waitForText(vote, "Third kit"));
    }

    /** Posts a card-action notification, taps it, and returns the screen the home screen opens. */
    static Intent targetOfTappedNotification(Application app, String extraData) throws Exception {
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // The "gcm.n." keys are how FCM carries notification fields inside the data bundle.
        // "extra_data" holds the JSON action the app reads.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "New vote")
                .addData("gcm.n.body", "Choose the third kit")
                .addData("extra_data", extraData)
                .build());
        // Taking index 0 assumes this is the only notification posted. If none was posted, get
        // throws and the test fails.
        Notification posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The saved intent is what the notification's pending intent would start when tapped.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();

        // The tap starts the splash with the pending intent's extras; a signed-in user goes on to the home screen.
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        AppStartTest.connectNetwork(app);
        // This may be null if the splash started nothing, so it is checked before use.
        Intent main = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();

        // The intent read after MainActivity's setup is the one the home screen started for the
        // action.
        Intent target = AppStartTest.nextStartedActivity(app);
        assertNotNull("the home screen opened no target", target);
        return target;
    }
}
