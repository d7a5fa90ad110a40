/*
 * Checks that the sign-in form refuses bad input by itself, on the login screen that
 * LoginFragmentTest.openLoginScreen reaches through the splash. Screens.backend provides the back
 * end each test runs against. Each test fills the form and then breaks one field. It waits for the
 * refusal text, then asserts that the sign-in button is disabled.
 */
package com.dalvirel.authentication.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import app.forgetpass.databinding.LoginBindingBase;
import app.testing.Screens;

import com.dalvirel.R;
import com.hbb20.CountryCodePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in form's own checks: each refusal shows its text and keeps the sign-in button off. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormChecksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aClearedPhoneNumberAsksForOne() throws Exception {
        // The form is first made valid, and the enabled button proves it was accepted. So the
        // later refusal can only come from clearing the number, not from a form that was never
        // complete.
        LoginBindingBase login = LoginFragmentTest.openLoginScreen();
        login.passwordInput.setText(Screens.PASSWORD);
        ((CountryCodePicker) login.mobileNumberField.findViewById(R.id.ccp)).setFullNumber(Screens.PHONE);
        assertTrue("the form did not accept the number", Screens.waitFor(login.loginButton::isEnabled));

        // Only the phone edit text is emptied and the picker is left as it was, so the change
        // under test is the cleared digits alone.
        login.mobileNumberField.getEtPhone().setText("");

        // This refusal is read from the country label inside the phone field, not from a layout
        // error as in the password case.
        TextView label = login.mobileNumberField.findViewById(R.id.country_label);
        String required = app.getString(R.string.phone_required);
        assertTrue("the empty phone was not refused", Screens.waitFor(() -> required.contentEquals(label.getText())));
        assertFalse(login.loginButton.isEnabled());
    }

    @Test
    public void aPasswordOverTwentyCharactersIsTooLong() throws Exception {
        LoginBindingBase login = LoginFragmentTest.openLoginScreen();
        ((CountryCodePicker) login.mobileNumberField.findViewById(R.id.ccp)).setFullNumber(Screens.PHONE);
        // Twenty-one characters: "Falcons#2024" is 12, and nine letters are added, so the password
        // is one character over twenty.
        login.passwordInput.setText("Falcons#2024abcdefghi");

        String tooLong = app.getString(R.string.max_length_exceeded);
        // The refusal text is expected on phoneLayout's error. The null check comes first because
        // contentEquals(null) would throw, so the condition reads false until an error is set.
        assertTrue("the long password was not refused", Screens.waitFor(() -> login.phoneLayout.getError() != null
                && tooLong.contentEquals(login.phoneLayout.getError())));
        assertFalse(login.loginButton.isEnabled());
    }
}
