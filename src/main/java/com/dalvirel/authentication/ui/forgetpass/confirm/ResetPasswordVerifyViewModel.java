/*
 * Validates the reset-password form field by field and turns four ResetRequest actions into work
 * and results. While a field has focus, its handler only forces formValid off. When the field
 * loses focus, the handler writes an error id, or null, into that field's LiveData and recomputes
 * formValid from all three fields. createFlow and createEvent, both overrides of BaseViewModel,
 * switch on the same four actions: the first picks the use case flow to run, and the second picks
 * the UserState wrapped in a StateValue for its data. An action added to one must therefore be
 * added to the other.
 */
package com.dalvirel.authentication.ui.forgetpass.confirm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.UiAction;
import app.state.StateValue;

import auth.ResetRequest;
import auth.UserState;

import browser.intent.PasswordValidator;

import com.dalvirel.domain.models.CurrentUserInfoModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import domain.usecase.ObserveTokenUseCase;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import res.ErrorCodes;

import sc.ConfirmPasswordUseCase;
import sc.DeleteAccountUseCase;
import sc.ResendCodeUseCase;

/**
 * Drives the reset-password verify screen: it checks the code, the new password and its
 * confirmation, sets the new password with the code, then signs in with it, sends the device's
 * messaging token and loads the signed-in user.
 */
@HiltViewModel
public final class ResetPasswordVerifyViewModel extends BaseViewModel {
    /** Reset codes are six digits. */
    private static final int CODE_LENGTH = 6;
    /**
     * Shared by the new password and its confirmation, so a 21-character confirmation fails on
     * length before it is compared.
     */
    private static final int PASSWORD_MAX_LENGTH = 20;

    /**
     * Each use case serves exactly one ResetRequest action in createFlow, as paired there.
     */
    private final ResendCodeUseCase loginUseCase;
    private final ConfirmPasswordUseCase confirmPasswordUseCase;
    private final ObserveTokenUseCase deviceTokenUseCase;
    private final DeleteAccountUseCase userInfoUseCase;
    /** Errors start at 0, not null, so the form is invalid until each field has been checked. */
    private final MutableLiveData<Integer> passwordError = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> confirmPasswordError = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> codeError = new MutableLiveData<>(0);
    /**
     * Starts false and is written only by the focus handlers: false while any field has focus,
     * otherwise the result of updateFormValid.
     */
    private final MutableLiveData<Boolean> formValid = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> codeEnabled = new MutableLiveData<>(true);

    @Inject
    public ResetPasswordVerifyViewModel(ResendCodeUseCase loginUseCase, ConfirmPasswordUseCase confirmPasswordUseCase,
                                        ObserveTokenUseCase deviceTokenUseCase, DeleteAccountUseCase userInfoUseCase) {
        super();
        this.loginUseCase = loginUseCase;
        this.confirmPasswordUseCase = confirmPasswordUseCase;
        this.deviceTokenUseCase = deviceTokenUseCase;
        this.userInfoUseCase = userInfoUseCase;
    }

    public final LiveData<Integer> getPasswordError() {
        return passwordError;
    }

    public final LiveData<Integer> getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public final LiveData<Integer> getCodeError() {
        return codeError;
    }

    public final LiveData<Boolean> getFormValid() {
        return formValid;
    }

    public final LiveData<Boolean> getCodeEnabled() {
        return codeEnabled;
    }

    /**
     * While the field has focus nothing is checked and submit stays off; on leaving it the new
     * password is checked: required, at most 20 characters, strong and no run of digits.
     */
    public final void onPasswordFocusChanged(boolean hasFocus, String password) {
        if (hasFocus) {
            formValid.setValue(false);
            return;
        }
        // A null password is checked as an empty one and so reports required_field.
        passwordError.setValue(checkPassword(password == null ? "" : password));
        updateFormValid();
    }

    /**
     * On leaving the confirmation field it must be filled, at most 20 characters, and equal to
     * the new password.
     */
    public final void onConfirmPasswordFocusChanged(boolean hasFocus, String confirmPassword, CharSequence newPassword) {
        if (hasFocus) {
            formValid.setValue(false);
            return;
        }
        String confirm = confirmPassword == null ? "" : confirmPassword;
        String password = newPassword == null ? "" : newPassword.toString();
        // The checks run in order and stop at the first failure: an empty field gives
        // required_field, then over 20 characters gives max_length_exceeded even if it matches,
        // and only then is it compared with the new password.
        if (confirm.length() == 0) {
            confirmPasswordError.setValue(ErrorCodes.required_field);
        } else if (confirm.length() > PASSWORD_MAX_LENGTH) {
            confirmPasswordError.setValue(ErrorCodes.max_length_exceeded);
        } else if (!PasswordValidator.INSTANCE.passwordsMatch(password, confirm)) {
            confirmPasswordError.setValue(ErrorCodes.confirm_password_mismatch);
        } else {
            // Null means no error, which updateFormValid needs in order to count this field as
            // valid.
            confirmPasswordError.setValue(null);
        }
        updateFormValid();
    }

    /**
     * On leaving the code field the code must be six digits. The password text passed along is
     * checked again, so a password typed before the code is not left unchecked.
     */
    public final void onCodeFocusChanged(boolean hasFocus, String code, String password) {
        if (hasFocus) {
            formValid.setValue(false);
            return;
        }
        codeError.setValue(checkCode(code == null ? "" : code));
        // An empty or null password leaves the earlier password error as it was, so a password
        // field never visited still holds 0 and keeps the form invalid.
        if (password != null && password.length() > 0) {
            passwordError.setValue(checkPassword(password));
        }
        updateFormValid();
    }

    /**
     * Null when the code is six digits, else the error text to show.
     */
    public final Integer checkCode(String code) {
        if (code.length() == 0) {
            return ErrorCodes.required_field;
        }
        // matches needs the whole string to be digits, so together with the length test "123456"
        // passes, while "12345" and "12a456" give codeInvalid.
        if (code.length() != CODE_LENGTH || !code.matches("[0-9]+")) {
            return authres.AuthStrings.codeInvalid;
        }
        return null;
    }

    /**
     * Null when the password is acceptable, else the error text to show.
     */
    public final Integer checkPassword(String password) {
        if (password.length() == 0) {
            return ErrorCodes.required_field;
        }
        if (password.length() > PASSWORD_MAX_LENGTH) {
            return ErrorCodes.max_length_exceeded;
        }
        // Beyond isPasswordStrong, the whole password is weak when it is a stretch of counting
        // digits: "345678" lies in the ascending string, "9012" does too because that string wraps
        // from 9 to 0, and "3210" lies in the descending one; "a345678" is not a substring and
        // passes this test.
        if (!PasswordValidator.INSTANCE.isPasswordStrong(password)
                || StringsKt.contains("01234567890123456789", password, false)
                || StringsKt.contains("98765432109876543210", password, false)) {
            return ErrorCodes.password_weak;
        }
        return null;
    }

    private void updateFormValid() {
        // Valid only when all three errors are null. For example, with password and confirmation
        // checked but the code field never left, codeError still holds its starting 0 and the form
        // stays invalid.
        formValid.setValue(passwordError.getValue() == null && confirmPasswordError.getValue() == null
                && codeError.getValue() == null);
    }

    @Override
    public Flow createFlow(UiAction action) {
        if (action instanceof ResetRequest.ResetWithCode) {
            ResetRequest.ResetWithCode reset = (ResetRequest.ResetWithCode) action;
            return confirmPasswordUseCase.execute(reset.getPhone(), reset.getPassword(), reset.getCode());
        } else if (action instanceof ResetRequest.ResetWithPassword) {
            ResetRequest.ResetWithPassword signIn = (ResetRequest.ResetWithPassword) action;
            return loginUseCase.execute(signIn.getPhone(), signIn.getPassword());
        } else if (action instanceof ResetRequest.FcmTokenUpdate) {
            return deviceTokenUseCase.execute(((ResetRequest.FcmTokenUpdate) action).getFcmToken());
        } else if (action instanceof ResetRequest.Cancel) {
            return userInfoUseCase.execute();
        }
        // Any other action is rejected rather than mapped to no flow.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The new password was set: Success. Signed in with it: Loaded. The token was sent:
     * Refreshing. The user was loaded: LoggedIn with the user, or null for another result.
     */
    @Override
    public StateValue createEvent(UiAction action, Object data) {
        UserState state;
        if (action instanceof ResetRequest.ResetWithCode) {
            state = UserState.Success.INSTANCE;
        } else if (action instanceof ResetRequest.ResetWithPassword) {
            state = UserState.Loaded.INSTANCE;
        } else if (action instanceof ResetRequest.FcmTokenUpdate) {
            state = UserState.Refreshing.INSTANCE;
        } else if (action instanceof ResetRequest.Cancel) {
            // Data of any other type, or null, gives LoggedIn with a null user instead of failing.
            state = new UserState.LoggedIn(data instanceof CurrentUserInfoModel ? (CurrentUserInfoModel) data : null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new StateValue.ErrorStateValue(state, null, false, 6, null);
    }
}
