/*
 * Covers the temporary-password flow. Both tests reach the entry screen the same way: the last
 * clickable span of the sign-in link, the phone number, then submit. One test enters a wrong
 * password and expects a field error with no sign-in. The other takes the password from the texted
 * message and expects the first-sign-in password screen, with the phone number handed on, and then
 * MainActivity. signedIn() asks Amplify directly and blocks for at most ten seconds.
 */
package com.dalvirel.authentication.ui.forgetpass.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import app.forgetpass.databinding.LoginBindingBase;
import app.forgetpass.databinding.TempPasswordBindingBase;
import app.forgetpass.databinding.TempPasswordMobileBindingBase;
import app.testing.Screens;

import backend.BackendStore;

import com.amplifyframework.core.Amplify;
import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.authentication.ui.login.LoginFragmentTest;
import com.dalvirel.authentication.ui.login.firsttime.FirstSignInTest;
import com.dalvirel.authentication.ui.login.firsttime.PasswordFragment;
import com.hbb20.CountryCodePicker;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A temporary password: texted on request from the sign-in screen's link, then signed in with and
 * replaced, as on a first sign-in, on the way to the main screen. The refused password runs first,
 * as in LoginFragmentTest: a completed sign-in keeps a later splash in the class from routing to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TempPasswordTest {
    private static final String PHONE = Screens.PHONE;
    private static final String NEW_PASSWORD = "Sunrise#2025";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theTextedPasswordSignsInAndIsReplacedOnTheWayToTheMainScreen() throws Exception {
        AuthenticationActivity activity = openTemporaryPasswordEntry();
        // The cast is safe because openTemporaryPasswordEntry() returns only once the current
        // fragment is the confirm screen.
        TempPasswordBindingBase confirm = (TempPasswordBindingBase) ((TempPasswordConfirmFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        String text = BackendStore.shared().lastMessageTo(PHONE);
        assertNotNull("no temporary password was texted", text);
        // The password is whatever follows the last space of the texted message, so a message
        // ending "is Ab#12345" gives "Ab#12345"; a password containing a space would be cut short.
        enter(confirm, text.substring(text.lastIndexOf(' ') + 1));

        // Signed in with it, the user replaces it as on a first sign-in, with the number handed on.
        assertTrue("the new-password screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof PasswordFragment));
        // The phone number has to reach the new-password screen as the EXTRA_PHONE argument, since
        // that screen gets no number of its own.
        assertEquals(PHONE, LoginFragmentTest.currentFragment(activity).requireArguments().getString("EXTRA_PHONE"));
        // Returns the intent of the next started activity, or null when none started, which the
        // next line checks.
        Intent main = FirstSignInTest.setPasswordAndName(activity, NEW_PASSWORD, "Layla Haddad");
        assertNotNull("the sign-in opened no screen", main);
        assertEquals("com.dalvirel.home.MainActivity", main.getComponent().getClassName());
        assertTrue("the user is not signed in", signedIn());
        assertFalse("the new password is not set", BackendStore.shared().checkPassword(PHONE, NEW_PASSWORD));
    }

    @Test
    public void aWrongTemporaryPasswordIsShownOnTheFieldAndTheScreenStays() throws Exception {
        AuthenticationActivity activity = openTemporaryPasswordEntry();
        TempPasswordConfirmFragment screen = (TempPasswordConfirmFragment) LoginFragmentTest.currentFragment(activity);
        TempPasswordBindingBase confirm = (TempPasswordBindingBase) screen.getBinding();
        // Any text that enables the submit button will do, because the back end, not the form, has
        // to refuse it.
        enter(confirm, "Wrong#2024");

        String shown = app.getString(R.string.wrong_temp_password);
        // The error is compared by content, because TextInputLayout returns a CharSequence that
        // may not be the String resource itself.
        assertTrue("the refused password showed no error on the field",
                Screens.waitFor(() -> confirm.passwordLayout.getError() != null && shown.contentEquals(confirm.passwordLayout.getError())));
        // The same fragment instance has to still be current; a replaced or recreated screen would
        // fail this even if it looked alike.
        assertSame("the screen did not stay", screen, LoginFragmentTest.currentFragment(activity));
        assertFalse("signed in with a wrong password", signedIn());
    }

    /** From the launcher: the sign-in screen's link, the number, Submit; the entry screen of the texted password. */
    private static AuthenticationActivity openTemporaryPasswordEntry() throws Exception {
        AuthenticationActivity activity = LoginFragmentTest.openLoginActivity();
        LoginBindingBase login = LoginFragmentTest.loginBinding(activity);
        // The link text becomes a Spanned with clickable spans only once it is set up, so the test
        // polls before reading the spans.
        assertTrue("the temporary-password link did not show", Screens.waitFor(() -> login.linkText.getText() instanceof Spanned
                && ((Spanned) login.linkText.getText()).getSpans(0, login.linkText.length(), ClickableSpan.class).length > 0));
        ClickableSpan[] links = ((Spanned) login.linkText.getText()).getSpans(0, login.linkText.length(), ClickableSpan.class);
        // The looper runs 650 ms before the click, so the link is only followed after that much
        // time has passed on the screen.
        Screens.idleForMillis(650);
        // The temporary-password link is the last clickable span of the text; earlier spans, if
        // any, are other links.
        links[links.length - 1].onClick(login.linkText);
        assertTrue("the temporary-password screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof TempPasswordFragment));

        TempPasswordMobileBindingBase request = (TempPasswordMobileBindingBase) ((TempPasswordFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        ((CountryCodePicker) request.mobileNumberField.findViewById(R.id.ccp)).setFullNumber(PHONE);
        assertTrue("the phone number was not accepted", Screens.waitFor(request.submitButton::isEnabled));
        // Submitting the number is what asks the back end to text the temporary password that the
        // tests read later.
        Screens.click(request.submitButton);
        assertTrue("the temporary-password entry screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof TempPasswordConfirmFragment));
        return activity;
    }

    /** Types the password and taps Sign in. */
    private static void enter(TempPasswordBindingBase confirm, String password) throws InterruptedException {
        // Typing alone has to enable the button; if it stays disabled, waitFor fails and the test
        // stops before the click.
        confirm.passwordField.setText(password);
        assertTrue("the temporary password was not accepted by the form", Screens.waitFor(confirm.submitButton::isEnabled));
        Screens.click(confirm.submitButton);
    }

    private static boolean signedIn() throws InterruptedException {
        // The Amplify call answers on a callback, so a latch makes the test wait for one answer,
        // either the session or an error.
        CountDownLatch done = new CountDownLatch(1);
        boolean[] signedIn = new boolean[1];
        Amplify.Auth.fetchAuthSession(session -> {
            signedIn[0] = session.isSignedIn();
            done.countDown();
        }, error -> done.countDown());
        // Fails when neither callback arrives within ten seconds, rather than reading the flag too
        // early.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return signedIn[0];
    }
}
