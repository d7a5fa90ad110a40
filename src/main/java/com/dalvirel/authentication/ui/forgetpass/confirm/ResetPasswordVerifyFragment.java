/*
 * Drives the verify step from the view model's results. The submit click stores newPassword and
 * sends a ResetWithCode intent, and onResult reacts to each UserState the view model emits.
 * Success leads to onPasswordReset, Loaded to a Cancel intent plus a token update, and LoggedIn to
 * saving the user and calling openHome. newPassword is the only state shared between the click and
 * the results. It must be set before Success arrives for the sign-in branch to run; if the
 * fragment is recreated, it is null and the flow falls back to the login screen.
 */
package com.dalvirel.authentication.ui.forgetpass.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import app.bindingadapters.FragmentUtils;
import app.config.AppConfigRepository;
import app.forgetpass.databinding.VerifyBindingBase;
import app.navigation.AppNavigator;
import app.navigation.ScreenState;
import app.state.UserProfile;

import auth.ResetRequest;
import auth.UserState;

import authres.AuthIds;

import com.dalvirel.authentication.AuthenticationActivity;
import com.dalvirel.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Second step of a forgotten password: the user types the code sent to the phone, a new password
 * and its confirmation. The new password is set with the code, then the user is signed in with it
 * and the home screen opens. When the activity was opened to confirm a reset started elsewhere
 * (RESET_PASSWORD_CONFIRM), it finishes with RESULT_OK once the password is set.
 */
public final class ResetPasswordVerifyFragment extends HiltConfirmBaseFragment {
    /**
     * Argument key for the phone number; when the argument is absent, getPhoneNumber falls back to
     * the profile.
     */
    private static final String ARG_PHONE = "EXTRA_PHONE";

    private final Lazy<ResetPasswordVerifyViewModel> viewModel;
    /** The new password, kept to sign in once it is set. */
    private String newPassword;

    public ResetPasswordVerifyFragment() {
        super(R.layout.fragment_reset_password_verify);
        // The view model is created lazily from this fragment's own store, so it is scoped to the
        // fragment and outlives configuration changes, while the newPassword field does not.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ResetPasswordVerifyViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(),
                () -> getDefaultViewModelProviderFactory());
    }

    @Override
    protected ResetPasswordVerifyViewModel getViewModel() {
        return viewModel.getValue();
    }

    private VerifyBindingBase verifyBinding() {
        return (VerifyBindingBase) getBinding();
    }

    /**
     * Never returns null. A missing layout, edit text or text each yields an empty string, so an
     * absent field and an empty one look the same to the request.
     */
    private static String textOf(TextInputLayout layout) {
        EditText editText = layout != null ? layout.getEditText() : null;
        Editable text = editText != null ? editText.getText() : null;
        return text != null ? text.toString() : "";
    }

    /**
     * The phone the code was sent to: the argument from the reset screen, else the signed-in
     * user's number.
     */
    private String getPhoneNumber() {
        Bundle arguments = getArguments();
        String phone = arguments != null ? arguments.getString(ARG_PHONE) : null;
        if (phone == null) {
            UserProfile profile = getUserProfile();
            phone = profile != null ? profile.getPhoneNumber() : null;
        }
        // With no argument and no profile number, requests carry an empty phone rather than null.
        return phone != null ? phone : "";
    }

    /**
     * True only when the host is AuthenticationActivity and its flag is exactly TRUE; a null flag
     * or any other host counts as false.
     */
    private boolean isResetConfirmation() {
        Activity activity = getActivity();
        return activity instanceof AuthenticationActivity
                && Boolean.TRUE.equals(((AuthenticationActivity) activity).getResetPasswordConfirm());
    }

    @Override
    public void initViews() {
        VerifyBindingBase binding = verifyBinding();
        if (binding != null) {
            binding.setViewModel(getViewModel());
            // The confirmation is compared with, and the code check re-checks, the new password.
            binding.setCodeLayout(binding.passwordLayout);
            binding.setPasswordLayout(binding.passwordLayout);
        }
    }

    @Override
    public void onContentReady() {
        VerifyBindingBase binding = verifyBinding();
        // Without the binding or its submit button, no click listener is attached.
        if (binding == null || binding.submitButton == null) {
            return;
        }
        FragmentUtils.setClickListener(binding.submitButton, view -> {
            VerifyBindingBase current = verifyBinding();
            if (current != null) {
                // Stored before the request goes out so that a later Success can sign in with the
                // same password; each click overwrites it.
                newPassword = textOf(current.passwordLayout);
                // The request carries the phone, the code and the new password, in that order.
                sendIntent(new ResetRequest.ResetWithCode(getPhoneNumber(), textOf(current.codeInputLayout), newPassword));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResult(Object result) {
        // Results of other types are ignored, and so are UserState kinds not handled below.
        if (!(result instanceof UserState)) {
            return;
        }
        UserState state = (UserState) result;
        if (state instanceof UserState.Success) {
            onPasswordReset();
        } else if (state instanceof UserState.Loaded) {
            // Signed in with the new password: load the user and send the messaging token.
            sendIntent(ResetRequest.Cancel.INSTANCE);
            // The token arrives asynchronously, possibly after the fragment has left the screen.
            // Only success is listened for, so a failed fetch or a null token sends nothing.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                if (token != null) {
                    sendIntent(new ResetRequest.FcmTokenUpdate(token));
                }
            });
        } else if (state instanceof UserState.LoggedIn) {
            // If no config repository is available, the user is not saved but the home screen
            // still opens.
            AppConfigRepository config = getNavigationHandler();
            if (config != null) {
                config.saveUserInfo(((UserState.LoggedIn) state).getUser());
            }
            openHome();
        }
    }

    private void onPasswordReset() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Confirmation mode is checked first and wins even when a new password is known, so no
        // sign-in happens in that mode.
        if (isResetConfirmation()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (newPassword != null) {
            // Signs in with the password just set; the outcome of that sign-in comes back through
            // onResult.
            sendIntent(new ResetRequest.ResetWithPassword(getPhoneNumber(), newPassword));
        } else {
            // Reached when newPassword is null, for example after the fragment was recreated, so
            // the user is sent to sign in by hand.
            FragmentKt.findNavController(this).navigate(AuthIds.verifyToLogin);
        }
    }

    private void openHome() {
        Context context = getContext();
        AppNavigator navigator = getRouter();
        // Without a context or a router, nothing happens and the user stays on this screen.
        if (context == null || navigator == null) {
            return;
        }
        // Opens the home screen with the idle state, then finishAffinity closes this activity and
        // those below it in the task, so going back does not return to the reset flow.
        navigator.navigateToActivity(ScreenState.Idle.INSTANCE, context);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
