/*
 * Drives phone-and-password sign-in under Robolectric: the splash, then the sign-in activity, its
 * explore screen, and finally the login fragment. It also offers those steps as static helpers
 * that the other sign-in tests reuse. openLoginActivity builds the splash, connects the network
 * and builds whatever activity the splash started; loginBinding and currentFragment read the shown
 * screen from the nav host; signIn fills the picker and password and clicks. A completed sign-in
 * is told apart from a refused one by the started activity and by SignInRecords. NAME_ASCENDING
 * runs "aWrong…" before "theSeeded…".
 */
package com.dalvirel.authentication.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.forgetpass.databinding.LoginBindingBase;
import app.testing.Screens;

import backend.SignInRecords;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.splash.AppStartTest;
import com.dalvirel.splash.SplashActivity;
import com.hbb20.CountryCodePicker;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing in with phone and password, from the sign-in screen the splash opens. The refused
 * sign-in runs first: a completed sign-in leaves state in the process that keeps a later splash in
 * the same class from routing to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginFragmentTest {
    /**
     * The seeded user's phone, shared by both tests. The password that succeeds is "Falcons#2024",
     * and "Wrong#2024" is refused.
     */
    private static final String PHONE = "+971501234567";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theSeededUserSignsInAndTheMainScreenOpens() throws Exception {
        LoginBindingBase login = openLoginScreen();

        signIn(login, PHONE, "Falcons#2024");

        // The screen that opens is read from the activity the sign-in started; no intent is built
        // here.
        Intent next = AppStartTest.nextStartedActivity(app);
        assertNotNull("signing in opened no screen", next);
        assertEquals("com.dalvirel.home.MainActivity", next.getComponent().getClassName());
        // Only a completed sign-in leaves a record under this phone, so a non-null hash shows that
        // the device data was sent.
        assertNotNull("no device hash or push token reached the back end", SignInRecords.loginHashOf(PHONE));
    }

    @Test
    public void aWrongPasswordShowsTheMappedErrorAndStaysOnTheSignInScreen() throws Exception {
        LoginBindingBase login = openLoginScreen();

        signIn(login, PHONE, "Wrong#2024");

        // The refused sign-in is expected to show the text of R.string.empty_phone. The next
        // assertion pins that resource's text, so a change to either the mapping or the string
        // fails here.
        String shown = app.getString(R.string.empty_phone);
        assertTrue("the refused sign-in showed no error on the password field",
                Screens.waitFor(() -> login.phoneLayout.getError() != null && shown.contentEquals(login.phoneLayout.getError())));
        assertEquals("Incorrect phone number or password", shown);
        // Both fields are marked: the message sits on phoneLayout, while mobileNumberField carries
        // its own error.
        assertNotNull("the phone field is not marked", login.mobileNumberField.getError());
        assertTrue("the sign-in screen closed", login.loginButton.isShown());
        // Nothing was started by the refusal, so the queue of started activities is empty and
        // returns null.
        assertNull("a screen opened after a refused sign-in", shadowOf(app).getNextStartedActivity());
        // No record exists for the phone, which shows that registration never ran for the refused
        // attempt.
        assertNull("the device was registered after a refused sign-in", SignInRecords.loginHashOf(PHONE));
    }

    /** The splash routes to the sign-in activity; its explore screen's sign-in button opens the login screen. */
    public static LoginBindingBase openLoginScreen() throws Exception {
        // Splash, explore and login in one call; both the binding and the activity come from the
        // same run.
        return loginBinding(openLoginActivity());
    }

    /** The binding of the login screen the sign-in activity shows. */
    public static LoginBindingBase loginBinding(AuthenticationActivity activity) {
        // Both casts hold only while the login fragment is the current destination; on any other
        // screen this throws ClassCastException.
        return (LoginBindingBase) ((LoginFragment) currentFragment(activity)).getBinding();
    }

    /** The sign-in activity the splash opens, showing the login screen. */
    public static AuthenticationActivity openLoginActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the splash through create, start and resume. The splash starts the next
        // screen only after the network is reported connected on the next line.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStartTest.connectNetwork(app);
        Intent auth = AppStartTest.nextStartedActivity(app);
        assertNotNull("the splash opened no screen", auth);
        // The sign-in activity is built from the splash's own intent so it receives the same
        // extras.
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        // The looper is run before the click so the explore screen's views exist. It is run again
        // after the click so the navigation to login has happened before the fragment is checked.
        idle();
        // secondary_button on the explore screen leads to the login fragment; OnBoardingTokensTest
        // uses primary_button for the tokens pager.
        Screens.click(activity.findViewById(R.id.secondary_button));
        idle();
        Fragment current = currentFragment(activity);
        assertEquals(LoginFragment.class, current.getClass());
        return activity;
    }

    public static Fragment currentFragment(AuthenticationActivity activity) {
        // The nav host inside auth_container holds the sign-in screens. Its child manager's
        // primary navigation fragment is the shown destination, or null before any navigation.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void signIn(LoginBindingBase login, String phone, String password) throws InterruptedException {
        // The full number is set on the picker, not typed into the edit text, so the picker splits
        // off the country code itself. For example, "+971501234567" gives code 971.
        CountryCodePicker picker = login.mobileNumberField.findViewById(R.id.ccp);
        picker.setFullNumber(phone);
        login.passwordInput.setText(password);
        // The click comes last, after both fields hold their values, because the button acts on
        // the form as it then stands.
        Screens.click(login.loginButton);
    }

    public static void idle() {
        // idleFor moves the main looper's clock 100 ms forward and runs every task due by then.
        // Work posted with a longer delay stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
