/*
 * Backs two temporary-password screens: a phone screen, whose phone error and submit flag come
 * from validatePhone, and a password screen, whose filled flag comes from validateCode.
 * BaseViewModel calls createFlow, createSuccessEvent and createEvent with a UiAction, and each
 * casts it to PasswordInput and dispatches on its subtype. A MobileNumberInput runs
 * tempPasswordUseCase and a PhonePasswordInput runs loginUseCase, and the results become
 * AuthAction values. The binding-facing methods at the end only rename the getters and validators
 * above.
 */
package com.dalvirel.authentication.ui.forgetpass.temp;

import app.base.BaseViewModel;
import app.base.UiAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.model.TempPasswordResponse2;
import app.state.ErrorType;
import app.state.StateMessage;
import app.state.StateValue;

import auth.PasswordInput;
import auth.AuthAction;

import sc.ResendCodeUseCase;
import sc.LoginUseCase;

import validation.ErrorCodes;

@HiltViewModel
public final class TempPasswordViewModel extends BaseViewModel {
   /**
    * Runs the mobile-number request for a MobileNumberInput.
    */
   private final LoginUseCase tempPasswordUseCase;
   /**
    * Runs the phone-and-password request for a PhonePasswordInput.
    */
   private final ResendCodeUseCase loginUseCase;
   /**
    * True only when the code check was not ignored and the code is non-empty.
    */
   private final MutableLiveData codeFilled;
   /**
    * Starts at 0; no method here writes it, and getPasswordError exposes it.
    */
   private final MutableLiveData codeError;
   /**
    * Starts at 0 rather than null, so isPhoneValid stays false and submit stays off until
    * validatePhone stores a null.
    */
   private final MutableLiveData phoneError;
   private final MutableLiveData submitEnabled;

   @Inject
   public TempPasswordViewModel(LoginUseCase tempPasswordUseCase, ResendCodeUseCase loginUseCase) {
      super();
      this.tempPasswordUseCase = tempPasswordUseCase;
      this.loginUseCase = loginUseCase;
      this.codeFilled = new MutableLiveData(false);
      this.codeError = new MutableLiveData(0);
      this.phoneError = new MutableLiveData(0);
      this.submitEnabled = new MutableLiveData(false);
   }

   private final void setCodeFilled(boolean filled) {
      this.codeFilled.setValue(filled);
   }

   private final void setSubmitEnabled(boolean enabled) {
      this.submitEnabled.setValue(enabled);
   }

   /**
    * A null error means valid, so any code, including the initial 0, counts as invalid.
    */
   private final boolean isPhoneValid() {
      return this.phoneError.getValue() == null;
   }

   public final LiveData getSubmitEnabled() {
      return this.submitEnabled;
   }

   /**
    * Examples: an empty phone gives PHONE_REQUIRED and submit off; a non-empty phone with
    * validPhone true gives null and submit on. With ignore true, submit turns off and phoneError
    * keeps its last value.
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
         this.setSubmitEnabled(this.isPhoneValid());
      } else {
         this.setSubmitEnabled(false);
      }

   }

   /**
    * Examples: ignore false with "1234" sets true; ignore false with "" or ignore true sets false.
    */
   public final void validateCode(boolean ignore, CharSequence code) {
      if (!ignore && code.length() > 0) {
         this.setCodeFilled(true);
      } else {
         this.setCodeFilled(false);
      }

   }

   @Override
   public Flow createFlow(final UiAction action) {
      // The action must be a PasswordInput, or this cast throws ClassCastException; the same holds
      // for the two overrides below.
      return this.buildActionFlow((PasswordInput)action);
   }

   @Override
   public StateValue.DataStateValue createSuccessEvent(final UiAction actionForState, final StateMessage message) {
      return this.buildStateResult((PasswordInput)actionForState, message);
   }

   @Override
   public StateValue createEvent(final UiAction actionForEvent, final Object param) {
      return this.buildResult((PasswordInput)actionForEvent, param);
   }

   public final LiveData getCodeError() {
      return this.codeError;
   }

   public final LiveData getPhoneError() {
      return this.phoneError;
   }

   /**
    * Any PasswordInput other than these two subtypes throws NoWhenBranchMatchedException.
    */
   public Flow buildActionFlow(final PasswordInput action) {
      if (action instanceof PasswordInput.MobileNumberInput) {
         return this.tempPasswordUseCase.execute(((PasswordInput.MobileNumberInput)action).getMobileNumber());
      } else if (action instanceof PasswordInput.PhonePasswordInput) {
         ResendCodeUseCase useCase = this.loginUseCase;
         PasswordInput.PhonePasswordInput input = (PasswordInput.PhonePasswordInput)action;
         return useCase.execute(input.getPhoneNumber(), input.getPassword());
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public StateValue.DataStateValue buildStateResult(final PasswordInput actionForState, final StateMessage message) {
      // Starts from the base result and then replaces only its value, so the rest of what the base
      // set is kept.
      StateValue.DataStateValue result = super.createSuccessEvent(actionForState, message);
      if (actionForState instanceof PasswordInput.MobileNumberInput) {
         AuthAction nextState;
         // ErrorTypeFourth maps to Resend and ErrorTypeThird maps to Confirm; any other error type
         // keeps the base value.
         if (Intrinsics.areEqual(message != null ? message.getErrorType() : null, ErrorType.ErrorTypeFourth.INSTANCE)) {
            nextState = AuthAction.Resend.INSTANCE;
            result.setValue(nextState);
         } else if (Intrinsics.areEqual(message != null ? message.getErrorType() : null, ErrorType.ErrorTypeThird.INSTANCE)) {
            nextState = AuthAction.Confirm.INSTANCE;
            result.setValue(nextState);
         }

         // The error has been turned into a state, so it is cleared from the message
         if (message != null) {
            message.setErrorType(null);
         }
      }

      // For phone-and-password sign-in, only refused credentials change the value, to WrongPassword,
      // which the screen shows on the field. Here the message's error type is kept.
      if (actionForState instanceof PasswordInput.PhonePasswordInput) {
         if (Intrinsics.areEqual(message != null ? message.getErrorType() : null, ErrorType.ErrorTypeThird.INSTANCE)) {
            result.setValue(AuthAction.WrongPassword.INSTANCE);
         }
      }

      return result;
   }

   public StateValue buildResult(final PasswordInput actionForResult, final Object param) {
      if (actionForResult instanceof PasswordInput.MobileNumberInput) {
         // The Submit carries the response only when param is a TempPasswordResponse2, otherwise
         // null.
         return new StateValue.ErrorStateValue(new AuthAction.Submit(param instanceof TempPasswordResponse2 ? (TempPasswordResponse2)param : null), null, false, 6, null);
      } else if (actionForResult instanceof PasswordInput.PhonePasswordInput) {
         // Verify is returned whatever param holds.
         return new StateValue.ErrorStateValue(AuthAction.Verify.INSTANCE, null, false, 6, null);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public final LiveData getCodeFilled() {
      return this.codeFilled;
   }

   /**
    * The names the two temporary-password bindings use: the phone screen's error, submit flag and
    * input event, and the password screen's error, submit flag and input event.
    */
   public final LiveData getMobileError() {
      return this.getPhoneError();
   }

   public final LiveData getMobileFormValid() {
      return this.getSubmitEnabled();
   }

   public final void onMobileNumberChanged(boolean hasFocus, String countryCode, String phone, boolean validPhone) {
      // hasFocus is passed as the ignore flag, so while the field has focus, submit turns off and
      // phoneError is left unchanged.
      this.validatePhone(hasFocus, countryCode, phone, validPhone);
   }

   public final LiveData getPasswordError() {
      return this.getCodeError();
   }

   public final LiveData getPasswordFormValid() {
      return this.getCodeFilled();
   }

   public final void onPasswordFocusChanged(boolean hasFocus, String password) {
      // hasFocus becomes ignore here too, so a focused password field always reports not filled.
      this.validateCode(hasFocus, password);
   }
}
