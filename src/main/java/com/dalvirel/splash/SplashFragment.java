/*
 * Runs the splash checks and then navigates away. On each resume it starts, after a delay, a
 * dynamic-link lookup and four loading actions. The view model's results reach handleState, which
 * records server readiness, configuration, language and user state through setters that republish
 * allChecksPassed to the connection-state live data. Version checks may open an update dialog or
 * ask the view model for a frequency check, whose answer arrives through the observer set up in
 * onContentReady. onDataLoaded finally routes to the empty or the idle screen and finishes the
 * task's activities.
 */
package com.dalvirel.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;

import auth.AuthModel;

import app.cards.CardAction;

import kotlin.collections.CollectionsKt;

import com.dalvirel.core.domain.AppConfigurations;
import com.dalvirel.domain.models.CurrentUserInfoModel;
import com.dalvirel.fcm.FirebaseMessagingService;
import com.dalvirel.splash.state.SplashAction;
import com.dalvirel.splash.state.SplashResult;
import com.dalvirel.splash.state.SplashViewModel;

import core.AppStrings;

import app.ui.dialog.ErrorDialogs;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.state.Event;

import com.google.firebase.Firebase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.text.StringsKt;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.locale.AppLanguage;
import app.locale.LocaleManager;

import app.navigation.AppNavigator;
import app.navigation.ScreenState;

import parsing.CardActionParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.config.AppConfigRepository;
import og.SharedStateManager;

import app.splash.SplashLayoutIds;
import splash.SplashStrings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import browser.intent.IntentUtils;

import com.google.android.gms.tasks.Task;

/**
 * Splash screen which verifies if the customer is already logged in.
 * Makes sure the language is set and triggers the Navigation.
 */
public final class SplashFragment extends HiltFragment {
    /**
     * Created in the constructor and resolved on the first getViewModel call.
     */
    private final Lazy viewModelLazy;
    /**
     * True when the authentication result reported a logged-in user. onDataLoaded uses it to
     * choose between the empty and the idle screen.
     */
    private boolean checkCompleted;
    private AppConfigurations configurations;
    /**
     * Text of the dynamic link, or the string "null" when a lookup succeeded without a link. It
     * stays null until a lookup completes.
     */
    private String deepLink;
    /**
     * The four Boolean flags start null and count as passed only once they are set to TRUE.
     */
    private Boolean languageSet;
    private Boolean userChecked;
    private Boolean serverReady;
    private Boolean configChecked;

    public SplashFragment() {
        super(SplashLayoutIds.fragmentLayoutRes);
        final FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // The owner and everything derived from it come from this fragment. No extras supplier is
        // passed, so creation extras always come from the owner's defaults or are empty.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(null, owner), new ViewModelFactorySupplier(this, owner));
    }

    private void loadInitialState() {
        // The lookup is skipped once a link has been recorded, so later resumes do not repeat it.
        if (this.deepLink == null) {
            final Activity activity = getActivity();
            if (activity != null) {
                // The listener runs when the lookup completes and is tied to the activity. The
                // actions sent below do not wait for it.
                FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent()).addOnCompleteListener(activity, result -> {
                    Intrinsics.checkNotNullParameter(SplashFragment.this, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");

                    if (result.isSuccessful()) {
                        final PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) result.getResult();
                        SplashFragment.this.deepLink = String.valueOf(pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null);
                    }
                });
            }
        }
        // The four actions are sent in this order on every call, even when the lookup above was
        // skipped.
        sendIntent(SplashAction.LoadAppConfigs.INSTANCE);
        sendIntent(SplashAction.LoadErrorMessages.INSTANCE);
        sendIntent(SplashAction.LoadLanguage.INSTANCE);
        sendIntent(SplashAction.LoadSplash.INSTANCE);
    }

    private boolean allChecksPassed() {
        // Null and FALSE both fail a check. A config result without configurations therefore keeps
        // this false.
        return Intrinsics.areEqual(this.userChecked, Boolean.TRUE) && Intrinsics.areEqual(this.serverReady, Boolean.TRUE) && this.configurations != null && Intrinsics.areEqual(configChecked, Boolean.TRUE) && Intrinsics.areEqual(languageSet, Boolean.TRUE);
    }

    private void setUserChecked(Boolean userChecked){
        this.userChecked = userChecked;
        // Each setter republishes the combined result, so the live data turns true on the setter
        // call that completes the set.
        getConnectionStateLive().setValue(allChecksPassed());
    }

    private void setConfigChecked(Boolean configChecked){
        this.configChecked = configChecked;
        getConnectionStateLive().setValue(allChecksPassed());
    }

    private void setServerReady(Boolean serverReady){
        this.serverReady = serverReady;
        getConnectionStateLive().setValue(allChecksPassed());
    }

    private void setLanguageSet(Boolean languageSet){
        this.languageSet = languageSet;
        getConnectionStateLive().setValue(allChecksPassed());
    }

    @Override
    protected SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Compares each dot-separated part with the part at the same position of the supported
     * version. The first differing part decides; a missing supported part counts as 0 and only
     * leading digits of a part are read. Example: supported "2.5.3" and version "2.4.9" give
     * 2=2 and 4<5, so the result is true.
     */
    public final boolean isVersionSupported(String version) {
        final List<String> supportedVersions = StringsKt.split(getString(SplashStrings.versionPrefix) + "." + getString(SplashStrings.versionSuffix), new String[]{"."}, false, 0);
        int numberOfDigits = 0;
        for (Object o : StringsKt.split(version, new String[]{"."}, false, 0)) {
            // The index check only trips after the counter overflows int.
            if (numberOfDigits < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Parts beyond the supported ones are compared against 0.
            final int part = parsePart((String) o);
            // Example: version "3.0.1" against supported "3.0" compares 3=3, then 0=0, then 1
            // against 0, so the result is false.
            final int supportedPart = numberOfDigits < supportedVersions.size() ? parsePart(supportedVersions.get(numberOfDigits)) : 0;
            if (part != supportedPart) {
                return part < supportedPart;
            }
            numberOfDigits++;
        }
        // Reaching the end with all parts equal yields true, including when the version has fewer
        // parts.
        return true;
    }

    /**
     * Reads only the leading digits, so "4beta" gives 4 and "beta" or "" gives 0. A digit run too
     * long for int throws NumberFormatException.
     */
    private static int parsePart(String part) {
        int end = 0;
        while (end < part.length() && part.charAt(end) >= '0' && part.charAt(end) <= '9') {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    public void handleState(final SplashResult state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof SplashResult.ErrorMessagesResult) {
            // Only the type of this result matters; its arrival marks the server as ready.
            setServerReady(Boolean.TRUE);
            return;
        } if (state instanceof SplashResult.AppConfigsResult) {
            final AppConfigurations configurations = ((SplashResult.AppConfigsResult) state).getConfigurations();
            // A null configurations leaves everything unchanged, so configChecked stays unset.
            if (configurations != null) {
                this.configurations = configurations;
                SharedStateManager analytics = getAnalytics();
                if (analytics != null){
                    analytics.setConfigurations(configurations);
                }

                final String version = configurations.getVersion();
                // With a null version, configChecked is never set from this result.
                if (version != null) {
                    if (!isVersionSupported(version)) {
                        // A forced update opens the dialog without setting configChecked, so the
                        // splash waits for a dialog callback.
                        if (Intrinsics.areEqual(configurations.isForce(), Boolean.TRUE)) {
                            showUpdateDialog();
                        }
                        else if (Intrinsics.areEqual(configurations.isSoft(), Boolean.TRUE) && Intrinsics.areEqual(configurations.isExpired(), Boolean.FALSE)){
                            final Number times = configurations.getTimes();
                            if (times != null) {
                                int t = times.intValue();

                                final Number interval = configurations.getInterval();
                                if (interval != null) {
                                    final int i = interval.intValue();
                                    getViewModel().checkFrequency(t, i);
                                } else {
                                    // A missing times or interval skips the frequency check and
                                    // passes the config step.
                                    setConfigChecked(Boolean.TRUE);
                                }
                            } else {
                                setConfigChecked(Boolean.TRUE);
                            }
                        } else {
                            // Reached for an unsupported version that is neither forced nor a
                            // still-valid soft update. An expired one first asks the view model to
                            // refresh the remaining times, then passes.
                            if (Intrinsics.areEqual(configurations.isExpired(), Boolean.TRUE)){
                                getViewModel().refreshRemainingTimes();
                            }
                            setConfigChecked(Boolean.TRUE);
                        }
                    } else {
                        setConfigChecked(Boolean.TRUE);
                    }
                }
            }
            return;
        } if (state instanceof SplashResult.LanguageResult) {
            final String locale = ((SplashResult.LanguageResult) state).getLanguage();
            if (locale != null) {
                AppLanguage found = null;
                final AppLanguage[] values = AppLanguage.values();

                // Picks the first enum value whose locale equals the received string exactly. No
                // match falls back to ENGLISH.
                for (int value_of = 0, limit = values.length; value_of < limit; value_of++) {
                    final AppLanguage it = values[value_of];
                    if (Intrinsics.areEqual(locale, it.getLocale())) {
                        found = it;
                        break;
                    }
                }

                AppLanguage language = found;
                if (language == null) {
                    language = AppLanguage.ENGLISH;
                }
                LocaleManager.instance.updateLanguage(language);
                // The topic subscription only logs its outcome, and languageSet is set right away
                // without waiting for it.
                FirebaseMessagingService.Companion.subscribeToLanguageTopic(language).addOnCompleteListener(result -> logSubscriptionResult(result));

                setLanguageSet(Boolean.TRUE);
            }
            return;
        } if (state instanceof SplashResult.AuthenticationResult) {
            final AuthModel result = ((SplashResult.AuthenticationResult) state).getAuthenticationData();
            if (result != null) {
                // Remembered for onDataLoaded. A logged-in user still needs the user-info result
                // before userChecked is set.
                checkCompleted = result.isLoggedIn();
                if (result.isLoggedIn()) {
                    sendIntent(SplashAction.LoadUserInfo.INSTANCE);
                } else {
                    setUserChecked(Boolean.TRUE);
                }
            }
            return;
        } if (state instanceof SplashResult.UserInfoResult) {
            final CurrentUserInfoModel userInfoModel = ((SplashResult.UserInfoResult) state).getUserInfo();
            if (userInfoModel != null) {
                // userChecked is set before the navigation handler gets the user info. A null user
                // info leaves it unset.
                setUserChecked(Boolean.TRUE);
                final AppConfigRepository navHandler = getNavigationHandler();
                if (navHandler != null) {
                    navHandler.setUserInfo(userInfoModel);
                }
            }
            return;
        } if (state instanceof SplashResult.EmptyResult) {
            // An empty result hands over to loadData.
            loadData();
        }
    }

    @Override
    public void onContentReady() {
        // Each event's Boolean content decides the config step: TRUE opens the update dialog,
        // FALSE passes the step, and null is ignored.
        final LiveData liveData$iv = getViewModel().getResultLiveData();
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            public final void handleValue(Event it) {
                Boolean value = (Boolean) it.getContent();
                if (value != null) {
                    if (value) {
                        showUpdateDialog();
                    } else {
                        setConfigChecked(Boolean.TRUE);
                    }
                }
            }

            @Override
            public final Object invoke(Object p0) {
                handleValue((Event) p0);
                return Unit.INSTANCE;
            }
        }

        StateObserver StateObserver = new StateObserver();
        final LifecycleOwner owner$iv = this;
        final Observer observer$iv = action -> invokeCallback(StateObserver, action);

        // Events are delivered only while the fragment is at least started, and the observer is
        // removed when the fragment is destroyed.
        liveData$iv.observe(owner$iv, observer$iv);
    }

    private static final void invokeCallback(Function1 callback, Object arg) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(arg);
    }

    private static final void logSubscriptionResult(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Logs only whether the subscription task succeeded, at error level under the SUB_RESULT
        // tag.
        Log.e("SUB_RESULT", String.valueOf(it.isSuccessful()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onResult(Object state) {
        handleState((SplashResult) state);
    }

    @Override
    public void onDataLoaded() {
        final Activity activity = getActivity();
        if (activity != null) {
            // String.valueOf turns a null link into "null", which contains no "/login", so a
            // missing link never forces the empty screen.
            if (!checkCompleted || StringsKt.contains(String.valueOf(deepLink), "/login", false)){
                final AppNavigator router = getRouter();
                if (router != null) {
                    AppNavigator.DefaultImpls.navigateWithDefaults(router, ScreenState.Empty.INSTANCE, activity, null, null, 12, null);
                }
            } else {
                final AppNavigator router = getRouter();
                if (router != null) {
                    Bundle bundle = null;
                    final Intent intent = activity.getIntent();
                    // Without intent extras the bundle stays null and navigation gets no
                    // arguments.
                    if (intent != null && (bundle = intent.getExtras()) != null) {
                        bundle.putString("DEEP_LINK", String.valueOf(deepLink));

                        // Notification data is parsed into a card action. A null string stores a
                        // null action under the key.
                        if (bundle.containsKey("extra_data")) {
                            CardAction action = null;
                            final String extraData = bundle.getString("extra_data");
                            if (extraData != null) {
                                Intrinsics.checkNotNullExpressionValue(extraData, "getString(KEY_NOTIFICATION_DATA)");
                                action = CardActionParser.parse(extraData);
                            }
                            bundle.putParcelable("NOTIFICATION_ACTION", action);
                        }

                        Unit unit = Unit.INSTANCE;
                    }

                    AppNavigator.DefaultImpls.navigateWithDefaults(router, ScreenState.Idle.INSTANCE, activity, bundle, null, 8, null);
                }
            }

            // Finishes this activity and the ones below it in the task once navigation has been
            // requested.
            activity.finishAffinity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a view nothing is posted, so loading does not start on that resume. Each resume
        // posts a new load, so the four actions are sent again on every return to the fragment.
        View view = getView();
        if (view != null) {
            // loading starts after a short delay
            view.postDelayed(() -> loadInitialState(), 500);
        }
    }

    @Override
    public void onConnectionRestored() {

    }

    private void showUpdateDialog() {
        final class UpdateDialogActions extends Lambda implements Function0 {
            UpdateDialogActions() {
                super(0);
            }

            @Override
            public final Object invoke() {
                this.doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                // Only the analytics event depends on force or soft. The store page opens in both
                // cases when a context is available.
                if (configurations != null && Intrinsics.areEqual(configurations.isForce(), Boolean.TRUE)){
                    final AnalyticsLogger tracker = getAnalyticsLogger();
                    if (tracker != null){
                        AnalyticsLogger.DefaultImpls.sendEvent$default(tracker, AnalyticsEvent.EVENT_UPDATE_FROM_FORCED, null, null, 6, null);
                    }
                } else if (configurations != null && Intrinsics.areEqual(configurations.isSoft(), Boolean.TRUE)) {
                    final AnalyticsLogger tracker = getAnalyticsLogger();
                    if (tracker != null){
                        AnalyticsLogger.DefaultImpls.sendEvent$default(tracker, AnalyticsEvent.EVENT_UPDATE_FROM_SOFT, null, null, 6, null);
                    }
                }

                Context it = getContext();
                if (it != null) {
                    // getContext is HiltFragment's override, which returns null while detached
                    // unless the fix flag is set. In that case no store page opens.
                    IntentUtils.openPlayStore(it, getString(AppStrings.appId));
                }
            }
        }

        final class DialogDismissActions extends Lambda implements Function0 {
            DialogDismissActions() {
                super(0);
            }

            @Override
            public final Object invoke() {
                this.doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                // The second callback asks the view model to refresh the frequency and retry the
                // remaining times, then passes the config step so the splash can continue.
                getViewModel().refreshFrequency();
                getViewModel().retryRemainingTimes();
                setConfigChecked(Boolean.TRUE);
            }
        }

        final ErrorDialogs dialog = ErrorDialogs.instance;
        final String title;
        final String msg;
        // A forced update gets the forced title and message. Any other case, including null
        // configurations, gets the normal ones.
        if (configurations != null && Intrinsics.areEqual(configurations.isForce(), Boolean.TRUE)) {
            title = getString(SplashStrings.forceUpdateTitle);
        } else {
            title = getString(SplashStrings.updateTitle);
        }
        if (configurations != null && Intrinsics.areEqual(configurations.isForce(), Boolean.TRUE)) {
         msg = getString(SplashStrings.forceUpdateMessage);
        } else {
            msg = getString(SplashStrings.updateMessage);
        }
        final String confirmLabel = getString(SplashStrings.confirmLabel);
        String cancel;
        // Only soft updates get a cancel label; other cases pass null.
        if (configurations != null && Intrinsics.areEqual(configurations.isSoft(), Boolean.TRUE)){
            cancel = getString(SplashStrings.cancelLabel);
        } else {
            cancel = null;
        }

        ErrorDialogs.createDialog(dialog, title, msg, null, false, confirmLabel, new UpdateDialogActions(), 0, cancel, new DialogDismissActions(), 76, null).show(getParentFragmentManager(), "TAG");
    }
}
