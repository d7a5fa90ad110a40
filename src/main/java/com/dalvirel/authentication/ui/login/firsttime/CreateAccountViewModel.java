/*
 * Holds the field-validation state and the account-setup requests for the first-time login
 * screens. The validate and check methods write error codes from ErrorCodes into LiveData fields,
 * where null means the field passed. They then recompute formValid, which the view reads through
 * getFormValid. Actions from the base class come in through createFlow, createEvent and
 * createSuccessEvent. These forward to runAction, which picks a use case flow; reduceState, which
 * wraps the returned data in a screen state; and createResult, which adjusts the success event.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.UiAction;

import app.model.UpdateDeviceHashDataModel;

import app.state.StateMessage;
import app.state.StateValue;

import account.CreateAccountAction;
import account.CreateAccountState;

import browser.intent.PasswordValidator;

import com.dalvirel.domain.models.CurrentUserInfoModel;

import domain.usecase.ObserveTokenUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import sc.CreateNameUseCase;
import sc.UserInfoUseCase;
import sc.DeleteAccountUseCase;

import kotlin.NoWhenBranchMatchedException;

import res.ErrorCodes;

public final class CreateAccountViewModel
extends BaseViewModel {
    /**
     * Each of the four use cases serves one CreateAccountAction branch in runAction:
     * updatePasswordUseCase for UpdatePassword, createNameUseCase for CreateName, userDataUseCase
     * for SubmitUserData and deviceDataUseCase for SubmitDeviceData.
     */
    private CreateNameUseCase createNameUseCase;
    private UserInfoUseCase updatePasswordUseCase;
    private DeleteAccountUseCase userDataUseCase;
    private ObserveTokenUseCase deviceDataUseCase;
    /**
     * The error LiveData start at 0, which is non-null, so hasNoErrors stays false until both
     * password fields have been checked at least once.
     */
    private final MutableLiveData<Integer> nameError;
    private final MutableLiveData<Integer> passwordError;
    private final MutableLiveData<Integer> confirmPasswordError;
    /**
     * Set by validatePassword to true only for a non-empty password that PasswordValidator calls
     * strong; the 20-character limit and the digit-run check do not affect it.
     */
    private final MutableLiveData<Boolean> passwordRequirementsMet;
    /**
     * Overwritten by whichever validate or check method ran last, so a name result and a password
     * result are never combined here.
     */
    private final MutableLiveData<Boolean> formValid;

    public CreateAccountViewModel(CreateNameUseCase createNameUseCase, UserInfoUseCase updatePasswordUseCase, DeleteAccountUseCase userDataUseCase, ObserveTokenUseCase deviceDataUseCase) {
        Intrinsics.checkNotNullParameter(createNameUseCase, "createNameUseCase");
        Intrinsics.checkNotNullParameter(updatePasswordUseCase, "updatePasswordUseCase");
        Intrinsics.checkNotNullParameter(userDataUseCase, "userDataUseCase");
        Intrinsics.checkNotNullParameter(deviceDataUseCase, "deviceDataUseCase");
        this.createNameUseCase = createNameUseCase;
        this.updatePasswordUseCase = updatePasswordUseCase;
        this.userDataUseCase = userDataUseCase;
        this.deviceDataUseCase = deviceDataUseCase;
        this.nameError = new MutableLiveData<>(0);
        this.passwordError = new MutableLiveData<>(0);
        this.confirmPasswordError = new MutableLiveData<>(0);
        this.passwordRequirementsMet = new MutableLiveData<>(false);
        this.formValid = new MutableLiveData<>(false);
    }

    public final LiveData<Boolean> getFormValid() {
        return this.formValid;
    }

    private final void updateSubmitState(boolean enabled) {
        this.formValid.setValue(enabled);
    }

    /**
     * With forceError true, only submit is disabled and the error fields are left as they were.
     * Otherwise the checks run in order: empty, then longer than 20, then match. On a match, the
     * method clears its own error and re-runs validatePassword. This recomputes passwordError,
     * which an earlier mismatch may have set to password_mismatch. Example: "abc" against "abd"
     * marks both fields; changing the confirmation to "abc" then clears the mismatch and applies
     * the password's own rules again.
     */
    public final void checkPasswordMatch(boolean forceError, CharSequence newPassword, String confirmPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        if (!forceError) {
            if (confirmPassword.length() == 0) {
                this.confirmPasswordError.setValue(ErrorCodes.required_field);
            } else if (confirmPassword.length() > 20) {
                this.confirmPasswordError.setValue(ErrorCodes.max_length_exceeded);
            } else if (PasswordValidator.INSTANCE.passwordsMatch(newPassword.toString(), confirmPassword)) {
                this.confirmPasswordError.setValue(null);
                validatePassword(false, newPassword, confirmPassword);
            } else {
                this.confirmPasswordError.setValue(ErrorCodes.confirm_password_mismatch);
                // A mismatch marks both fields, so hasNoErrors fails even when the password itself
                // is strong.
                this.passwordError.setValue(ErrorCodes.password_mismatch);
            }
            updateSubmitState(hasNoErrors());
        } else {
            updateSubmitState(false);
        }
    }

    /**
     * Only the two password errors count here; nameError is not consulted.
     */
    private final boolean hasNoErrors() {
        return this.passwordError.getValue() == null && this.confirmPasswordError.getValue() == null;
    }

    public final LiveData<Integer> getPasswordError() {
        return this.passwordError;
    }

    /**
     * Sets formValid from the name alone, and forceError true disables submit without touching
     * nameError. The length checks run before the pattern. Example: "Al" gives name_too_short;
     * "abcdefghijklmn" (14 letters) gives name_too_long, because belowMaxLength needs fewer than
     * 14; "Ali3" passes both lengths but fails the pattern, giving name_invalid.
     */
    public final void validateName(boolean forceError, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean nameValid = false;
        if (!forceError) {
            boolean noError = false;
            boolean hasMinLength = name.length() >= 3;
            boolean belowMaxLength = name.length() < 14;
            // Latin or Arabic letters and spaces, 3 to 14 characters, not starting with whitespace
            boolean matchesPattern = new Regex("^(?!\\s+.)([a-z]|[A-Z]|[\u0621-\u064a]|\\s){3,14}$").matches(name);
            if (!hasMinLength) {
                this.nameError.setValue(ErrorCodes.name_too_short);
            } else if (!belowMaxLength) {
                this.nameError.setValue(ErrorCodes.name_too_long);
            } else if (!matchesPattern) {
                this.nameError.setValue(ErrorCodes.name_invalid);
            } else {
                this.nameError.setValue(null);
            }
            // nameValid follows whichever branch above ran, so it is true only when nameError was
            // set to null.
            if (this.nameError.getValue() == null) {
                noError = true;
            }
            nameValid = noError;
        }
        updateSubmitState(nameValid);
    }

    /**
     * With forceError true, submit is disabled and no fields change. Otherwise,
     * passwordRequirementsMet is updated first, before the length checks. Then the password is
     * checked in order: empty, then longer than 20, then weak.
     */
    public final void validatePassword(boolean forceError, CharSequence password, CharSequence confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        if (!forceError) {
            boolean isStrong = PasswordValidator.INSTANCE.isPasswordStrong(password.toString());
            this.passwordRequirementsMet.setValue(password.length() > 0 && isStrong);
            if (password.length() == 0) {
                this.passwordError.setValue(ErrorCodes.required_field);
            } else if (password.length() > 20) {
                this.passwordError.setValue(ErrorCodes.max_length_exceeded);
            } else {
                boolean upperValid = isStrong;
                // The contains call tests whether the password is a substring of an ascending or
                // descending run of digits. So "3456", "8765" or "901" count as weak even when
                // strong by PasswordValidator, while "3457" does not.
                if (!upperValid || StringsKt.contains("01234567890123456789", password, false) || StringsKt.contains("98765432109876543210", password, false)) {
                    this.passwordError.setValue(ErrorCodes.password_weak);
                } else {
                    this.passwordError.setValue(null);
                }
            }
            updateSubmitState(hasNoErrors());
        } else {
            updateSubmitState(false);
        }
    }

    /**
     * These three overrides cast the base-class UiAction to CreateAccountAction and forward to the
     * typed methods below. Any other action type throws ClassCastException.
     */
    @Override
    public Flow createFlow(UiAction action) {
        return this.runAction((CreateAccountAction)action);
    }

    @Override
    public StateValue.DataStateValue createSuccessEvent(UiAction action, StateMessage subscriptionGameUseCase) {
        return this.createResult((CreateAccountAction)action, subscriptionGameUseCase);
    }

    @Override
    public StateValue createEvent(UiAction action, Object object) {
        return this.reduceState((CreateAccountAction)action, object);
    }

    public final LiveData<Boolean> getPasswordRequirementsMet() {
        return this.passwordRequirementsMet;
    }

    public final LiveData<Integer> getConfirmPasswordError() {
        return this.confirmPasswordError;
    }

    public final LiveData<Integer> getNameError() {
        return this.nameError;
    }

    /**
     * Maps each of the four CreateAccountAction subtypes to one use case flow. CreateName passes
     * both the name and the phone. Any other subtype throws NoWhenBranchMatchedException.
     */
    public Flow runAction(CreateAccountAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Flow flow;
        if (action instanceof CreateAccountAction.UpdatePassword) {
            flow = this.updatePasswordUseCase.execute(((CreateAccountAction.UpdatePassword)action).getPassword());
        } else if (action instanceof CreateAccountAction.CreateName) {
            CreateAccountAction.CreateName createName = (CreateAccountAction.CreateName)action;
            flow = this.createNameUseCase.execute(createName.getName(), createName.getPhone());
        } else if (action instanceof CreateAccountAction.SubmitUserData) {
            flow = this.userDataUseCase.execute();
        } else {
            if (!(action instanceof CreateAccountAction.SubmitDeviceData)) {
                throw new NoWhenBranchMatchedException();
            }
            flow = this.deviceDataUseCase.execute(((CreateAccountAction.SubmitDeviceData)action).getToken());
        }
        return flow;
    }

    /**
     * Keeps the success event built by the base class. For CreateName only, it replaces the
     * event's value with SubmitSuccess, which NameFragment handles the same way as NameCreated.
     */
    public StateValue.DataStateValue createResult(CreateAccountAction action, StateMessage subscriptionGameUseCase) {
        Intrinsics.checkNotNullParameter(action, "action");
        StateValue.DataStateValue result = super.createSuccessEvent(action, subscriptionGameUseCase);
        if (action instanceof CreateAccountAction.CreateName) {
            result.setValue(CreateAccountState.SubmitSuccess.INSTANCE);
        }
        return result;
    }

    /**
     * Builds a screen state for each action type. UpdatePassword and CreateName ignore data.
     * SubmitDeviceData and SubmitUserData pass data through only when it has the expected model
     * type, and use null otherwise, so a state is produced even for an unexpected payload. An
     * unknown action subtype throws NoWhenBranchMatchedException.
     */
    public StateValue reduceState(CreateAccountAction action, Object data) {
        Intrinsics.checkNotNullParameter(action, "action");
        StateValue.ErrorStateValue result;
        if (action instanceof CreateAccountAction.UpdatePassword) {
            result = new StateValue.ErrorStateValue(CreateAccountState.PasswordUpdated.INSTANCE, null, false, 6, null);
        } else if (action instanceof CreateAccountAction.CreateName) {
            result = new StateValue.ErrorStateValue(CreateAccountState.NameCreated.INSTANCE, null, false, 6, null);
        } else if (action instanceof CreateAccountAction.SubmitDeviceData) {
            result = new StateValue.ErrorStateValue(new CreateAccountState.DeviceHashLoaded(data instanceof UpdateDeviceHashDataModel ? (UpdateDeviceHashDataModel)data : null), null, false, 6, null);
        } else {
            if (!(action instanceof CreateAccountAction.SubmitUserData)) {
                throw new NoWhenBranchMatchedException();
            }
            result = new StateValue.ErrorStateValue(new CreateAccountState.UserInfoLoaded(data instanceof CurrentUserInfoModel ? (CurrentUserInfoModel)data : null), null, false, 6, null);
        }
        return result;
    }
}
