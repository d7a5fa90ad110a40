/*
 * Runs the account security actions (id token update, account deletion, password change and
 * password reset) and validates the password form fields. execute picks the use-case flow for an
 * action, mapAction turns a result into a view state, and mapActionState turns error messages into
 * dialog states; the base class reaches them through createFlow, createEvent and
 * createSuccessEvent. The validate methods write integer error codes into three LiveData fields,
 * and after each pass loading becomes true only when all three are null. Passing fromRemote as
 * true skips validation and only sets loading to false.
 */
package com.dalvirel.security;

import app.base.BaseViewModel;
import app.base.UiAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.UpdateIdTokenDataModel;

import model.SecurityAction;
import model.SecurityViewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import sc.ResetPasswordUseCase;

import domain.usecase.ObserveSessionUseCase;

import app.state.ErrorType;
import app.state.StateMessage;
import app.state.StateValue;

import browser.intent.PasswordValidator;

import app.account.ChangePasswordUseCase;
import app.account.FetchUserUseCase;

import zb.ErrorCodes;

public final class SecurityViewModel extends BaseViewModel {
   private final ChangePasswordUseCase changePasswordUseCase;
   /**
    * Used only for DeleteAccount, whose email and password are passed to fetchUser.
    */
   private final FetchUserUseCase deleteAccountUseCase;
   private final ResetPasswordUseCase resetPasswordUseCase;
   private final ObserveSessionUseCase updateIdTokenUseCase;
   /**
    * True when the new password is non-empty and passes the strength check; only
    * validateNewPassword sets it.
    */
   private final MutableLiveData canSubmit;
   private final MutableLiveData confirmPasswordError;
   /**
    * Written by every validation pass and by each fromRemote early exit.
    */
   private final MutableLiveData loading;
   private final MutableLiveData newPasswordError;
   private final MutableLiveData passwordError;

   public SecurityViewModel(
      final FetchUserUseCase deleteAccountUseCase,
      final ChangePasswordUseCase changePasswordUseCase,
      final ResetPasswordUseCase resetPasswordUseCase,
      final ObserveSessionUseCase updateIdTokenUseCase
   ) {
      super();
      Intrinsics.checkNotNullParameter(deleteAccountUseCase, "deleteAccountUseCase");
      Intrinsics.checkNotNullParameter(changePasswordUseCase, "changePasswordUseCase");
      Intrinsics.checkNotNullParameter(resetPasswordUseCase, "resetPasswordUseCase");
      Intrinsics.checkNotNullParameter(updateIdTokenUseCase, "updateIdTokenUseCase");
      this.deleteAccountUseCase = deleteAccountUseCase;
      this.changePasswordUseCase = changePasswordUseCase;
      this.resetPasswordUseCase = resetPasswordUseCase;
      this.updateIdTokenUseCase = updateIdTokenUseCase;
      // The error fields start at 0 rather than null, so hasNoErrors stays false until a
      // validation pass has written null into each of the three.
      this.passwordError = new MutableLiveData((Integer)0);
      this.confirmPasswordError = new MutableLiveData((Integer)0);
      this.newPasswordError = new MutableLiveData((Integer)0);
      this.canSubmit = new MutableLiveData(false);
      this.loading = new MutableLiveData(false);
   }

   private final void setLoading(final boolean isLoading) {
      this.loading.setValue(isLoading);
   }

   private final boolean hasNoErrors() {
      // Compares against null, not 0, so an error field still at its initial 0 counts as an error.
      boolean noErrors;
      if (this.passwordError.getValue() == null
         && this.confirmPasswordError.getValue() == null
         && this.newPasswordError.getValue() == null) {
         noErrors = true;
      } else {
         noErrors = false;
      }

      return noErrors;
   }

   public StateValue mapAction(final SecurityAction action, final Object result) {
      Intrinsics.checkNotNullParameter(action, "action");
      StateValue.ErrorStateValue stateValue;
      // Each SecurityAction subtype maps to one view state; any other subtype throws
      // NoWhenBranchMatchedException.
      if (action instanceof SecurityAction.UpdateIdToken) {
         String hashId = null;
         UpdateIdTokenDataModel model;
         // A result of another type, or null, yields OpenPortal with a null hash id.
         if (result instanceof UpdateIdTokenDataModel) {
            model = (UpdateIdTokenDataModel)result;
         } else {
            model = null;
         }

         if (model != null) {
            hashId = model.getHashId();
         }

         stateValue = new StateValue.ErrorStateValue((SecurityViewState)(new SecurityViewState.OpenPortal(hashId)), null, false, 6, null);
      } else if (action instanceof SecurityAction.DeleteAccount) {
         stateValue = new StateValue.ErrorStateValue((SecurityViewState)SecurityViewState.DeleteAccountSuccess.INSTANCE, null, false, 6, null);
      } else if (action instanceof SecurityAction.ChangePassword) {
         stateValue = new StateValue.ErrorStateValue((SecurityViewState)SecurityViewState.PasswordChanged.INSTANCE, null, false, 6, null);
      } else {
         if (!(action instanceof SecurityAction.ResetPassword)) {
            throw new NoWhenBranchMatchedException();
         }

         stateValue = new StateValue.ErrorStateValue((SecurityViewState)SecurityViewState.PasswordReset.INSTANCE, null, false, 6, null);
      }

      return stateValue;
   }

   public final LiveData getLoading() {
      return (LiveData)this.loading;
   }

   public final void validateConfirmPassword(
      final boolean fromRemote, final CharSequence confirmPassword, final String newPassword
   ) {
      Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
      Intrinsics.checkNotNullParameter(newPassword, "newPassword");
      if (fromRemote) {
         this.setLoading(false);
      } else {
         PasswordValidator validator = PasswordValidator.INSTANCE;
         validator.isPasswordStrong(confirmPassword.toString());
         MutableLiveData errorData;
         Integer error;
         // Empty input, or input over 20 characters, sets newPasswordError and leaves
         // confirmPasswordError unchanged; for example, a 21-character confirmation yields
         // TOO_LONG.
         if (confirmPassword.length() == 0) {
            errorData = this.newPasswordError;
            error = ErrorCodes.REQUIRED;
         } else if (confirmPassword.length() > 20) {
            errorData = this.newPasswordError;
            error = ErrorCodes.TOO_LONG;
         } else if (validator.passwordsMatch(newPassword, confirmPassword.toString())) {
            this.newPasswordError.setValue(null);
            errorData = this.confirmPasswordError;
            error = null;
         } else {
            this.newPasswordError.setValue(ErrorCodes.PASSWORDS_DO_NOT_MATCH);
            errorData = this.confirmPasswordError;
            error = ErrorCodes.CONFIRM_DO_NOT_MATCH;
         }

         errorData.setValue(error);
         // loading ends up true only when passwordError, confirmPasswordError and newPasswordError
         // are all null.
         this.setLoading(this.hasNoErrors());
      }

   }

   public final void validatePassword(final boolean fromRemote, final CharSequence password) {
      Intrinsics.checkNotNullParameter(password, "password");
      if (fromRemote) {
         this.setLoading(false);
      } else {
         boolean isEmpty;
         // Only emptiness is checked here, so any non-empty password clears passwordError.
         if (password.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         Integer error;
         if (isEmpty) {
            error = ErrorCodes.REQUIRED;
         } else {
            error = null;
         }

         this.passwordError.setValue(error);
         this.setLoading(this.hasNoErrors());
      }

   }

   public final void validateNewPassword(
      final boolean fromRemote, final CharSequence password, final CharSequence confirmPassword
   ) {
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
      if (fromRemote) {
         this.setLoading(false);
      } else {
         // Strength is computed once and used both for canSubmit and for choosing the error.
         boolean isStrong = PasswordValidator.INSTANCE.isPasswordStrong(password.toString());
         boolean submitAllowed;
         if (password.length() > 0 && isStrong) {
            submitAllowed = true;
         } else {
            submitAllowed = false;
         }

         this.canSubmit.setValue(submitAllowed);
         // Errors for the new password go into confirmPasswordError. For example, a strong
         // 25-character password gives canSubmit true but TOO_LONG, while a strong 12-character
         // one clears the error.
         if (password.length() == 0) {
            this.confirmPasswordError.setValue(ErrorCodes.REQUIRED);
         } else if (password.length() > 20) {
            this.confirmPasswordError.setValue(ErrorCodes.TOO_LONG);
         } else if (isStrong) {
            this.confirmPasswordError.setValue(null);
            // With a strong password, the confirmation is checked again only if something was
            // typed. fromRemote is false on this path, so validateConfirmPassword runs its full
            // checks and may write newPasswordError. An empty confirmation leaves the earlier
            // confirmation errors in place.
            if (confirmPassword.length() > 0) {
               this.validateConfirmPassword(fromRemote, confirmPassword, password.toString());
            }
         } else {
            this.confirmPasswordError.setValue(ErrorCodes.WEAK_PASSWORD);
         }

         // Computed after any nested confirmation check, so it reflects the final error values.
         this.setLoading(this.hasNoErrors());
      }

   }

   @Override
   public Flow createFlow(final UiAction action) {
      // The cast throws ClassCastException if the base class passes an action that is not a
      // SecurityAction.
      return this.execute((SecurityAction)action);
   }

   @Override
   public StateValue.DataStateValue createSuccessEvent(final UiAction action, final StateMessage stateMessage) {
      return this.mapActionState((SecurityAction)action, stateMessage);
   }

   @Override
   public StateValue createEvent(final UiAction action, final Object result) {
      return this.mapAction((SecurityAction)action, result);
   }

   public final LiveData getCanSubmit() {
      return (LiveData)this.canSubmit;
   }

   public final LiveData getNewPasswordError() {
      return (LiveData)this.newPasswordError;
   }

   public final LiveData getPasswordError() {
      return (LiveData)this.passwordError;
   }

   public final LiveData getConfirmPasswordError() {
      return (LiveData)this.confirmPasswordError;
   }

   /**
    * Each action goes to exactly one use case; the returned Flow is not collected here.
    */
   public Flow execute(final SecurityAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      Flow flow;
      if (action instanceof SecurityAction.UpdateIdToken) {
         flow = this.updateIdTokenUseCase.observe();
      } else if (action instanceof SecurityAction.DeleteAccount) {
         FetchUserUseCase useCase = this.deleteAccountUseCase;
         SecurityAction.DeleteAccount deleteAction = (SecurityAction.DeleteAccount)action;
         flow = useCase.fetchUser(deleteAction.getEmail(), deleteAction.getPassword());
      } else if (action instanceof SecurityAction.ChangePassword) {
         ChangePasswordUseCase useCase = this.changePasswordUseCase;
         SecurityAction.ChangePassword changeAction = (SecurityAction.ChangePassword)action;
         flow = useCase.changePassword(changeAction.getOldPassword(), changeAction.getNewPassword());
      } else {
         if (!(action instanceof SecurityAction.ResetPassword)) {
            throw new NoWhenBranchMatchedException();
         }

         flow = this.resetPasswordUseCase.resetPassword(((SecurityAction.ResetPassword)action).getEmail());
      }

      return flow;
   }

   public StateValue.DataStateValue mapActionState(final SecurityAction action, final StateMessage state) {
      Intrinsics.checkNotNullParameter(action, "action");
      StateValue.DataStateValue dataState = super.createSuccessEvent(action, state);
      // A null message leaves the base success state unchanged; ErrorTypeFirst replaces its value
      // with NoConnectionDialog.
      if (Intrinsics.areEqual(state != null ? state.getErrorType() : null, ErrorType.ErrorTypeFirst.INSTANCE)) {
         dataState.setValue(SecurityViewState.NoConnectionDialog.INSTANCE);
      }

      ErrorType errorType;
      if (state != null) {
         errorType = state.getErrorType();
      } else {
         errorType = null;
      }

      // ErrorTypeThird replaces the value with ErrorDialog; other error types keep the value the
      // base class produced.
      if (Intrinsics.areEqual(errorType, ErrorType.ErrorTypeThird.INSTANCE)) {
         dataState.setValue(SecurityViewState.ErrorDialog.INSTANCE);
      }

      return dataState;
   }
}
