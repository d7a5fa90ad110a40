/*
 * Validates the login form and runs three actions for BaseViewModel. validatePhone and
 * validatePassword each store an error code, where null means valid, and then enable login only
 * when both errors are null. createFlow, createSuccessEvent and createEvent cast their UiAction to
 * AuthAction. SignIn, UpdateFcmToken and Reset each go to their own use case and are wrapped into
 * UserState results. The methods at the end rename getters and validators for the binding, passing
 * the focus flag through as ignore.
 */
package com.dalvirel.authentication.ui.login;

import app.base.BaseViewModel;
import app.base.UiAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvirel.domain.models.CurrentUserInfoModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import domain.usecase.ObserveTokenUseCase;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.auth.AuthAction;
import app.auth.UserState;

import responses.LoginResponse;
import app.state.ErrorType;
import app.state.StateMessage;
import app.state.StateValue;

import sc.ResendCodeUseCase;
import sc.DeleteAccountUseCase;

import validation.ErrorCodes;

@HiltViewModel
public final class LoginViewModel extends BaseViewModel {
   /**
    * Runs SignIn with phone and password.
    */
   private ResendCodeUseCase loginUseCase;
   /**
    * Runs Reset, with no arguments.
    */
   private DeleteAccountUseCase userInfoUseCase;
   /**
    * Runs UpdateFcmToken with the token.
    */
   private ObserveTokenUseCase updateDeviceHashUseCase;
   /**
    * Both error fields start at 0, not null, so the form counts as invalid until each field has
    * been validated without an error.
    */
   private final MutableLiveData phoneError;
   private final MutableLiveData passwordError;
   private final MutableLiveData loginEnabled;

   @Inject
   public LoginViewModel(ResendCodeUseCase loginUseCase, DeleteAccountUseCase userInfoUseCase, ObserveTokenUseCase updateDeviceHashUseCase) {
      super();
      this.loginUseCase = loginUseCase;
      this.userInfoUseCase = userInfoUseCase;
      this.updateDeviceHashUseCase = updateDeviceHashUseCase;
      this.phoneError = new MutableLiveData(0);
      this.passwordError = new MutableLiveData(0);
      this.loginEnabled = new MutableLiveData(false);
   }

   private final void setLoginEnabled(boolean enabled) {
      this.loginEnabled.setValue(enabled);
   }

   /**
    * Example: a phone error of null with a password error still at its initial 0 gives false, so
    * login stays off.
    */
   private final boolean isFormValid() {
      return this.phoneError.getValue() == null && this.passwordError.getValue() == null;
   }

   /**
    * Examples: "" gives PASSWORD_REQUIRED; a 20-character password gives null; 21 characters give
    * PASSWORD_TOO_LONG. With ignore true, login turns off and passwordError is left unchanged.
    */
   public final void validatePassword(boolean ignore, CharSequence password) {
      if (!ignore) {
         // Passwords longer than 20 characters are rejected
         Integer error;
         if (password.length() == 0) {
            error = ErrorCodes.PASSWORD_REQUIRED;
         } else if (password.length() <= 20) {
            error = null;
         } else {
            error = ErrorCodes.PASSWORD_TOO_LONG;
         }

         this.passwordError.setValue(error);
         this.setLoginEnabled(this.isFormValid());
      } else {
         this.setLoginEnabled(false);
      }

   }

   /**
    * An empty phone gives PHONE_REQUIRED, a valid phone gives null, and any other phone gives
    * PHONE_INVALID; login is then recomputed from both errors.
    */
   public final void validatePhone(boolean ignore, String countryCode, String phone, boolean validPhone) {
      if (!ignore) {
         // A null error marks the phone number as valid
         Integer error;
         if (phone.length() == 0) {
            error = ErrorCodes.PHONE_REQUIRED;
         } else if (validPhone) {
            error = null;
         } else {
            error = ErrorCodes.PHONE_INVALID;
         }

         this.phoneError.setValue(error);
         this.setLoginEnabled(this.isFormValid());
      } else {
         this.setLoginEnabled(false);
      }

   }

   @Override
   public Flow createFlow(final UiAction action) {
      // The action must be an AuthAction, or the cast throws ClassCastException; the overrides
      // below cast the same way.
      return this.buildActionFlow((AuthAction)action);
   }

   @Override
   public StateValue.DataStateValue createSuccessEvent(final UiAction actionForState, final StateMessage message) {
      return this.buildStateResult((AuthAction)actionForState, message);
   }

   @Override
   public StateValue createEvent(final UiAction actionForEvent, final Object param) {
      return this.buildResult((AuthAction)actionForEvent, param);
   }

   public final LiveData getPasswordError() {
      return this.passwordError;
   }

   public final LiveData getPhoneError() {
      return this.phoneError;
   }

   /**
    * Any other AuthAction throws NoWhenBranchMatchedException.
    */
   public Flow buildActionFlow(final AuthAction action) {
      if (action instanceof AuthAction.SignIn) {
         ResendCodeUseCase useCase = this.loginUseCase;
         AuthAction.SignIn signIn = (AuthAction.SignIn)action;
         return useCase.execute(signIn.getPhone(), signIn.getPassword());
      } else if (action instanceof AuthAction.UpdateFcmToken) {
         return this.updateDeviceHashUseCase.execute(((AuthAction.UpdateFcmToken)action).getFcmToken());
      } else if (action instanceof AuthAction.Reset) {
         return this.userInfoUseCase.execute();
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public StateValue.DataStateValue buildStateResult(final AuthAction actionForState, final StateMessage message) {
      StateValue.DataStateValue result = super.createSuccessEvent(actionForState, message);
      // For every action, ErrorTypeThird replaces the value with UserState.Empty; the message and
      // its error type are left as they are.
      if (Intrinsics.areEqual(message != null ? message.getErrorType() : null, ErrorType.ErrorTypeThird.INSTANCE)) {
         result.setValue(UserState.Empty.INSTANCE);
      }

      return result;
   }

   public StateValue buildResult(final AuthAction actionForResult, final Object param) {
      if (actionForResult instanceof AuthAction.SignIn) {
         // blocked is false when param is not a LoginResponse, and otherwise it follows isBlocked.
         LoginResponse response = param instanceof LoginResponse ? (LoginResponse)param : null;
         boolean blocked = response != null && response.isBlocked();
         return new StateValue.ErrorStateValue(new UserState.Flagged(blocked), null, false, 6, null);
      } else if (actionForResult instanceof AuthAction.UpdateFcmToken) {
         // param is ignored for a token update.
         return new StateValue.ErrorStateValue(new UserState.Unflagged(false, 1, null), null, false, 6, null);
      } else if (actionForResult instanceof AuthAction.Reset) {
         // LoggedIn carries param only when it is a CurrentUserInfoModel, otherwise null.
         UserState loggedIn = new UserState.LoggedIn(param instanceof CurrentUserInfoModel ? (CurrentUserInfoModel)param : null);
         return new StateValue.ErrorStateValue(loggedIn, null, false, 6, null);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public final LiveData getLoginEnabled() {
      return this.loginEnabled;
   }

   /**
    * The names the login binding uses: the password error shown on the password field, the
    * sign-in button's enabled flag, the phone error, and the phone and password input events.
    */
   public final LiveData getErrorRes() {
      return this.getPasswordError();
   }

   public final LiveData getButtonEnabled() {
      return this.getLoginEnabled();
   }

   public final LiveData getMobileErrorRes() {
      return this.getPhoneError();
   }

   public final void onMobileNumberChanged(boolean hasFocus, String countryCode, String phone, boolean validPhone) {
      // The focus flag becomes ignore, so a focused phone field turns login off without
      // revalidating.
      this.validatePhone(hasFocus, countryCode, phone, validPhone);
   }

   public final void onInputChanged(boolean hasFocus, String password) {
      // Same for the password: while it has focus, login is off and passwordError keeps its last
      // value.
      this.validatePassword(hasFocus, password);
   }
}
