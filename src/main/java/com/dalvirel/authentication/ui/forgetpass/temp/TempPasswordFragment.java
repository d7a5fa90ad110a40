/*
 * Runs the temporary-password step. The submit button sends the number from the mobile field as a
 * MobileNumberInput intent, and outcomes return through onResult and onErrorResult. A Submit
 * result logs an SMS-triggered event and navigates to verification with the number and a blocked
 * flag. A Confirm error shows a dialog built from the state message, and a Resend error navigates
 * to login with the number. The view model is created lazily and scoped to this fragment itself
 * rather than to its activity.
 */
package com.dalvirel.authentication.ui.forgetpass.temp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;
import app.forgetpass.databinding.TempPasswordMobileBindingBase;
import app.model.TempPasswordResponse2;
import app.state.StateMessage;
import app.ui.dialog.ErrorDialogs;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;

import auth.AuthAction;
import auth.PasswordInput;

import com.dalvirel.coreui.components.countrypicker.MobileNumberField;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import authres.AuthIds;
import authres.AuthLayout;

import coreres.ErrorCodes;

public final class TempPasswordFragment extends TempPasswordFragmentBase {

    /**
     * The lazy is assigned here so that getViewModel works from any later callback. Nothing is
     * resolved until first access.
     */
    public TempPasswordFragment() {
        super(AuthLayout.tempPassword);
        final Function0 ownerProducer = new Function0() {
            // The owner producer returns this fragment, so the view model lives in the fragment's
            // own store.
            public final Fragment invoke() {
                return TempPasswordFragment.this;
            }
        };
        // The view model is scoped to this fragment, resolved lazily.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            // LazyThreadSafetyMode.NONE skips locking, so the owner must only be resolved from a
            // single thread.
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TempPasswordViewModel.class),
                new Function0() {
                    public final ViewModelStore invoke() {
                        // The store comes from the resolved owner, which is this fragment.
                        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    public final CreationExtras invoke() {
                        // Falls back to CreationExtras.Empty when the owner does not implement
                        // HasDefaultViewModelProviderFactory or returns null extras.
                        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        CreationExtras extras;
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        } else {
                            extras = null;
                        }
                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                    }
                },
                new Function0() {
                    public final ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory factory;
                        // Falls back to this fragment's own default factory when the owner cannot
                        // supply one. The short-circuit means the owner is only asked when it
                        // implements the interface.
                        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            factory = TempPasswordFragment.this.getDefaultViewModelProviderFactory();
                        }
                        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                        return factory;
                    }
                });
    }


    /**
     * Assigned once, in the constructor. It is final, so it cannot be replaced afterwards.
     */
    private final Lazy viewModel;

    @Override
    protected TempPasswordViewModel getViewModel() {
        // The first call creates the view model, and later calls reuse it.
        return (TempPasswordViewModel) this.viewModel.getValue();
    }

    public void renderState(AuthAction state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only Submit is acted on. Any other result is ignored here.
        if (state instanceof AuthAction.Submit) {
            AnalyticsLogger logger = this.getLoggerConfig();
            // A missing logger skips the analytics event but not the navigation.
            if (logger != null) {
                // Mask 6: the bundle and the third argument keep their defaults.
                AnalyticsLogger.DefaultImpls.sendEvent$default(logger, AnalyticsEvent.EVENT_TEMP_PASSWORD_SMS_TRIGGERED, null, null, 6, null);
            }

            NavController navController = FragmentKt.findNavController(this);
            int destination = AuthIds.toVerify;
            Bundle args = new Bundle();
            args.putString("EXTRA_PHONE", this.getPhoneNumber());
            TempPasswordResponse2 response = ((AuthAction.Submit) state).getRequest();
            Boolean userBlocked;
            boolean blocked;
            // A missing response or flag counts as blocked. For example, a null response gives
            // EXTRA_USER_BLOCKED true, while a userBlocked of false gives false.
            if (response != null) {
                userBlocked = response.getUserBlocked();
            } else {
                userBlocked = null;
            }

            if (userBlocked != null) {
                blocked = userBlocked;
            } else {
                blocked = true;
            }

            args.putBoolean("EXTRA_USER_BLOCKED", blocked);
            // The verify destination receives both the phone number and the blocked flag in its
            // arguments.
            navController.navigate(destination, args);
        }

    }

    @Override
    public void initViews() {
        // Binds the view model into the layout so that its expressions can read the view model's
        // state.
        TempPasswordMobileBindingBase binding = (TempPasswordMobileBindingBase) this.getBinding();
        if (binding != null) {
            binding.setViewModel(this.getViewModel());
        }

    }

    /**
     * Reads mobileNumberField and returns null when the binding or the field is missing.
     */
    private String getPhoneNumber() {
        TempPasswordMobileBindingBase binding = (TempPasswordMobileBindingBase) this.getBinding();
        String phoneNumber;
        if (binding != null) {
            MobileNumberField phoneField = binding.mobileNumberField;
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

    @Override
    public void onResult(Object state) {
        // Casts without a check, so any result that is not an AuthAction throws
        // ClassCastException.
        this.renderState((AuthAction) state);
    }

    public void handleTempPasswordEffect(AuthAction state, StateMessage message) {
        // For Confirm, the title and text come from the message, and both are null when the
        // message itself is null.
        if (state instanceof AuthAction.Confirm) {
            ErrorDialogs dialogs = ErrorDialogs.instance;
            Context context = this.requireContext();
            String title = message != null ? message.getTitle() : null;
            String text = message != null ? message.getMessage() : null;
            String buttonText = this.getString(ErrorCodes.dialogButton);
            // The dialog is shown through the parent fragment manager with an empty tag.
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Mask 112: the last three arguments keep their defaults.
            ErrorDialogs.buildDialog$default(dialogs, context, text, title, buttonText, null, null, null, 112, null)
                    .show(this.getParentFragmentManager(), "");
        } else if (state instanceof AuthAction.Resend) {
            // Resend sends the user back to login, carrying the number currently entered.
            NavController navController = FragmentKt.findNavController(this);
            int destination = AuthIds.toLogin;
            Bundle args = new Bundle();
            args.putString("EXTRA_PHONE", this.getPhoneNumber());
            navController.navigate(destination, args);
        } else {
            // Any other state is handed back to the base class's error handling.
            super.onErrorResult(state, message);
        }
    }

    @Override
    public void onErrorResult(OutcomeBase error, StateMessage message) {
        // The error must be an AuthAction, or this cast throws.
        this.handleTempPasswordEffect((AuthAction) error, message);
    }

    /**
     * A Kotlin function object used as the submit click listener, adapted through invoke.
     */
    private final class ButtonClickAction extends Lambda implements Function1 {
        ButtonClickAction() {
            super(1);
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TempPasswordFragment fragment = TempPasswordFragment.this;
            String s;
            // A null number is sent as an empty string, so every click sends an intent.
            fragment.sendIntent(new PasswordInput.MobileNumberInput((s = fragment.getPhoneNumber()) == null ? "" : s));
        }

        @Override
        public Object invoke(Object o1) {
            // Returns Unit to satisfy the Function1 contract.
            this.onClick((View) o1);
            return Unit.INSTANCE;
        }
    }


    @Override
    public void onContentReady() {
        // Attaches the click action only when both the binding and the submit button exist.
        TempPasswordMobileBindingBase binding = (TempPasswordMobileBindingBase) this.getBinding();
        if (binding != null) {
            AppCompatButton button = binding.submitButton;
            if (button != null) {
                FragmentUtils.setClickListener(button, new ButtonClickAction());
            }
        }

    }
}
