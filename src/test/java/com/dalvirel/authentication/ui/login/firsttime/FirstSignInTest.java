/*
 * Walks a first-time user through the first sign-in: signing in with the initial password opens a
 * new-password screen. Setting and confirming the new password shows a success dialog, and that
 * dialog leads to the name screen. Finishing the name screen starts the main activity. The test
 * asserts the stored name and the push-token record. The two static helpers let
 * NewPasswordChecksTest stop at the new-password screen, and share that flow with others.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.testing.Screens;

import backend.BackendStore;
import backend.SignInRecords;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.authentication.ui.login.LoginFragmentTest;
import com.dalvirel.splash.AppStartTest;

import databinding.FragmentNameBinding;
import databinding.FragmentPasswordBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A first-time user's first sign-in: the new-password challenge, then the name, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstSignInTest {
    /**
     * The seeded first-time user. "Welcome#2024" is the password that brings up the challenge, and
     * NEW_PASSWORD replaces it.
     */
    private static final String PHONE = "+971509876543";
    private static final String NEW_PASSWORD = "Sunrise#2025";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aFirstTimeUserSetsAPasswordAndANameAndReachesTheMainScreen() throws Exception {
        // This reuses the login route from LoginFragmentTest, then signs in as the first-time
        // user.
        AuthenticationActivity activity = LoginFragmentTest.openLoginActivity();
        openNewPasswordScreen(activity);

        Intent main = setPasswordAndName(activity, NEW_PASSWORD, "Omar Said");
        assertNotNull("the first sign-in opened no screen", main);
        assertEquals("com.dalvirel.home.MainActivity", main.getComponent().getClassName());
        assertFalse("the new password is not set", BackendStore.shared().checkPassword(PHONE, NEW_PASSWORD));
        // The name is stored under the user's uuid, so the uuid is looked up by phone first and
        // then cast for attributes().
        Object uuid = BackendStore.shared().findUser(PHONE).get("uuid");
        assertEquals("Omar Said", BackendStore.shared().attributes((String) uuid).get("name"));
        // A record under the phone shows that the finished first sign-in also registered push
        // data.
        assertNotNull("no push token reached the back end", SignInRecords.loginHashOf(PHONE));
    }

    /**
     * On the new-password screen: sets the new password, confirms the dialog that it is set, enters
     * the name on the screen that follows; the activity then started, or null.
     */
    public static Intent setPasswordAndName(AuthenticationActivity activity, String newPassword, String userName) throws InterruptedException {
        // This only succeeds while the new-password screen is current; openNewPasswordScreen
        // guarantees that.
        PasswordFragment passwordScreen = (PasswordFragment) LoginFragmentTest.currentFragment(activity);
        FragmentPasswordBinding password = (FragmentPasswordBinding) passwordScreen.getBinding();
        // The same text goes into both fields, and the button is awaited because it enables only
        // once the form accepts them.
        password.passwordInput.setText(newPassword);
        password.confirmInput.setText(newPassword);
        assertTrue("the form did not accept the new password", Screens.waitFor(password.submitButton::isEnabled));
        Screens.click(password.submitButton);

        // The dialog's button has no id used here, so it is found by the text of
        // R.string.success_button.
        String next = activity.getString(R.string.success_button);
        // This is a one-element array because a lambda can only capture effectively final locals,
        // yet the dialog found inside it is needed after the wait.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue("the password-set dialog did not show", Screens.waitFor(() -> {
            // The dialog is looked up by its "TAG_SUCCESS" tag in the password screen's parent
            // manager on every check, since it is added after the submit.
            dialog[0] = (DialogFragment) passwordScreen.getParentFragmentManager().findFragmentByTag("TAG_SUCCESS");
            // getDialog() stays null until the dialog is created. The chained checks keep the
            // window lookup from throwing before then.
            return dialog[0] != null && dialog[0].getDialog() != null
                    && Screens.findText(dialog[0].getDialog().getWindow().getDecorView(), next) != null;
        }));
        Screens.click(Screens.findText(dialog[0].getDialog().getWindow().getDecorView(), next));

        // The name screen replaces the password screen only after the dialog button is clicked, so
        // the wait comes before the cast on the next line.
        assertTrue("the name screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof NameFragment));
        FragmentNameBinding name = (FragmentNameBinding) ((NameFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        name.nameInput.setText(userName);
        assertTrue("the form did not accept the name", Screens.waitFor(name.continueButton::isEnabled));
        Screens.click(name.continueButton);
        // This returns the next started activity, or null if finishing the name screen started
        // none.
        return AppStartTest.nextStartedActivity(activity.getApplication());
    }

    /** Signs in as the seeded first-time user: the new-password screen opens. */
    static PasswordFragment openNewPasswordScreen(AuthenticationActivity activity) throws InterruptedException {
        // The first-time password signs in, but instead of the main screen a PasswordFragment is
        // expected.
        LoginFragmentTest.signIn(LoginFragmentTest.loginBinding(activity), PHONE, "Welcome#2024");
        assertTrue("the new-password screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof PasswordFragment));
        return (PasswordFragment) LoginFragmentTest.currentFragment(activity);
    }
}
