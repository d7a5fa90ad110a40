package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.cards.CardAction;

import backend.TestBackend;

import com.dalvirel.cards.models.ScreenRoute;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a push leads: a card action's notification opens the app on its target; the start subscribes to the language's topic. */
@RunWith(RobolectricTestRunner.class)
public class PushTargetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        FirebaseApp.initializeApp(app);
        TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void aCardActionMessageOpensTheSplashWithItsTarget() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // A notification message (Firebase's "gcm.n." keys) whose data carries a card action.
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Gift game")
                .addData("gcm.n.body", "A new gift game is open")
                .addData("extra_data", "{\"actionType\":\"INAPP\",\"destination\":\"SubscriptionGame\",\"Id\":\"sg-falcons-1\",\"tokenId\":\"tok-falcons\"}")
                .build();
        service.onMessageReceived(message);

        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Gift game", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        CardAction action = opened.getParcelableExtra("NOTIFICATION_ACTION");
        assertNotNull("the notification carries no card action", action);
        assertEquals(ScreenRoute.SUBSCRIPTION_GAME, action.getDestination());
        assertEquals("sg-falcons-1", action.getActionId());
        assertEquals("tok-falcons", action.getActionTokenId());
    }

    @Test
    public void theStartSubscribesToTheLanguagesTopicOnly() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        assertNotNull(AppStartTest.nextStartedActivity(app));

        Set<String> topics = FirebaseMessaging.getInstance().getTopics();
        assertEquals(topics.toString(), 1, topics.size());
        assertTrue(topics.toString(), topics.iterator().next().endsWith("_en"));
    }
}
