/*
 * Exercises the side menu. The menu is opened from the header's button and must cover the whole
 * decor view; it is closed with the image button; then each entry is tapped and the intent it
 * starts is checked. The file also holds helpers that other home tests share: startHome gives a
 * signed-in home screen with cards shown, and openMenu, tapEntry and nextIntent poll Robolectric's
 * queue of started activities. tapEntry reopens the menu on every call, so entries can be tapped
 * one after another.
 */
package com.dalvirel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import app.testing.Screens;

import backend.TestBackend;

import com.dalvirel.coreui.components.header.ViewId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's side menu, opened from the header's icon and closed by its own: each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Support opens the configuration's link for the app's language (English).
        TestBackend.serveSeedWith("https://support.example/en", "https://help.example/en");
        MainActivity home = startHome();
        // The overlay view is the menu's container, and its visible rect is what the open and
        // closed checks compare.
        View menu = home.findViewById(com.dalvirel.R.id.overlay_view);
        View window = home.getWindow().getDecorView();
        openMenu(home);
        Screens.drawFrames(home, 1000);
        Rect shown = new Rect();
        assertTrue("the opened menu is out of sight", menu.getGlobalVisibleRect(shown));
        // Open means the visible rect equals the full decor view, from (0, 0) to its width and
        // height, not just partly on screen.
        assertEquals("the opened menu does not cover the screen", new Rect(0, 0, window.getWidth(), window.getHeight()), shown);
        // The image_list_image view acts as the menu's own close control here.
        Screens.click(home.findViewById(com.dalvirel.R.id.image_list_image));
        Screens.drawFrames(home, 1000);
        assertFalse("the closed menu stays in sight", menu.getGlobalVisibleRect(new Rect()));

        tapEntry(home, "Edit profile");
        assertEquals("com.dalvirel.profile.EditProfileActivity", nextIntent(app).getComponent().getClassName());
        tapEntry(home, "Invoices");
        assertEquals("com.dalvirel.invoices.InvoicesActivity", nextIntent(app).getComponent().getClassName());
        tapEntry(home, "Privacy and security");
        Intent privacy = nextIntent(app);
        assertEquals("com.dalvirel.security.SecurityActivity", privacy.getComponent().getClassName());
        // Privacy and change password both open SecurityActivity. Only the CHANGE_PASSWORD extra
        // tells them apart, read with false as its default.
        assertFalse(privacy.getBooleanExtra("CHANGE_PASSWORD", false));
        tapEntry(home, "Change password");
        Intent password = nextIntent(app);
        assertEquals("com.dalvirel.security.SecurityActivity", password.getComponent().getClassName());
        assertTrue(password.getBooleanExtra("CHANGE_PASSWORD", false));
        tapEntry(home, "Support");
        Intent support = nextIntent(app);
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        // The expected link is the replacement value from the seed edit above, which shows the app
        // read the changed configuration.
        assertEquals("https://help.example/en", support.getDataString());
        tapEntry(home, "Terms and conditions");
        Intent terms = nextIntent(app);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms link comes from a string resource, not from the server configuration.
        assertEquals(home.getString(com.dalvirel.R.string.side_menu_terms_url), terms.getDataString());
    }

    /** The signed-in start, once the home tab shows the token's cards. */
    static MainActivity startHome() throws Exception {
        // The cast holds because startSignedIn asserts that the started screen is MainActivity.
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull("the home tab showed no card", Screens.waitForText(home, "Welcome, Falcon"));
        return home;
    }

    public static void openMenu(MainActivity home) throws InterruptedException {
        // The header button is found by the id that ViewId.BackId supplies at run time, not by a
        // layout resource id.
        Screens.click(home.findViewById(ViewId.BackId.INSTANCE.getValue()));
    }

    static void tapEntry(MainActivity home, String entry) throws InterruptedException {
        openMenu(home);
        View text = Screens.waitForText(home, entry);
        assertNotNull("the menu has no entry " + entry, text);
        // The click goes to the view that Screens.tappable returns for the text, not to the text
        // view itself.
        Screens.click(Screens.tappable(text));
    }

    /** The next screen or page the app asked for, waiting for it. */
    private static Intent nextIntent(Application app) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Each poll pops one intent off the shadow application's queue, so intents from earlier
        // taps must already be consumed for this tap's intent to come back.
        assertTrue("nothing was opened", Screens.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }
}
