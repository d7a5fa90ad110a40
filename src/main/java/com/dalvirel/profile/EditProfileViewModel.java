/*
 * Backs an edit-profile screen. validateName checks a typed name when its field loses focus,
 * publishes an error code, and sets the submit-enabled LiveData true only when no error remains.
 * Actions arrive through createFlow and createEvent, which narrow the UiAction to Identity. A
 * phone identity starts CreateNameUseCase with its name and phone, and its event becomes a state
 * carrying Outcome.NameUpdated; any other identity kind throws NoWhenBranchMatchedException.
 */
package com.dalvirel.profile;

import app.base.BaseViewModel;
import app.base.UiAction;
import app.identity2.Identity;
import app.identity2.Outcome;
import app.state.StateValue;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.Flow;
import sc.CreateNameUseCase;
import kotlin.NoWhenBranchMatchedException;
import errors.ErrorCodes;

public final class EditProfileViewModel extends BaseViewModel {

    private final MutableLiveData submitEnabled;
    private final MutableLiveData errorCode;

    private CreateNameUseCase createNameUseCase;

    public EditProfileViewModel(CreateNameUseCase createNameUseCase) {
        Intrinsics.checkNotNullParameter(createNameUseCase, "createNameUseCase");
        this.createNameUseCase = createNameUseCase;
        // errorCode starts at 0 rather than null, so it only reads as error-free once validateName
        // has stored null.
        this.errorCode = new MutableLiveData<Integer>(0);
        this.submitEnabled = new MutableLiveData<Boolean>(false);
    }

    @Override
    public Flow createFlow(UiAction action) {
        // The cast throws ClassCastException if an action that is not an Identity reaches this
        // view model.
        return this.runAction((Identity) action);
    }

    @Override
    public StateValue createEvent(UiAction action, Object outcome) {
        return this.buildState((Identity) action, outcome);
    }

    private final void setSubmitEnabled(final boolean isEnabled) {
        MutableLiveData liveData = this.submitEnabled;
        // LiveData.setValue must run on the main thread, so validateName carries the same
        // requirement.
        liveData.setValue(isEnabled);
    }

    public final LiveData getErrorCode() {
        return (LiveData) this.errorCode;
    }

    public Flow runAction(Identity action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof Identity.PhoneIdentity) {
            return this.createNameUseCase.execute(
                    ((Identity.PhoneIdentity) action).getName(),
                    ((Identity.PhoneIdentity) action).getPhone()
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public StateValue buildState(Identity action, Object outcome) {
        Intrinsics.checkNotNullParameter(action, "action");
        StateValue state;
        if (action instanceof Identity.PhoneIdentity) {
            // For a phone identity the state is always built around Outcome.NameUpdated, with the
            // remaining constructor arguments fixed.
            state = (StateValue) (new StateValue.ErrorStateValue((Outcome) Outcome.NameUpdated.INSTANCE, null, false, 6, null));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return state;
    }

    public final LiveData getSubmitEnabled() {
        return (LiveData) this.submitEnabled;
    }

    /**
     * While the field has focus the checks are skipped, errorCode is left as is and submit is
     * disabled; on leaving it the name is checked.
     */
    public final void validateName(boolean hasFocus, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean valid = false;
        // Traces: "Al" (2 chars) gives NAME_TOO_SHORT; "Ali" passes all three checks and stores
        // null, enabling submit; "Ali2" fails the pattern and gives INVALID_NAME; any name of 14
        // or more chars gives NAME_TOO_LONG.
        if (!hasFocus) {

            // must have at least 3 chars
            valid = name.length() >= 3;
            // must have fewer than 14 chars
            boolean shortEnough = name.length() < 14;
            // only Latin or Arabic letters and spaces
            boolean matchesPattern = (new Regex("^(?!\\s+.)([a-z]|[A-Z]|[ء-ي]|\\s){3,14}$")).matches(name);
            MutableLiveData target;
            Integer error;
            // Length checks take priority, so the pattern result only matters for names of 3 to 13
            // chars. Its lookahead also rejects a name that starts with whitespace followed by
            // more characters. setValue updates the value at once, so the null check below sees
            // the error just set.
            if (valid) {
                if (shortEnough) {
                    error = matchesPattern ? null : ErrorCodes.INVALID_NAME;
                    target = this.errorCode;
                } else {
                    error = ErrorCodes.NAME_TOO_LONG;
                    target = this.errorCode;
                }
            } else {
                error = ErrorCodes.NAME_TOO_SHORT;
                target = this.errorCode;
            }

            // show proper error message to UI
            target.setValue(error);

            // check if error is null
            valid = this.errorCode.getValue() == null;
        }

        // enable submitting only when the name is valid
        this.setSubmitEnabled(valid);
    }
}
