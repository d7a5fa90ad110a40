/*
 * Checks the profile name screen both ways. A valid name passes the field check, is stored in the
 * backend, shows in the home screen's side menu and is read back on a second opening. An empty
 * name raises the too-short error, keeps save disabled and leaves the stored name as seeded. Both
 * tests open EditProfileActivity through open(), which also connects the EditNameFragment shown in
 * the nav host.
 */
package com.dalvirel.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.testing.Screens;

import backend.BackendStore;

import com.dalvirel.R;
import com.dalvirel.home.HomeStartTest;
import com.dalvirel.home.MainActivity;
import com.dalvirel.home.SideMenuTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit name: the side menu's profile screen saves a valid name and refuses an empty one. */
@RunWith(RobolectricTestRunner.class)
public class EditNameTest {
    /**
     * Key of the seeded user's record in BackendStore; both tests read its name attribute through
     * it.
     */
    private static final String UUID = "7d9f0a52-1c3e-4b8a-9f1e-2a6b3c4d5e01";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aValidNameIsSavedAndShowsAfterwards() throws Exception {
        // The app's start keeps the user's profile (name, phone number) that this screen reads.
        MainActivity home = (MainActivity) HomeStartTest.startSignedIn();
        assertNotNull(Screens.waitForText(home, "Club history quiz"));
        EditProfileActivity activity = open();
        // Waiting for the seeded name in the field confirms the profile reached the screen before
        // the new name is typed over it.
        assertTrue(Screens.waitFor(() -> "Layla Haddad".equals(nameField(activity).getText().toString())));
        type(activity, "Layla Nasr");

        assertNotNull("the success screen did not show",
                Screens.waitForText(activity, activity.getString(R.string.edit_name_success_message)));
        // Reading BackendStore shows the save reached the backend, not only the screen.
        assertEquals("Layla Nasr", BackendStore.shared().attributes(UUID).get("name"));
        // Back on the same home screen, its side menu shows the new name.
        Screens.click(activity.findViewById(R.id.btn_continue));
        // home is the same MainActivity started above, still alive behind the profile screen; its
        // menu is opened again to read the name it now shows.
        SideMenuTest.openMenu(home);
        TextView menuName = home.findViewById(R.id.image_list_first_text);
        assertTrue("the menu shows " + menuName.getText(), Screens.waitFor(() -> "Layla Nasr".contentEquals(menuName.getText())));
        // The app keeps the new name: the screen opened again shows it.
        EditProfileActivity again = open();
        assertTrue(Screens.waitFor(() -> "Layla Nasr".equals(nameField(again).getText().toString())));
    }

    @Test
    public void anEmptyNameShowsItsErrorAndIsNotSaved() throws Exception {
        // Only a sign-in is needed here, since nothing reads the home screen's data.
        Screens.signIn(app, Screens.PHONE, Screens.PASSWORD);
        EditProfileActivity activity = open();
        TextInputLayout layout = activity.findViewById(R.id.til_name);
        // A name is set first and then cleared, so the field changes to empty; that change is what
        // the check is expected to react to.
        nameField(activity).setText("Layla");
        nameField(activity).setText("");

        String tooShort = activity.getString(R.string.name_too_short);
        assertTrue("the error did not show", Screens.waitFor(() -> layout.getError() != null && tooShort.contentEquals(layout.getError())));
        // With the error shown, save stays disabled, so nothing is sent and the stored name is
        // still the seeded one.
        assertFalse(activity.findViewById(R.id.btn_save).isEnabled());
        assertEquals("Layla Haddad", BackendStore.shared().attributes(UUID).get("name"));
    }

    /** Opens the screen as the side menu does (ScreenState.Failure, no extras). */
    private EditProfileActivity open() throws InterruptedException {
        Intent intent = new Intent().setClassName(app, EditProfileActivity.class.getName());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        Screens.connect(app, (EditNameFragment) Screens.shown(activity, R.id.nav_host_edit_profile));
        return activity;
    }

    /**
     * Looks the input up again on each call, so it works for whichever activity instance is
     * passed.
     */
    private static TextView nameField(EditProfileActivity activity) {
        return activity.findViewById(R.id.et_name);
    }

    /** Types the name, waits for the check to allow it and saves. */
    private static void type(EditProfileActivity activity, String name) throws InterruptedException {
        nameField(activity).setText(name);
        // The wait fails the test with its message if the check never enables save for the typed
        // name.
        assertTrue("the name was not accepted", Screens.waitFor(() -> activity.findViewById(R.id.btn_save).isEnabled()));
        Screens.click(activity.findViewById(R.id.btn_save));
    }
}
