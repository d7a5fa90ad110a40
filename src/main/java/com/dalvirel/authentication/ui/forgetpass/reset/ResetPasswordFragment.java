/*
 * Runs the reset-password request screen. The submit button's click action checks the view model's
 * cooldown, may log an analytics event, and sends the entered phone number to the base class as a
 * PhoneNumberInput intent. Outcomes come back through onResult into renderState, which either
 * shows a toast with the remaining seconds or navigates to the temporary-password step with the
 * number. Errors come back through showErrorMessage: a cancelled state gets its own dialog, and
 * anything else falls through to the base handling. Cooldown and resend state are read from the
 * activity-scoped view model.
 */
package com.dalvirel.authentication.ui.forgetpass.reset;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;
import app.forgetpass.databinding.ResetPasswordBindingBase;
import app.state.UserProfile;
import app.ui.dialog.ErrorDialogs;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import auth.PhoneInput;
import auth.UserState;

import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import authres.AuthIds;
import authres.AuthLayout;
import authres.AuthStrings;

import coreres.ErrorCodes;

/**
 * Lets the user request a password reset for a phone number and moves on
 * to the next step once the request is accepted.
 */
public final class ResetPasswordFragment extends HiltResetBaseFragment {

    public ResetPasswordFragment() {
        super(AuthLayout.resetPassword);
    }

    // The view model is shared with the hosting activity.
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class),
            new Function0() {
                // Each producer calls requireActivity, so the first access of the view model must
                // happen while the fragment is attached, or requireActivity throws.
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = ResetPasswordFragment.this.requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0() {
                public final CreationExtras invoke() {
                    CreationExtras extras = ResetPasswordFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                    return extras;
                }
            },
            new Function0() {
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = ResetPasswordFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    @Override
    protected ResetPasswordViewModel getViewModel() {
        // The first call resolves the lazy, and later calls return the same instance.
        return (ResetPasswordViewModel) this.viewModel.getValue();
    }

    public void renderState(UserState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // An Idle state only shows the countdown toast. Every other state is treated as success
        // and moves on to the next screen.
        if (state instanceof UserState.Idle) {
            this.showCountdownToast();
        } else {
            NavController navController = FragmentKt.findNavController(this);
            int destination = AuthIds.toTempPassword;
            Bundle args = new Bundle();
            // The number is read here, before the field is cleared below, so the next screen still
            // receives it.
            args.putString("EXTRA_PHONE", this.getPhoneNumber());
            navController.navigate(destination, args);
            ResetPasswordBindingBase binding = (ResetPasswordBindingBase) this.getBinding();
            // Each link in this chain may be null. Any missing link skips the clear without
            // failing.
            if (binding != null) {
                MobileNumberField phoneField = binding.phoneField;
                if (phoneField != null) {
                    EditText phoneInput = phoneField.getEtPhone();
                    if (phoneInput != null) {
                        Editable text = phoneInput.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
            }

            // Turns resend off in the activity-scoped view model once the request has gone
            // through.
            this.getViewModel().setResendEnabled(false);
        }

    }

    @Override
    public void onContentReady() {
        // Wires the submit button. Nothing is attached when the binding or the button is null.
        ResetPasswordBindingBase binding = (ResetPasswordBindingBase) this.getBinding();
        if (binding != null) {
            AppCompatButton button = binding.submitButton;
            if (button != null) {
                FragmentUtils.setClickListener(button, new ButtonClickAction());
            }
        }

    }

    @Override
    public void initViews() {
        ResetPasswordBindingBase binding = (ResetPasswordBindingBase) this.getBinding();
        if (binding != null) {
            // Hands the view model to the data-binding layout so that its bound expressions read
            // the view model's state.
            binding.setViewModel(this.getViewModel());
        }

    }

    /**
     * Returns null when the binding or the phone field is missing. Otherwise it returns the
     * field's full number.
     */
    private String getPhoneNumber() {
        ResetPasswordBindingBase binding = (ResetPasswordBindingBase) this.getBinding();
        String phoneNumber;
        if (binding != null) {
            MobileNumberField phoneField = binding.phoneField;
            if (phoneField != null) {
                phoneNumber = phoneField.getFullNumber();
            } else {
                phoneNumber = null;
            }
        } else {
            phoneNumber = null;
        }

        return phoneNumber;
    }

    private void showCountdownToast() {
        // The flag 0 is Toast.LENGTH_SHORT. The remaining seconds fill the placeholder in the
        // resendCountdown string; a remaining count of 42 is formatted into that text as 42.
        Toast.makeText(this.getContext(), this.getString(AuthStrings.resendCountdown, Long.valueOf(this.getViewModel().getRemainingSeconds())), 0).show();
    }

    public void showResetPasswordError(UserState state, String reason) {
        // Only the Cancelled singleton gets this dialog, which is shown through the parent
        // fragment manager under the tag "ERROR". Every other state goes to the base error
        // display.
        if (Intrinsics.areEqual(state, UserState.Cancelled.INSTANCE)) {
            ErrorDialogs dialogs = ErrorDialogs.instance;
            Context context = this.requireContext();
            String buttonText = this.getString(ErrorCodes.dismissButton);
            String message = this.getString(ErrorCodes.errorMessage);
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Mask 116: the title and the last three arguments keep their defaults.
            ErrorDialogs.buildDialog$default(dialogs, context, message, null, buttonText, null, null, null, 116, null)
                    .show(this.getParentFragmentManager(), "ERROR");
        } else {
            super.showErrorMessage(state, reason);
        }
    }

    @Override
    public void showErrorMessage(OutcomeBase error, String reason) {
        // Casts without a check, so the base class must only pass UserState values here.
        showResetPasswordError((UserState) error, reason);
    }

    @Override
    public void onResult(Object state) {
        // The same applies to results: any value that is not a UserState throws
        // ClassCastException.
        this.renderState((UserState) state);
    }

    /**
     * A Kotlin function object used as the click listener. invoke adapts the generic one-argument
     * call to onClick.
     */
    private final class ButtonClickAction extends Lambda implements Function1 {
        ButtonClickAction() {
            super(1);
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // If the cooldown has not expired, only the countdown toast is shown and no request is
            // sent.
            if (ResetPasswordFragment.this.getViewModel().isCooldownExpired()) {
                AnalyticsLogger logger = ResetPasswordFragment.this.getLoggerConfig();
                if (logger != null) {
                    AnalyticsEvent event = AnalyticsEvent.EVENT_RESET_PASSWORD_REQUEST;
                    Bundle params = new Bundle();
                    String userIdKey = AnalyticsParam.USER_ID.getValue();
                    UserProfile profile = ResetPasswordFragment.this.getUserProfile();
                    // The user id is null when no profile is available.
                    params.putString(userIdKey, profile != null ? profile.getUserId() : null);
                    // Mask 4: the third argument keeps its default.
                    AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, params, null, 4, null);
                }

                // The event is logged before the number is read, so it is sent even when no number
                // is found and no intent follows.
                ResetPasswordBindingBase binding = (ResetPasswordBindingBase) ResetPasswordFragment.this.getBinding();
                String fullNumber;
                if (binding != null) {
                    MobileNumberField phoneField = binding.phoneField;
                    if (phoneField != null) {
                        fullNumber = phoneField.getFullNumber();
                    } else {
                        fullNumber = null;
                    }
                } else {
                    fullNumber = null;
                }

                // A null number, from a missing binding or field, sends nothing.
                if (fullNumber != null) {
                    ResetPasswordFragment.this.sendIntent(new PhoneInput.PhoneNumberInput(fullNumber));
                }
            } else {
                ResetPasswordFragment.this.showCountdownToast();
            }

        }

        @Override
        public Object invoke(Object o) {
            this.onClick((View) o);
            // Returns Unit to satisfy the Function1 contract.
            return Unit.INSTANCE;
        }
    }
}
