/*
 * Checks that the web page screen loads exactly the address in its ACTION_URL extra. Before the
 * test, Firebase is initialized, TestBackend is started and the user is signed in. The backend is
 * stopped after the test. The loaded address is read from the WebView's Robolectric shadow.
 */
package com.dalvirel.eweb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import app.testing.Screens;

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

/** The web page screen loads the address it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * This address has query parameters, and equals() is used, so any rewrite of the address
     * before loading would fail the test.
     */
    private static final String PAGE = "https://fans.example/falcons/tickets?hash=abc123&lang=en";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // Firebase is initialized before anything that uses it. The back end is started before the
        // sign-in that talks to it.
        FirebaseApp.initializeApp(app);
        TestBackend.start();
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD);
    }

    @After
    public void stopBackend() throws Exception {
        Screens.stopBackend();
    }

    @Test
    public void theScreenLoadsTheAddressItWasGiven() throws Exception {
        // As the home screen opens an embedded card (ScreenState.Retrying with ACTION_URL).
        Intent intent = new Intent().setClassName(app, WebActivity.class.getName()).putExtra("ACTION_URL", PAGE);
        // Building the activity through setup() is what makes it read the extra and load the page.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl. That load can happen after setup,
        // hence the wait.
        assertTrue("the page was not loaded", Screens.waitFor(() -> PAGE.equals(shadowOf(page).getLastLoadedUrl())));
    }
}
