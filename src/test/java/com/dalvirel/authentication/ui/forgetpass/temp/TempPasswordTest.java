package com.dalvirel.authentication.ui.forgetpass.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
import com.dalvirel.authentication.ui.login.LoginFragment;
import com.dalvirel.authentication.ui.login.LoginFragmentTest;
import com.hbb20.CountryCodePicker;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A temporary password: texted on request from the sign-in screen's link, then signed in with. */
@RunWith(RobolectricTestRunner.class)
public class TempPasswordTest {
    private static final String PHONE = Screens.PHONE;

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aTemporaryPasswordIsTextedAndSignsIn() throws Exception {
        AuthenticationActivity activity = LoginFragmentTest.openLoginActivity();
        LoginBindingBase login = LoginFragmentTest.loginBinding(activity);
        assertTrue("the temporary-password link did not show", Screens.waitFor(() -> login.linkText.getText() instanceof Spanned
                && ((Spanned) login.linkText.getText()).getSpans(0, login.linkText.length(), ClickableSpan.class).length > 0));
        ClickableSpan[] links = ((Spanned) login.linkText.getText()).getSpans(0, login.linkText.length(), ClickableSpan.class);
        Screens.idleForMillis(650);
        links[links.length - 1].onClick(login.linkText);
        assertTrue("the temporary-password screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof TempPasswordFragment));

        TempPasswordMobileBindingBase request = (TempPasswordMobileBindingBase) ((TempPasswordFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        ((CountryCodePicker) request.mobileNumberField.findViewById(R.id.ccp)).setFullNumber(PHONE);
        assertTrue("the phone number was not accepted", Screens.waitFor(request.submitButton::isEnabled));
        Screens.click(request.submitButton);

        assertTrue("the temporary-password entry screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof TempPasswordConfirmFragment));
        String text = BackendStore.shared().lastMessageTo(PHONE);
        assertNotNull("no temporary password was texted", text);
        String password = text.substring(text.lastIndexOf(' ') + 1);
        TempPasswordBindingBase confirm = (TempPasswordBindingBase) ((TempPasswordConfirmFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        confirm.passwordField.setText(password);
        assertTrue("the temporary password was not accepted by the form", Screens.waitFor(confirm.submitButton::isEnabled));
        Screens.click(confirm.submitButton);

        // Signed in with it, the screen hands the number back to the sign-in screen.
        assertTrue("the sign-in screen did not come back",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof LoginFragment));
        assertEquals(PHONE, LoginFragmentTest.currentFragment(activity).requireArguments().getString("EXTRA_PHONE"));
        assertTrue("the temporary password did not sign in", signedIn());
    }

    private static boolean signedIn() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] signedIn = new boolean[1];
        Amplify.Auth.fetchAuthSession(session -> {
            signedIn[0] = session.isSignedIn();
            done.countDown();
        }, error -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return signedIn[0];
    }
}
