/*
 * Screen where a first-time user sets a new password. The constructor wires a
 * CreateAccountViewModel lazy through the supplier classes, which share one lazy store owner that
 * resolves to this fragment. It also sets up a lazy phone number taken from the arguments. The
 * submit button sends PasswordAction.Submit with the typed text. Success states passed to onResult
 * log an analytics event and show a dialog whose button navigates on with the phone number. A
 * DataStateValue in handleResult logs a failure and shows an error dialog; other values go to the
 * base class.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;
import auth.AuthIds;
import auth.AuthLayout;
import auth.AuthStrings;
import app.bindingadapters.FragmentUtils;
import common.Drawables;
import common.ErrorCodes;
import createaccount.PasswordAction;
import createaccount.PasswordState;
import databinding.FragmentPasswordBinding;
import app.ui.dialog.ErrorDialogs;
import app.state.StateValue;
import app.state.UserProfile;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordFragment extends HiltPasswordFragment {
    /**
     * Argument key for the phone number, used both to read this fragment's arguments and to pass
     * the number to the next destination.
     */
    private static final String ARG_PHONE      = "EXTRA_PHONE";
    /**
     * Tags under which the dialogs are shown in the parent fragment manager.
     */
    private static final String DIALOG_SUCCESS = "TAG_SUCCESS";
    private static final String DIALOG_ERROR   = "TAG_ERROR";

    /**
     * Resolved on the first getViewModel call and kept in this fragment's ViewModelStore.
     */
    private final Lazy<CreateAccountViewModel> viewModelDelegate;

    /**
     * Read once from the arguments on first use; null when there are no arguments or no
     * EXTRA_PHONE entry.
     */
    private final Lazy<String> phoneNumberDelegate;

    public PasswordFragment() {
        super(AuthLayout.fragmentPassword);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The NONE mode skips synchronization, so the owner is resolved on whichever thread reads
        // it first. The same lazy feeds the store, extras and factory suppliers, so all three see
        // one owner.
        Lazy<ViewModelStoreOwner> ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerSupplier(fragmentSupplier));
        // No extras producer is given, so CreationExtrasSupplier always takes the owner's default
        // extras or Empty.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class),
                new ViewModelStoreSupplier(ownerDelegate), new CreationExtrasSupplier(null, ownerDelegate),
                new FactorySupplier(this, ownerDelegate));

        // Phone number handed over in the fragment arguments
        final class PhoneArgument extends Lambda<String> implements Function0<String> {
            PhoneArgument() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle arguments = PasswordFragment.this.getArguments();
                return arguments != null ? arguments.getString(ARG_PHONE) : null;
            }
        }
        // The single-argument LazyKt.lazy uses the synchronized mode, unlike the owner lazy above.
        phoneNumberDelegate = LazyKt.lazy(new PhoneArgument());
    }

    /**
     * Static bridges the local click and navigation classes use to reach the private readers.
     */
    public static final CharSequence access$getPasswordText(PasswordFragment fragment) {
        return fragment.readPasswordInput();
    }

    public static final String access$getPhoneNumber(PasswordFragment fragment) {
        return fragment.readPhoneNumber();
    }

    private CharSequence readPasswordInput() {
        FragmentPasswordBinding binding = (FragmentPasswordBinding) getBinding();
        TextInputLayout textInputLayout;
        EditText editText;
        CharSequence text;
        // Binding, layout or EditText may each be null; any missing link gives an empty string, so
        // Submit is never built from null text.
        if (binding != null && (textInputLayout = binding.passwordLayout) != null
                && (editText = textInputLayout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        return text == null ? "" : text;
    }

    private String readPhoneNumber() {
        return (String) phoneNumberDelegate.getValue();
    }

    @Override
    protected CreateAccountViewModel getViewModel() {
        return (CreateAccountViewModel) viewModelDelegate.getValue();
    }

    public void handleState(PasswordState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only Success is acted on; every other PasswordState is ignored here.
        if (state instanceof PasswordState.Success) {
            // The analytics event is sent only while getContext is non-null, but the dialog below
            // is shown either way.
            if (getContext() != null) {
                AnalyticsLogger logger = getLoggerConfig();
                if (logger != null) {
                    AnalyticsEvent event = AnalyticsEvent.EVENT_NEW_PASSWORD_SUCCESS;
                    Bundle bundle = new Bundle();
                    String key = AnalyticsParam.USER_ID.getValue();
                    UserProfile user = getStateHolder();
                    // With no profile held, the user id key is stored with a null value.
                    bundle.putString(key, user != null ? user.getUserId() : null);
                    Unit unit = Unit.INSTANCE;
                    AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, bundle, null, 4, null);
                }
            }
            ErrorDialogs dialogs = ErrorDialogs.instance;
            String title = getString(AuthStrings.passwordSuccessTitle);
            String message = getString(AuthStrings.passwordSuccessMessage);
            String buttonText = getString(ErrorCodes.successButton);

            // Opens the next screen with the phone number once the dialog is confirmed
            final class NextScreenAction extends Lambda<Unit> implements Function0<Unit> {
                NextScreenAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    openNextScreen();
                    return Unit.INSTANCE;
                }

                public final void openNextScreen() {
                    // Checked again at tap time, since the dialog can outlive the fragment's
                    // attachment.
                    if (PasswordFragment.this.getContext() != null) {
                        PasswordFragment fragment = PasswordFragment.this;
                        NavController navController = FragmentKt.findNavController(fragment);
                        int destination = AuthIds.passwordSuccessDestination;
                        Bundle bundle = new Bundle();
                        // Forwards the phone number under the same EXTRA_PHONE key it was read
                        // from; this is null if none came in.
                        bundle.putString(ARG_PHONE, PasswordFragment.access$getPhoneNumber(fragment));
                        Unit unit = Unit.INSTANCE;
                        navController.navigate(destination, bundle);
                    }
                }
            }
            ErrorDialogs.createDialog$default(dialogs, title, message, Drawables.successIcon, false, buttonText,
                    new NextScreenAction(), 0, null, null, 456, null)
                    .show(getParentFragmentManager(), DIALOG_SUCCESS);
        }
    }

    @Override
    public void onContentReady() {
        FragmentPasswordBinding binding = (FragmentPasswordBinding) getBinding();
        if (binding != null) {
            AppCompatButton button = binding.submitButton;
            if (button != null) {
                final class SubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
                    SubmitClick() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        PasswordFragment fragment = PasswordFragment.this;
                        // toString copies the current text at click time into the Submit action.
                        fragment.sendIntent(new PasswordAction.Submit(
                                PasswordFragment.access$getPasswordText(fragment).toString()));
                    }

                    @Override
                    public Unit invoke(View view) {
                        onClick(view);
                        return Unit.INSTANCE;
                    }
                }
                FragmentUtils.setSafeClickListener(button, new SubmitClick());
            }
        }
    }

    @Override
    public void initViews() {
        FragmentPasswordBinding binding = (FragmentPasswordBinding) getBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        // The bound passwordLayout and phoneLayout are handed back to the binding as variables;
        // each step is skipped when no binding exists.
        if ((binding = (FragmentPasswordBinding) getBinding()) != null) {
            FragmentPasswordBinding current = (FragmentPasswordBinding) getBinding();
            binding.setPasswordLayout(current != null ? current.passwordLayout : null);
        }
        if ((binding = (FragmentPasswordBinding) getBinding()) == null) return;
        FragmentPasswordBinding current = (FragmentPasswordBinding) getBinding();
        binding.setPhoneLayout(current != null ? current.phoneLayout : null);
    }

    @Override
    public void onResult(Object object) {
        // Callers must pass a PasswordState; any other type throws ClassCastException.
        handleState((PasswordState) object);
    }

    @Override
    public void handleResult(StateValue data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Every DataStateValue is treated as a failed password change. Loading is dismissed, a
        // failure event is logged, and an error dialog is shown with null for the icon and the
        // action.
        if (data instanceof StateValue.DataStateValue) {
            onLoadingDismissed();
            AnalyticsLogger logger = getLoggerConfig();
            if (logger != null) {
                AnalyticsEvent event = AnalyticsEvent.EVENT_NEW_PASSWORD_FAIL;
                Bundle bundle = new Bundle();
                String key = AnalyticsParam.USER_ID.getValue();
                UserProfile user = getStateHolder();
                bundle.putString(key, user != null ? user.getUserId() : null);
                Unit unit = Unit.INSTANCE;
                AnalyticsLogger.DefaultImpls.sendEvent$default(logger, event, bundle, null, 4, null);
            }
            ErrorDialogs.createDialog$default(ErrorDialogs.instance, getString(AuthStrings.passwordErrorTitle),
                    getString(AuthStrings.passwordErrorMessage), null, false, getString(ErrorCodes.errorButton),
                    null, 0, null, null, 492, null).show(getParentFragmentManager(), DIALOG_ERROR);
        } else {
            // Values other than DataStateValue keep the base class behaviour.
            super.handleResult(data);
        }
    }
}
