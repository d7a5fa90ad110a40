/*
 * Checks that starting the app subscribes push messaging to exactly one topic, the one for the
 * app's language. The test starts the splash, connects the network, and waits until it starts a
 * screen. It then reads the topic set from FirebaseMessaging.
 */
package com.dalvirel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.testing.Screens;

import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start subscribes to the push topic of the app's language only. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTopicTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theStartSubscribesToTheLanguagesTopicOnly() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        // The topics are read only after the splash has started its next screen, by which point
        // the start has finished subscribing.
        assertNotNull(AppStartTest.nextStartedActivity(app));

        Set<String> topics = FirebaseMessaging.getInstance().getTopics();
        // Exactly one topic: subscribing to other languages' topics too would raise the count.
        assertEquals(topics.toString(), 1, topics.size());
        // The single topic ends in "_en", the suffix this test expects for the language it runs
        // in.
        assertTrue(topics.toString(), topics.iterator().next().endsWith("_en"));
    }
}
