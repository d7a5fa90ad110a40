/*
 * Shows the name-entry step of first-time account setup and drives its requests through
 * CreateAccountViewModel. The continue button sends CreateName with the typed name and the phone
 * from the fragment arguments. When handleState sees NameCreated or SubmitSuccess, it sends
 * SubmitUserData and, once the messaging token arrives, SubmitDeviceData. UserInfoLoaded saves the
 * user info through the navigation handler, and onDataLoaded opens the idle screen and closes the
 * login activities.
 */
package com.dalvirel.authentication.ui.login.firsttime;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseBindingFragment;
import app.bindingadapters.FragmentUtils;
import databinding.FragmentNameBinding;
import app.navigation.AppNavigator;
import app.navigation.ScreenState;

import account.CreateAccountAction;
import account.CreateAccountState;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.config.AppConfigRepository;

import resources.AuthLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NameFragment
extends HiltNameFragment {
    /**
     * Resolved on the first getViewModel call; the ViewModel lives in this fragment's own store,
     * since the fragment is the owner.
     */
    private final Lazy viewModel$delegate;

    public NameFragment() {
        super(AuthLayout.fragment_name);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must only be resolved from
        // one thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        // The store, extras and factory producers share one owner lazy, so they read from the same
        // owner; the null extras producer sends CreationExtrasProducer to the owner's defaults.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class), new ViewModelStoreProducer(ownerProducer), new CreationExtrasProducer(null, ownerProducer),
                new FactoryProducer(this, ownerProducer));
    }

    /**
     * These static accessors let the local listener classes below reach the private getters.
     */
    public static final String access$getNameInput(NameFragment fragment) {
        return fragment.getNameInput();
    }

    public static final String access$getPhoneExtra(NameFragment fragment) {
        return fragment.getPhoneExtra();
    }

    /**
     * Returns an empty string when there are no arguments or EXTRA_PHONE is absent, so CreateName
     * then carries an empty phone.
     */
    private final String getPhoneExtra() {
        String string;
        BaseBundle bundle = this.getArguments();
        String string2 = bundle != null && (string = bundle.getString("EXTRA_PHONE")) != null ? string : "";
        return string2;
    }

    private final String getNameInput() {
        TextInputLayout textInputLayout;
        EditText editText;
        Editable editable;
        FragmentNameBinding fragmentNameBinding = (FragmentNameBinding)this.getBinding();
        // Any missing link (no binding, no edit text or no text) gives an empty string instead of
        // null.
        String string = fragmentNameBinding != null && (textInputLayout = fragmentNameBinding.nameInputLayout) != null && (editText = textInputLayout.getEditText()) != null && (editable = editText.getText()) != null ? editable.toString() : null;
        if (string == null) {
            string = "";
        }
        return string;
    }

    /**
     * Adapts a Function1 to the task's success listener; a null function throws before invoke.
     */
    private static final void invokeCallback(Function1 function, Object result) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }

    /**
     * Lists default instances of the two states that reduceState builds for SubmitUserData and
     * SubmitDeviceData.
     */
    @Override
    public List getItems() {
        return CollectionsKt.listOf(new CreateAccountState[]{new CreateAccountState.UserInfoLoaded(null, 1, null), new CreateAccountState.DeviceHashLoaded(null, 1, null)});
    }

    @Override
    protected CreateAccountViewModel getViewModel() {
        return (CreateAccountViewModel)this.viewModel$delegate.getValue();
    }

    public void handleState(CreateAccountState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // SubmitUserData is sent before the token is requested. SubmitDeviceData is sent only from
        // the success listener, so nothing is sent when the token fetch fails.
        if (state instanceof CreateAccountState.NameCreated || state instanceof CreateAccountState.SubmitSuccess) {
            this.sendIntent(CreateAccountAction.SubmitUserData.INSTANCE);
            Task task = FirebaseMessaging.getInstance().getToken();
            final class TokenCallback extends Lambda implements Function1 {
                TokenCallback() {
                    super(1);
                }

                public final void onToken(String token) {
                    BaseBindingFragment fragment = NameFragment.this;
                    Intrinsics.checkNotNullExpressionValue(token, "it");
                    fragment.sendIntent(new CreateAccountAction.SubmitDeviceData(token));
                }

                @Override
                public Object invoke(Object object) {
                    this.onToken((String)object);
                    return Unit.INSTANCE;
                }
            }
            Function1 callback = new TokenCallback();
            task.addOnSuccessListener(result -> invokeCallback(callback, result));
        } else if (state instanceof CreateAccountState.UserInfoLoaded) {
            AppConfigRepository navigationHandler = this.getNavigationHandler();
            if (navigationHandler != null) {
                navigationHandler.saveUserInfo(((CreateAccountState.UserInfoLoaded)state).getUserInfo());
            }
        }
    }

    @Override
    public void onContentReady() {
        AppCompatButton appCompatButton;
        FragmentNameBinding fragmentNameBinding = (FragmentNameBinding)this.getBinding();
        // The listener is attached only when the binding and button exist, and the name and phone
        // are read at click time, not here.
        if (fragmentNameBinding != null && (appCompatButton = fragmentNameBinding.continueButton) != null) {
            final class ContinueClick extends Lambda implements Function1 {
                ContinueClick() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NameFragment nameFragment = NameFragment.this;
                    nameFragment.sendIntent(new CreateAccountAction.CreateName(NameFragment.access$getNameInput(nameFragment), NameFragment.access$getPhoneExtra(NameFragment.this)));
                }

                @Override
                public Object invoke(Object object) {
                    this.onClick((View)object);
                    return Unit.INSTANCE;
                }
            }
            FragmentUtils.setClickListener(appCompatButton, new ContinueClick());
        }
    }

    @Override
    public void initViews() {
        FragmentNameBinding fragmentNameBinding = (FragmentNameBinding)this.getBinding();
        if (fragmentNameBinding != null) {
            // Giving the binding the ViewModel lets the layout bind to its LiveData, such as the
            // error codes and formValid.
            fragmentNameBinding.setViewModel(this.getViewModel());
        }
    }

    @Override
    public void onResult(Object state) {
        // A result that is not a CreateAccountState throws ClassCastException.
        handleState((CreateAccountState)state);
    }

    @Override
    public void onDataLoaded() {
        // Does nothing without a context. Navigation is skipped when there is no router.
        // finishAffinity then closes this activity and those below it in the task that share its
        // affinity, so going back does not return to the login flow.
        Context context = this.getContext();
        if (context != null) {
            AppNavigator appNavigator = this.getRouter();
            if (appNavigator != null) {
                AppNavigator.DefaultImpls.navigateToActivity$default(appNavigator, ScreenState.Idle.INSTANCE, context, null, null, 12, null);
            }
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finishAffinity();
            }
        }
    }
}
