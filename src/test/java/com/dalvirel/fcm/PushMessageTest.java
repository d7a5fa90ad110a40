/*
 * Checks how the app's messaging service handles data messages of type "web". A fresh service is
 * created for each test, and messages are passed straight to onMessageReceived. What gets shown is
 * counted through the NotificationManager shadow. An ordinary subtype is always posted, while an
 * "update" subtype is posted only if its version passes the app's check.
 */
package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message handed to the app's messaging service, as Firebase delivers it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * The service is recreated in createService before each test, so the notification count starts
     * from zero.
     */
    private FirebaseMessagingService service;

    @Before
    public void createService() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        service = Robolectric.setupService(FirebaseMessagingService.class);
    }

    /**
     * This builds a data-only message: title, body and link are data fields. The subtype and
     * version are what the update check reads.
     */
    private static RemoteMessage webMessage(String subtype, String version) {
        return new RemoteMessage.Builder("app@fcm")
                .addData("title", "Match day")
                .addData("body", "Tickets are on sale")
                .addData("data", "https://example.com/tickets")
                .addData("type", "web")
                .addData("subtype", subtype)
                .addData("version", version)
                .build();
    }

    /**
     * The service's own NotificationManager is read, so every call sees all notifications posted
     * so far.
     */
    private List<Notification> posted() {
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aWebMessageIsShownAndAnUpdateOnlyWhenItsVersionIsNewer() {
        service.onMessageReceived(webMessage("news", "1"));
        assertEquals(1, posted().size());
        assertEquals("Match day", shadowOf(posted().get(0)).getContentTitle().toString());

        // The update with version "27" posts nothing, so the count stays at 1. The one with "28"
        // then adds a second notification.
        service.onMessageReceived(webMessage("update", "27"));
        assertEquals(1, posted().size());

        service.onMessageReceived(webMessage("update", "28"));
        assertEquals(2, posted().size());
    }
}
