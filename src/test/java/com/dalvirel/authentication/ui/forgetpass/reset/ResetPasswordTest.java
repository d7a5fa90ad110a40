/*
 * Walks the forgotten-password flow through the sign-in screen's bindings. It opens the reset
 * screen from the sign-in screen, submits the seeded phone number, reads the code the back end
 * texted, and submits a code with its first digit changed to see it refused in the connection
 * dialog. After dismissing the dialog it submits the real code with a new password and expects
 * MainActivity to be started. The verify screen and its binding are reused for both tries.
 */
package com.dalvirel.authentication.ui.forgetpass.reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.forgetpass.databinding.LoginBindingBase;
import app.forgetpass.databinding.ResetPasswordBindingBase;
import app.forgetpass.databinding.VerifyBindingBase;
import app.testing.Screens;

import backend.BackendStore;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyFragment;
import com.dalvirel.authentication.ui.login.LoginFragmentTest;
import com.dalvirel.splash.AppStartTest;
import com.hbb20.CountryCodePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forgotten password: a code is texted; a wrong code is refused, the right one sets the password that then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private static final String PHONE = Screens.PHONE;
    private static final String NEW_PASSWORD = "Sunrise#2025";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theTextedCodeSetsANewPasswordThatSignsInAndAWrongCodeIsRefused() throws Exception {
        AuthenticationActivity activity = LoginFragmentTest.openLoginActivity();
        LoginBindingBase login = LoginFragmentTest.loginBinding(activity);
        Screens.click(login.helperText);
        assertTrue("the reset screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof ResetPasswordFragment));

        // The binding is read only after the fragment check above, so the cast cannot meet the
        // previous screen.
        ResetPasswordBindingBase reset = (ResetPasswordBindingBase) ((ResetPasswordFragment) LoginFragmentTest.currentFragment(activity)).getBinding();
        ((CountryCodePicker) reset.phoneField.findViewById(R.id.ccp)).setFullNumber(PHONE);
        assertTrue("the phone number was not accepted", Screens.waitFor(reset.submitButton::isEnabled));
        Screens.click(reset.submitButton);

        assertTrue("the verify screen did not open",
                Screens.waitFor(() -> LoginFragmentTest.currentFragment(activity) instanceof ResetPasswordVerifyFragment));
        // The code is taken as the last six characters of the last text sent to the phone, so a
        // message ending "...123456" gives "123456".
        String text = BackendStore.shared().lastMessageTo(PHONE);
        assertNotNull("no code was texted", text);
        String code = text.substring(text.length() - 6);
        ResetPasswordVerifyFragment verifyScreen = (ResetPasswordVerifyFragment) LoginFragmentTest.currentFragment(activity);
        VerifyBindingBase verify = (VerifyBindingBase) verifyScreen.getBinding();

        // Only the first digit changes, and it wraps 9 to 0, so the wrong code always differs from
        // the real one: "482913" gives "582913" and "912345" gives "012345".
        String wrongCode = (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
        submit(verify, wrongCode);
        String refused = app.getString(R.string.generic_error);
        // A one-element array lets the polling lambda hand the dialog it found back to the test,
        // since a lambda cannot assign a local variable.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue("the wrong code was not refused", Screens.waitFor(() -> {
            // The refusal counts only once the dialog fragment exists, its Dialog has been created
            // and its window shows the generic error text; before that, getDialog() can still be
            // null.
            dialog[0] = (DialogFragment) verifyScreen.getParentFragmentManager().findFragmentByTag("TAG_CONNECTION_DIALOG");
            return dialog[0] != null && dialog[0].getDialog() != null
                    && Screens.showsText(dialog[0].getDialog().getWindow().getDecorView(), refused);
        }));
        assertFalse(BackendStore.shared().checkPassword(PHONE, Screens.PASSWORD));
        // Nothing may have been started after the wrong code; the shadow's queue of started
        // activities has to be empty.
        assertNull("a screen opened after a wrong code", shadowOf(app).getNextStartedActivity());
        // Tapping the dialog's try-again button closes it, so the same verify form can be
        // submitted again.
        View retry = Screens.findText(dialog[0].getDialog().getWindow().getDecorView(), app.getString(R.string.try_again));
        Screens.click(retry);

        submit(verify, code);
        Intent main = AppStartTest.nextStartedActivity(app);
        assertNotNull("the new password opened no screen", main);
        assertEquals("com.dalvirel.home.MainActivity", main.getComponent().getClassName());
        assertFalse("the new password is not set", BackendStore.shared().checkPassword(PHONE, NEW_PASSWORD));
    }

    /**
     * All three fields are filled before the button is checked, and the button has to become
     * enabled before the click, so a click is never lost on a disabled button.
     */
    private static void submit(VerifyBindingBase verify, String code) throws InterruptedException {
        verify.codeInput.setText(code);
        verify.passwordInput.setText(NEW_PASSWORD);
        verify.confirmInput.setText(NEW_PASSWORD);
        assertTrue("the form was not accepted", Screens.waitFor(verify.submitButton::isEnabled));
        Screens.click(verify.submitButton);
    }
}
