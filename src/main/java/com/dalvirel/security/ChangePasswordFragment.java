/*
 * Runs the change-password form. The constructor builds a lazy view model through the provider
 * chain and registers a result launcher. initViews binds the form fields, the header, the
 * forgot-password link and the submit button, and user actions reach the view model through
 * sendIntent. Results come back through onResult into handleState, which navigates to the success
 * screen or starts a confirm screen through the launcher; errors come through showErrorMessage
 * into handleEffect. The launcher is registered in the constructor, before the fragment is
 * created.
 */
package com.dalvirel.security;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;
import app.bindingadapters.ThemePrefsKt;
import app.header.HeaderModeController;
import app.navigation.AppNavigator;
import app.navigation.ScreenState;
import app.state.UserProfile;
import app.ui.dialog.ErrorDialogs;
import app.ui.security.SecurityFormBinding;
import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import securityres.LayoutIds;
import securityres.NavIds;
import securityres.StringRes;

import model.SecurityAction;
import model.SecurityViewState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import coreres.ColorRes;
import coreres.DefaultIds;
import coreres.ErrorCodes;

import java.util.List;

public final class ChangePasswordFragment extends Hilt_ChangePasswordFragment {
   /**
    * Registered once at construction. handleState uses it to start the reset-password confirm
    * screen, and the result of that screen is routed to finishOnSuccess.
    */
   private final ActivityResultLauncher passwordResultLauncher;
   /**
    * Holds the SecurityViewModel until getViewModel first reads it; store, extras and factory all
    * come from the owner that the provider chain yields.
    */
   private final Lazy viewModelLazy;

   public ChangePasswordFragment() {
      super(LayoutIds.FRAGMENT_CHANGE_PASSWORD);
      // ParentFragmentProvider returns this fragment, so the owner Lazy resolves to this fragment
      // as its ViewModelStoreOwner. LazyThreadSafetyMode.NONE skips synchronisation, so the Lazy
      // should be read from one thread only.
      ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
      // All three providers read the same owner Lazy. The extras producer is null, so
      // CreationExtrasProvider always falls back to the owner's default extras.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider((Function0)null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
      // registerForActivityResult has to be called before the fragment reaches CREATED, which is
      // why the launcher is registered here and not in initViews.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finishOnSuccess(this, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026ivity?.finish()\n        }");
      this.passwordResultLauncher = launcher;
   }

   /**
    * Static accessor that SubmitClickAction uses to reach the current binding; it returns null
    * whenever getBinding does.
    */
   public static final SecurityFormBinding bindingOf(ChangePasswordFragment fragment) {
      return (SecurityFormBinding)fragment.getBinding();
   }

   /**
    * Puts the password error text on passwordField; it does nothing when the binding or the field
    * is null.
    */
   private final void showPasswordError() {
      TextInputLayout errorLayout = null;
      SecurityFormBinding binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         errorLayout = binding.passwordField;
      }

      if(errorLayout != null) {
         errorLayout.setError(this.getString(StringRes.PASSWORD_ERROR));
      }

   }

   /**
    * Callback for passwordResultLauncher. Any result code other than 1, including a cancelled
    * result, leaves the activity open.
    */
   private static final void finishOnSuccess(ChangePasswordFragment fragment, ActivityResult result) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The confirm screen reports result code 1 when the flow should close.
      if(result.getResultCode() == 1) {
         Activity activity = fragment.getActivity();
         if(activity != null) {
            activity.finish();
         }
      }

   }

   /**
    * Reached through showErrorMessage. ErrorDialog shows a dialog tagged "ERROR" on the parent
    * fragment manager, and PasswordErrorState marks the password field. Any other outcome is
    * passed on to the superclass handler.
    */
   public void handleEffect(SecurityViewState effect, String message) {
      if(effect instanceof SecurityViewState.ErrorDialog) {
         ErrorDialogs errorDialogs = ErrorDialogs.INSTANCE;
         Context context = this.requireContext();
         String title = this.getString(ErrorCodes.DIALOG_TITLE);
         String body = this.getString(ErrorCodes.DIALOG_MESSAGE);
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         // The title and the body are fixed resources, so the dialog shows the same text for every
         // ErrorDialog effect.
         ErrorDialogs.buildDialog(errorDialogs, context, body, null, title, null, null, null, 116, null).show(this.getParentFragmentManager(), "ERROR");
      } else if(effect instanceof SecurityViewState.PasswordErrorState) {
         this.showPasswordError();
      } else {
         super.showErrorMessage(effect, message);
      }

   }

   @Override
   protected SecurityViewModel getViewModel() {
      return (SecurityViewModel)this.viewModelLazy.getValue();
   }

   /**
    * PasswordChanged navigates to the success screen through the nav-graph action. PasswordReset
    * opens an empty screen state with RESET_PASSWORD_CONFIRM set to true through
    * passwordResultLauncher, so that the result of that screen can close the flow. When the
    * activity or the router is missing, nothing happens. All other states cause no action here.
    */
   public void handleState(SecurityViewState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      if(state instanceof SecurityViewState.PasswordChanged) {
         NavHostFragment.findNavController(this).navigate(NavIds.ACTION_TO_SUCCESS);
      } else if(state instanceof SecurityViewState.PasswordReset) {
         if(this.getActivity() != null) {
            AppNavigator router = this.getRouter();
            if(router != null) {
               ScreenState.Empty screen = ScreenState.Empty.INSTANCE;
               ActivityResultLauncher launcher = this.passwordResultLauncher;
               Bundle arguments = new Bundle();
               arguments.putBoolean("RESET_PASSWORD_CONFIRM", true);
               Unit unit = Unit.INSTANCE;
               router.navigateToFragment(screen, this, launcher, arguments);
               return;
            }
         }
      } else {
         boolean isError = state instanceof SecurityViewState.ErrorDialog;
      }

   }

   @Override
   public void onDataReady() {
   }

   @Override
   public void initViews() {
      // Attaches the view model to the binding so that layout expressions can call it.
      SecurityFormBinding binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         binding.setViewModel(this.getViewModel());
      }

      // Each step reads getBinding again and checks it for null, so a missing binding only skips
      // that step.
      binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         TextInputLayout confirmLayout = null;
         SecurityFormBinding current = (SecurityFormBinding)this.getBinding();
         if(current != null) {
            confirmLayout = current.confirmPasswordLayout;
         }

         // The binding is given its own confirm and new-password layouts.
         binding.setConfirmLayout(confirmLayout);
      }

      binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         TextInputLayout passwordLayout = null;
         SecurityFormBinding current = (SecurityFormBinding)this.getBinding();
         if(current != null) {
            passwordLayout = current.newPasswordLayout;
         }

         binding.setPasswordLayout(passwordLayout);
      }

      HeaderModeController headerController = this.getHeaderCallbacks();
      if(headerController != null) {
         // The header shows only a title icon at the start: unlike the completion screen, it has
         // no back action and no title text.
         HeaderMode.StartMode startMode = new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ICON_TITLE), null, null, null, 116, null), null, null, 6, null);
         headerController.changeHeaderMode(startMode);
      }

      binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         TextView forgotView = binding.linkText;
         if(forgotView != null) {
            // The link text uses two spans. The first is the plain forgot-passcode text with no
            // action, and the second is the clickable hint, whose action asks for a reset.
            Pair[] spans = new Pair[2];
            spans[0] = new Pair(this.getString(StringRes.FORGOT_PASSCODE), null);
            String clickableText = this.getString(StringRes.HINT_FORGOT_PASSCODE_CLICKABLE);
            Intrinsics.checkNotNullExpressionValue(clickableText, "getString(R.string.hint_forgot_passcode_clickable)");
            final class ForgotPasswordClickAction extends Lambda implements Function0 {
               /**
                * The value from getPhoneNumber is sent in ResetPassword. When the state holder or
                * that value is null, no action is sent and the tap does nothing.
                */
               public final void onForgotClick() {
                  UserProfile profile = ChangePasswordFragment.this.getStateHolder();
                  if(profile != null) {
                     String email = profile.getPhoneNumber();
                     if(email != null) {
                        ChangePasswordFragment.this.sendIntent(new SecurityAction.ResetPassword(email));
                     }
                  }

               }

               @Override
               public Object invoke() {
                  this.onForgotClick();
                  return Unit.INSTANCE;
               }

               ForgotPasswordClickAction() {
                  super(0);
               }
            }

            ForgotPasswordClickAction forgotAction = new ForgotPasswordClickAction();
            spans[1] = new Pair(clickableText, forgotAction);
            List spanList = CollectionsKt.listOf(spans);
            // The link colour comes from the theme attribute when a context is attached; otherwise
            // it comes from the primary colour resource.
            Context context = this.getContext();
            int color;
            if(context != null) {
               color = ThemePrefsKt.getThemeColorAttr(context);
            } else {
               color = ContextCompat.getColor(this.requireContext(), ColorRes.PRIMARY);
            }

            FragmentUtils.setClickableSpans(forgotView, spanList, color, false, 4, null);
         }
      }

      binding = (SecurityFormBinding)this.getBinding();
      if(binding != null) {
         AppCompatButton button = binding.submitButton;
         if(button != null) {
            final class SubmitClickAction extends Lambda implements Function1 {
               /**
                * Reads confirmPasswordInput into the first argument of ChangePassword and
                * newPasswordInput into the second. The binding is looked up once for each field,
                * so either field may come back null on its own.
                */
               public final void onSubmitClick(View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  ChangePasswordFragment fragment = ChangePasswordFragment.this;
                  Editable newPasswordText = null;
                  SecurityFormBinding formBinding = ChangePasswordFragment.bindingOf(fragment);
                  Editable currentPasswordText;
                  String currentPassword;
                  if(formBinding != null) {
                     AppCompatEditText currentPasswordEdit = formBinding.confirmPasswordInput;
                     if(currentPasswordEdit != null) {
                        currentPasswordText = currentPasswordEdit.getText();
                     } else {
                        currentPasswordText = null;
                     }
                  } else {
                     currentPasswordText = null;
                  }

                  // String.valueOf turns a missing field or text into the four-letter string
                  // "null", not "". The same holds for the new password below.
                  currentPassword = String.valueOf(currentPasswordText);
                  formBinding = ChangePasswordFragment.bindingOf(ChangePasswordFragment.this);
                  if(formBinding != null) {
                     AppCompatEditText newPasswordEdit = formBinding.newPasswordInput;
                     if(newPasswordEdit != null) {
                        newPasswordText = newPasswordEdit.getText();
                     }
                  }

                  // Nothing is checked before sending: both strings go to the view model exactly
                  // as they were read.
                  fragment.sendIntent(new SecurityAction.ChangePassword(currentPassword, String.valueOf(newPasswordText)));
               }

               @Override
               public Object invoke(Object view) {
                  this.onSubmitClick((View)view);
                  return Unit.INSTANCE;
               }

               SubmitClickAction() {
                  super(1);
               }
            }

            FragmentUtils.setClickListener(button, new SubmitClickAction());
         }
      }

   }

   @Override
   public void onResult(Object state) {
      // Every result is cast to SecurityViewState, so a result of any other type fails with a
      // ClassCastException.
      this.handleState((SecurityViewState)state);
   }

   @Override
   public void showErrorMessage(OutcomeBase outcome, String message) {
      // The outcome is cast in the same way so that handleEffect can branch on SecurityViewState
      // subtypes.
      this.handleEffect((SecurityViewState)outcome, message);
   }
}
