/*
 * Checks that tapping the home tab's game card logs the win-card-from-home analytics event. The
 * test first asserts that the event is absent, so the later pass can only come from the tap. Setup
 * grants network permissions itself before starting the backend.
 */
package com.dalvirel.home.tabs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import analytics.events.AnalyticsEvent;

import app.testing.Screens;

import com.dalvirel.home.HomeStartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a game card of the home tab reports it to Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardEventTest {
    @Before
    public void startBackend() throws Exception {
        Screens.grantNetworkPermissions();
        Screens.startBackend(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() throws Exception {
        Screens.stopBackend();
    }

    @Test
    public void tappingAGameCardSendsItsEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The event name is taken from the AnalyticsEvent enum, so the test follows that value
        // wherever it is defined.
        String event = AnalyticsEvent.EVENT_WIN_CARD_FROM_HOME_CLICKED.getValue();
        Activity home = HomeStartTest.startSignedIn();
        TextView card = Screens.waitForText(home, "Club history quiz");
        assertNotNull("the game card did not show", card);
        assertFalse(Screens.analyticsEventLogged(app, event));

        Screens.click(Screens.tappable(card));

        // Polled, because the event can be logged after the click returns.
        assertTrue("Firebase Analytics got no game card event", Screens.waitFor(() -> Screens.analyticsEventLogged(app, event)));
    }
}
