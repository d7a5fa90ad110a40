/*
 * Shows a dialog telling the user their token has expired, with one button to change payment and
 * one to close. Change payment logs an analytics event when a logger exists and sends
 * SecurityAction.UpdateIdToken to the view model. The view model's answer comes back through
 * onResult; an OpenPortal state opens its URL together with the home token's asset id and then
 * finishes the activity. The constructor wires a lazy SecurityViewModel scoped to this fragment's
 * own store from small Function0 providers, plus a lazy asset id read from the config repository.
 */
package com.dalvirel.security;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import com.dalvirel.domain.models.HomeToken;

import app.config.AppConfigRepository;

import app.ui.dialog.ErrorDialogs;

import app.header.HeaderModeController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import model.SecurityAction;
import model.SecurityViewState;

import com.dalvirel.R;

import theme.ColorRes;

import app.state.UserProfile;

import browser.intent.IntentUtils;

public final class TokenExpiredFragment extends Hilt_TokenExpiredFragment {

    /**
     * Resolves the SecurityViewModel on first getValue, using the store, extras and factory
     * providers built in the constructor.
     */
    private final Lazy viewModelLazy;

    /**
     * Asset id of the home token, worked out once by TokenIdProvider.
     */
    private final Lazy tokenLazy;

    public TokenExpiredFragment() {
        super(R.layout.fragment_token_expired);
        // The owner is this fragment, so the view model lives in the fragment's own store rather
        // than the activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // A single owner lazy is shared by the store, extras and factory providers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // Uses the default lazy mode, unlike the owner lazy built with NONE; a null result is
        // cached like any other.
        tokenLazy = LazyKt.lazy(new TokenIdProvider());
    }

    @Override
    protected SecurityViewModel getViewModel() {
        return (SecurityViewModel) this.viewModelLazy.getValue();
    }

    /**
     * May be null when there is no config repository or no home token.
     */
    private String getTokenAssetId() {
        return (String) this.tokenLazy.getValue();
    }

    @Override
    public void initViews() {
        // The header is hidden only when callbacks are present; with none the dialog still shows.
        final HeaderModeController localCallbacks = getHeaderCallbacks();
        if (localCallbacks != null) {
            localCallbacks.hideHeader();
        }
        ErrorDialogs dialogs = ErrorDialogs.instance;
        String title = getString(R.string.token_expired_dialog_title);
        String message = getString(R.string.token_expired_message);
        String positiveText = getString(R.string.token_expired_positive);
        int error = ColorRes.error;
        String negativeText = getString(R.string.token_expired_negative);
        Function0 changePayment = new ChangePaymentAction();
        // Positive text runs ChangePaymentAction and negative text runs CloseAction; the dialog
        // goes on the child fragment manager under the tag "Expired Token".
        ErrorDialogs.createDialogWithDefaults(dialogs, title, message, null, false, positiveText, changePayment, error, negativeText, new CloseAction(), 12, null).show(getChildFragmentManager(), "Expired Token");
    }

    /**
     * Only OpenPortal is acted on; any other state is ignored.
     */
    public void handleState(SecurityViewState state) {
        if (state instanceof SecurityViewState.OpenPortal) {
            Context context = getContext();
            if (context != null) {
                // The asset id passed here can be null, as getTokenAssetId shows.
                IntentUtils.openPortalSide(context,
                        ((SecurityViewState.OpenPortal) state).getUrl(),
                        getTokenAssetId(), false, 4, null);
            }
            // The activity is finished even when there was no context to open the portal.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void onResult(Object state) {
        // A result that is not a SecurityViewState throws a ClassCastException here.
        handleState((SecurityViewState) state);
    }

    private final class ChangePaymentAction extends Lambda implements Function0 {
        ChangePaymentAction() {
            super(0);
        }
        @Override
        public Object invoke() {
            handleChangePayment();
            return Unit.INSTANCE;
        }
        public final void handleChangePayment() {
            // A null logger skips the event, but the token update below is still sent.
            AnalyticsLogger analytics = analyticsOf(TokenExpiredFragment.this);
            if (analytics != null) {
                AnalyticsEvent event = AnalyticsEvent.EVENT_CHANGE_PAYMENT_METHOD_CLICKED;
                Bundle params = new Bundle();
                TokenExpiredFragment baseFragment = TokenExpiredFragment.this;
                String key = AnalyticsParam.USER_ID.getValue();
                UserProfile profile = baseFragment.getUserProfile();
                // The user id parameter is null when there is no profile.
                params.putString(key, profile != null ? profile.getUserId() : null);
                Unit unit = Unit.INSTANCE;
                AnalyticsLogger.DefaultImpls.sendEvent$default(analytics, event, params, null, 4, null);
            }
            TokenExpiredFragment.this.sendIntent(SecurityAction.UpdateIdToken.INSTANCE);
        }
    }

    private final class CloseAction extends Lambda implements Function0 {
        CloseAction() {
            super(0);
        }
        @Override
        public Object invoke() {
            handleClose();
            return Unit.INSTANCE;
        }
        public final void handleClose() {
            // Finishing the activity ends the flow; when the fragment is detached, nothing
            // happens.
            Activity activity = TokenExpiredFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the same fragment on each call; StoreOwnerProvider builds on it.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;
        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 provider;
        final Lazy ownerLazy;
        CreationExtrasProvider(Function0 provider, Lazy ownerLazy) {
            super(0);
            this.provider = provider;
            this.ownerLazy = ownerLazy;
        }
        @Override
        public final CreationExtras invoke() {
            // The provider here is null, so the owner's default extras are used, or
            // CreationExtras.Empty when the owner has none or returns null.
            CreationExtras extras;
            if (provider != null) {
                extras = (CreationExtras) provider.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner
                    : null;
            extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }

    private static final class StoreOwnerProvider extends Lambda implements Function0 {
        final Function0 provider;
        StoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }
        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast throws if the provider returns something other than a ViewModelStoreOwner.
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;
        final Lazy ownerLazy;
        ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner
                    : null;
            ViewModelProvider.Factory factory;
            // Takes the owner's default factory, falling back to the fragment's when the owner
            // lacks one or returns null; here both routes reach the same fragment.
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            // Fails fast on a null factory rather than passing null to the view model lazy.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerLazy;
        ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
        @Override
        public final ViewModelStore invoke() {
            // The owner lazy yields this fragment, so this is the fragment's own store.
            ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
        }
    }

    private final class TokenIdProvider extends Lambda implements Function0 {
        TokenIdProvider() {
            super(0);
        }
        @Override
        public final String invoke() {
            // Walks repository, then home token, then asset id; a null at either step gives null.
            AppConfigRepository repository = getAppConfigRepository();
            if (repository != null) {
                HomeToken token = repository.getHomeToken();
                if (token != null) {
                    return token.getAssetId();
                }
            }
            return null;
        }
    }

    /**
     * Static accessor that ChangePaymentAction uses to reach the logger, which may be null.
     */
    public static final AnalyticsLogger analyticsOf(TokenExpiredFragment fragment) {
        return fragment.getAnalyticsLogger();
    }
}
