/*
 * Checks that the first sign-in's new-password form refuses a confirmation that differs from the
 * password. It reaches the form through FirstSignInTest.openNewPasswordScreen, enters two values
 * one digit apart, and then checks both fields' errors and the disabled button. Finally it
 * confirms in BackendStore that the original password still works.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.testing.Screens;

import backend.BackendStore;

import com.dalvirel.R;
import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.authentication.ui.login.LoginFragmentTest;

import databinding.FragmentPasswordBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first sign-in's new-password form: a confirmation that differs is refused on both fields. */
@RunWith(RobolectricTestRunner.class)
public class NewPasswordChecksTest {
    /**
     * The same first-time user as FirstSignInTest, whose current password is "Welcome#2024".
     */
    private static final String PHONE = "+971509876543";

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void aConfirmationThatDiffersIsRefused() throws Exception {
        AuthenticationActivity activity = LoginFragmentTest.openLoginActivity();
        FragmentPasswordBinding password = (FragmentPasswordBinding) FirstSignInTest.openNewPasswordScreen(activity).getBinding();

        password.passwordInput.setText("Sunrise#2025");
        // The two values differ only in their last digit, "2025" against "2026", so only the
        // equality check can refuse them.
        password.confirmInput.setText("Sunrise#2026");

        String mismatch = app.getString(R.string.confirm_password_mismatch);
        // Two different messages are expected: confirm_password_mismatch on phoneLayout and
        // password_mismatch on passwordLayout. The null check keeps contentEquals from receiving
        // null before the error is set.
        assertTrue("the differing confirmation was not refused", Screens.waitFor(() -> password.phoneLayout.getError() != null
                && mismatch.contentEquals(password.phoneLayout.getError())));
        assertTrue(app.getString(R.string.password_mismatch).contentEquals(password.passwordLayout.getError()));
        assertFalse(password.submitButton.isEnabled());
        // The stored password is unchanged because the submit button was never enabled, so nothing
        // was sent.
        assertTrue("the password changed", BackendStore.shared().checkPassword(PHONE, "Welcome#2024"));
    }
}
