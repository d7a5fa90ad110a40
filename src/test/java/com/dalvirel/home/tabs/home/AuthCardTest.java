/*
 * Checks a home card whose link carries the user's session hash: tapping it starts WebActivity
 * with an ACTION_URL extra. The expected hash is read back from the test backend's records, keyed
 * by the user's uuid from the backend store. The test therefore ties the app's link to the hash
 * the server actually issued.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.testing.Screens;

import backend.BackendRecords;
import backend.BackendStore;

import com.dalvirel.eweb.WebActivity;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.splash.AppStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A home card whose link needs the user's session hash: it opens in the web screen with the hash the server issued. */
@RunWith(RobolectricTestRunner.class)
public class AuthCardTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void anAuthEmbeddedCardOpensTheWebScreenWithTheSessionHash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = HomeStartTest.startSignedIn();
        TextView card = Screens.waitForText(home, "Members' lounge");
        assertNotNull("the card did not show", card);
        // Clears earlier intents, such as the splash's, so the next one read comes from the card
        // tap.
        Screens.clearStartedActivities(app);

        Screens.click(Screens.tappable(card));

        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("the card opened no screen", next);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Looks the user up by Screens.PHONE, takes the user's uuid, and asks the records for that
        // uuid's session hash.
        String hash = BackendRecords.sessionHash((String) BackendStore.shared().findUser(Screens.PHONE).get("uuid"));
        assertNotNull("the server issued no session hash", hash);
        String url = next.getStringExtra("ACTION_URL");
        // Only a prefix is matched. The hash must sit right after the fixed query parameters and
        // be followed by an ampersand, with any further parameters left unchecked.
        assertTrue("the link does not carry the session hash: " + url,
                url.startsWith("https://lounge.example/falcons?entry=app&hash=" + hash + "&"));
    }
}
