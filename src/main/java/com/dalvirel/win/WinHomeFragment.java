/*
 * Drives the win home screen. It lazily reads the game id, the game type and the selected game
 * from the host activity's intent, and the user id and token from the app config. initViews picks
 * the flow from the type: "GIFT_GAME" dispatches GameJoin, and any other type binds a game passed
 * in the intent or dispatches GameEnd. Results come back through onResult into handleViewState,
 * which stores and binds game details, starts games, navigates or opens the portal; onErrorResult
 * routes into handleHomeState, which logs and shows blocking dialogs. Two WinViewModel instances
 * are kept: the main one from getViewModel, and a gift one that receives the selected game.
 */
package com.dalvirel.win;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.domain.models.HomeToken;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;
import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;
import browser.intent.IntentUtils;
import pb.CardThirteenBinding;
import app.config.AppConfigRepository;
import databinding.WinHomeBinding;
import app.ui.dialog.ErrorDialogs;
import app.feed.ImageListAdapter;
import app.game.GameAction;
import app.game.GameState;
import app.header.HeaderModeController;
import app.model.GameDescriptionDomainModel;
import app.model.GameDetails;
import app.model.GiftGameResult;
import resources.ColorRes;
import resources.DefaultIds;
import app.state.StateMessage;
import app.state.UserProfile;
import win.GameIneligibleReason;
import app.win.LayoutIds;
import win.StringIds;
import app.win.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public final class WinHomeFragment extends WinHomeFragmentBase {

    /**
     * Main view model, resolved on first access against the ViewModelStoreOwner that OwnerProvider
     * builds lazily, with its factory chosen by OwnerFactoryProvider; getViewModel returns it.
     */
    private final Lazy<WinViewModel> mainViewModelDelegate;

    /**
     * Second WinViewModel, whose factory comes from the host activity through
     * ActivityFactoryProvider. bindGameDetails pushes the selected game into it, and the Ready
     * branch of handleViewState stores the game set id on it.
     */
    private final Lazy<WinViewModel> giftViewModelDelegate;

    /**
     * Lazy GAME_ID extra from the activity intent. A null result is cached as well, so a first
     * read made before the fragment has an activity keeps returning null.
     */
    private final Lazy<String> gameIdDelegate;

    /**
     * Lazy GAME_SELECTED_TYPE extra. The value "GIFT_GAME" switches initViews and the play button
     * to the gift flow, and any other value or null selects the normal flow.
     */
    private final Lazy<String> gameTypeDelegate;

    /**
     * Game taken from a Content or Loaded state. getSelectedGame returns it only when the intent
     * carries no GameDetails under GAME_SELECTED.
     */
    private GameDetails selectedGame;

    /**
     * Lazy id of the home token from the app config repository. It is null when the repository or
     * the token is absent, and a null value stops the join, leave, end and start dispatches.
     */
    private final Lazy<String> userIdDelegate;

    /**
     * Lazy asset id of the home token, passed as the token code when a Title state opens the
     * portal.
     */
    private final Lazy<String> tokenDelegate;

    /**
     * Last value delivered by a GameState.Enabled result, which may be null.
     */
    private Boolean eligibilityFlag;

    public WinHomeFragment() {
        super(LayoutIds.fragment_win_home);
        final Function0 noArgAction = new FragmentProvider(this);
        // The owner is resolved once and without synchronization from the FragmentProvider
        // function. The main view model's store, its creation extras and its factory all read this
        // same lazy value.
        final Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new OwnerProvider(noArgAction));
        this.mainViewModelDelegate = FragmentViewModelLazyKt
                .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class),
                        new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(null, owner),
                        new OwnerFactoryProvider(this, owner));


        this.giftViewModelDelegate = FragmentViewModelLazyKt
                .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class),
                        new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this),
                        new ActivityFactoryProvider(this));

        // Each lambda that reads the intent walks from activity to intent to extras and yields
        // null if any of them is missing.
        Function0<String> noArgAction4 = new Function0<String>() {
            @Override
            public final String invoke() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            return extras.getString("GAME_ID");
                        }
                    }
                }
                return null;
            }
        };


        gameIdDelegate = LazyKt.lazy(noArgAction4);


        Function0<String> noArgAction5 = new Function0<String>() {
            @Override
            public final String invoke() {

                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            return extras.getString("GAME_SELECTED_TYPE");
                        }
                    }
                }
                return null;
            }
        };

        gameTypeDelegate = LazyKt.lazy(noArgAction5);

        // The two config lambdas read the repository on first access only, so later changes to the
        // home token are not seen by this fragment.
        Function0<String> noArgAction7 = new Function0<String>() {
            @Override
            public final String invoke() {
                AppConfigRepository appConfigRepository = getAppConfigRepository();
                if (appConfigRepository != null) {
                    HomeToken homeToken = appConfigRepository.getHomeToken();
                    if (homeToken != null) {
                        return homeToken.getId();
                    }
                }
                return null;
            }
        };

        userIdDelegate = LazyKt.lazy(noArgAction7);

        Function0<String> noArgAction8 = new Function0<String>() {
            @Override
            public final String invoke() {
                AppConfigRepository appConfigRepository = getAppConfigRepository();
                if (appConfigRepository != null) {
                    HomeToken homeToken = appConfigRepository.getHomeToken();
                    if (homeToken != null) {
                        return homeToken.getAssetId();
                    }
                }
                return null;
            }
        };

        tokenDelegate = LazyKt.lazy(noArgAction8);

    }

    /**
     * Static accessors that let other classes in the package reach the fragment's private getters;
     * each one delegates directly.
     */
    public static final String getGameIdOf(WinHomeFragment winHomeFragment) {
        return winHomeFragment.getGameId();
    }

    public static final GameDetails getSelectedGameOf(WinHomeFragment winHomeFragment) {
        return winHomeFragment.getSelectedGame();
    }

    public static final String getSelectedTypeOf(WinHomeFragment winHomeFragment) {
        return winHomeFragment.getSelectedType();
    }

    public static final AnalyticsLogger getTrackerOf(WinHomeFragment winHomeFragment) {
        return winHomeFragment.getAnalyticsLogger();
    }

    public static final String getUserIdOf(WinHomeFragment winHomeFragment) {
        return winHomeFragment.getUserId();
    }

    /**
     * Logs an ineligible-game event with reason GAME_EXPIRED, using a null user id when there is
     * no profile. It then shows an info dialog whose single button does nothing, and the dialog
     * appears even when no analytics logger is available.
     */
    private final void showGameExpiredDialog() {
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        if (analyticsLogger != null) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_INELIGIBLE_PLAYED;
            Bundle bundle = new Bundle();
            UserProfile userProfile = getUserProfile();
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
            bundle.putString(AnalyticsParam.SUBSCRIPTION_GAME_INELIGIBLE_REASON.getValue(), GameIneligibleReason.GAME_EXPIRED.getValue());
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, analyticsEvent, bundle, null, 4, null);
        }
        final ErrorDialogs errorDialogs = ErrorDialogs.instance;
        ErrorDialogs.createDialog$default(errorDialogs, getString(StringIds.game_expired_title), getString(StringIds.game_expired_message), DefaultIds.ic_info_dialog, false, getString(StringIds.dialog_button), NoOpGameExpired.INSTANCE, 0, null, null, 456, null).show(getChildFragmentManager(), "Game Expired");

    }

    /**
     * Shows the new-game-soon info dialog with a button that does nothing, and logs no analytics
     * event, unlike the expired and payment dialogs.
     */
    private final void showNewGameSoonDialog() {
        final ErrorDialogs errorDialogs = ErrorDialogs.instance;
        ErrorDialogs.createDialog$default(errorDialogs, getString(StringIds.new_game_soon_title), getString(StringIds.new_game_soon_message), DefaultIds.ic_info_dialog, false, getString(StringIds.dialog_button), NoOpNewGameSoon.INSTANCE, 0, null, null, 456, null).show(getChildFragmentManager(), "New Game Soon");

    }

    /**
     * Shows the promo-code-expired dialog under the tag "Promo-code expired" without logging; it
     * uses its own button label and an action that does nothing.
     */
    private final void showPromoCodeExpiredDialog() {
        final ErrorDialogs errorDialogs = ErrorDialogs.instance;

        ErrorDialogs.createDialog$default(errorDialogs, getString(StringIds.promo_code_expired_title), getString(StringIds.promo_code_expired_message), DefaultIds.ic_info_dialog, false, getString(StringIds.promo_code_expired_button), NoOpPromoCodeExpired.INSTANCE, 0, null, null, 456, null).show(getChildFragmentManager(), "Promo-code expired");

    }

    /**
     * Logs the ineligible event with reason INVALID_PAYMENT_METHOD, then shows a payment dialog
     * with two buttons.
     */
    private final void showInvalidPaymentDialog() {
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        if (analyticsLogger != null) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_INELIGIBLE_PLAYED;
            Bundle bundle = new Bundle();
            UserProfile userProfile = getUserProfile();
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
            bundle.putString(AnalyticsParam.SUBSCRIPTION_GAME_INELIGIBLE_REASON.getValue(), GameIneligibleReason.INVALID_PAYMENT_METHOD.getValue());
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, analyticsEvent, bundle, null, 4, null);
        }
        final ErrorDialogs errorDialogs = ErrorDialogs.instance;

        String string = getString(StringIds.update_payment_title);
        String string2 = getString(StringIds.update_payment_message);
        int color = ColorRes.secondary_button;
        String string3 = getString(StringIds.secondary_button);
        String string4 = getString(StringIds.update_payment_button);
        // The update_payment_button label is followed by a callback that dispatches
        // GameAction.Refresh. The secondary_button label and colour are followed by
        // NoOpUpdatePayment, which does nothing.
        ErrorDialogs.createDialog$default(errorDialogs, string, string2, DefaultIds.ic_payment_dialog, false, string4, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                dispatch(GameAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            }
        }, color, string3, NoOpUpdatePayment.INSTANCE, 8, null).show(getChildFragmentManager(), "Update Payment Method");

    }

    /**
     * Follows the same steps as showInvalidPaymentDialog, with reason
     * INVALID_SUBSCRIPTION_VALIDITY, the upgrade texts and NoOpUpgradeSubscription as the second
     * action. Its main callback also dispatches GameAction.Refresh.
     */
    private final void showYearlyUpgradeDialog() {
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        if (analyticsLogger != null) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_INELIGIBLE_PLAYED;
            Bundle bundle = new Bundle();
            UserProfile userProfile = getUserProfile();
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
            bundle.putString(AnalyticsParam.SUBSCRIPTION_GAME_INELIGIBLE_REASON.getValue(), GameIneligibleReason.INVALID_SUBSCRIPTION_VALIDITY.getValue());
            Unit unit = Unit.INSTANCE;
            AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, analyticsEvent, bundle, null, 4, null);
        }
        final ErrorDialogs errorDialogs = ErrorDialogs.instance;

        String string = getString(StringIds.upgrade_subscription_title);
        String string2 = getString(StringIds.upgrade_subscription_message);

        int color = ColorRes.secondary_button;
        String string3 = getString(StringIds.secondary_button);
        String string4 = getString(StringIds.upgrade_subscription_button);
        ErrorDialogs.createDialog$default(errorDialogs, string, string2, DefaultIds.ic_payment_dialog, false, string4, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                dispatch(GameAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            }
        }, color, string3, NoOpUpgradeSubscription.INSTANCE, 8, null).show(getChildFragmentManager(), "Upgrade Yearly Subscription");


    }

    private final String getTokenCode() {
        return tokenDelegate.getValue();
    }

    private final String getGameId() {
        return (String) gameIdDelegate.getValue();
    }

    /**
     * Reads the GAME_SELECTED Parcelable on every call instead of caching it. Anything that is not
     * a GameDetails counts as absent, and only then is the stored selectedGame used, so a game
     * from the intent always wins over one delivered by a state.
     */
    private final GameDetails getSelectedGame() {
        Bundle extras;
        Intent intent;
        FragmentActivity activity = getActivity();
        Object parcelable2 = (activity == null || (intent = activity.getIntent()) == null || (extras = intent.getExtras()) == null) ? null : extras.getParcelable("GAME_SELECTED");
        if (!(parcelable2 instanceof GameDetails)) {
            parcelable2 = null;
        }
        GameDetails newGame = (GameDetails) parcelable2;
        if (newGame == null) {
            newGame = this.selectedGame;
        }
        return newGame;
    }

    private final String getSelectedType() {
        return (String) gameTypeDelegate.getValue();
    }

    private final WinViewModel getGiftViewModel() {
        return (WinViewModel) giftViewModelDelegate.getValue();
    }

    private final String getUserId() {
        return (String) userIdDelegate.getValue();
    }

    /**
     * Fills the card title and subtitle from the selected game's description, and sets them to
     * null when the game or its description is null. The gift view model and the media pager are
     * updated even when the binding is gone.
     */
    private final void bindGameDetails() {
        TextView textView;

        CardThirteenBinding cardThirteenBinding;
        WinHomeBinding winHomeBinding = (WinHomeBinding) getBinding();
        if (winHomeBinding != null && (cardThirteenBinding = winHomeBinding.layoutCard) != null) {
            TextView textView2 = cardThirteenBinding.title;
            GameDetails selectedGame = getSelectedGame();
            String str = null;
            GameDescriptionDomainModel gameDescription;

            textView2.setText((selectedGame == null || (gameDescription = selectedGame.getGameDescription()) == null) ? null : gameDescription.getGameDescriptionTitle());

            textView = cardThirteenBinding.subtitle;
            GameDetails selectedGame2 = getSelectedGame();
            if (selectedGame2 != null) {
                GameDescriptionDomainModel gameDescription2 = selectedGame2.getGameDescription();
                if (gameDescription2 != null) {
                    str = gameDescription2.getGameDescriptionText();
                }
            }
            textView.setText(str);
        }
        // getSelectedGame runs again here, so the gift view model receives the intent's game
        // whenever one is present.
        getGiftViewModel().setGame(getSelectedGame());
        bindMediaPager();
    }

    /**
     * Switches the header to start mode with the gift icon and title, then relabels the card
     * button with gift_play_button. Each step is skipped silently when the controller or the
     * binding is null.
     */
    private final void showGiftHeader() {

        CardThirteenBinding cardThirteenBinding;
        HeaderModeController headerController = getHeaderModeController();
        if (headerController != null) {
            int i = DefaultIds.ic_gift_header;
            int i2 = StringIds.gift_header_title;
            HeaderItem.ContentItem.IconItem iconItem = new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(i), null, null, null);
            headerController.changeHeaderMode(new HeaderMode.StartMode(iconItem, getString(i2), java.util.Collections.emptyList()));
        }
        WinHomeBinding winHomeBinding = (WinHomeBinding) getBinding();
        TextView appCompatButton = (winHomeBinding == null || (cardThirteenBinding = winHomeBinding.layoutCard) == null) ? null : cardThirteenBinding.button;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_play_button));
        }
    }

    /**
     * Makes the card visible and feeds the description media to a new ImageListAdapter that uses
     * the profile's base URL. With more than one item, the tab row is linked to the pager.
     * Otherwise the container gets 126 dp of top padding, the tabs are hidden and swiping is
     * turned off. Example: a single image keeps the pager visible, while an empty or null list
     * hides it.
     */
    private final void bindMediaPager() {
        boolean hasMedia;
        WinHomeBinding winHomeBinding = (WinHomeBinding) getBinding();
        if (winHomeBinding != null) {
            View root = winHomeBinding.layoutCard.getRoot();
            root.setVisibility(0);
            GameDetails selectedGame = getSelectedGame();
            GameDescriptionDomainModel gameDescriptionDomainModel;

            List gameDescriptionMedia = (selectedGame == null || (gameDescriptionDomainModel = selectedGame.getGameDescription()) == null) ? null : gameDescriptionDomainModel.getGameDescriptionMedia();

            ViewPager2 vpMedia = winHomeBinding.layoutCard.vpMedia;

            UserProfile userProfile = getUserProfile();
            ImageListAdapter imageListAdapter = new ImageListAdapter(userProfile != null ? userProfile.getBaseUrl() : null);
            imageListAdapter.submitList(gameDescriptionMedia);
            vpMedia.setAdapter(imageListAdapter);
            int size = gameDescriptionMedia != null ? gameDescriptionMedia.size() : 0;
            if (size > 1) {
                CardThirteenBinding layoutCard = winHomeBinding.layoutCard;
                // A new mediator is attached on every bind, and onTabConfigured leaves each tab
                // unchanged.
                new TabLayoutMediator(layoutCard.tlMedia, layoutCard.vpMedia, WinHomeFragment::onTabConfigured).attach();


            } else {
                winHomeBinding.layoutCard.container.setPadding(0, (int) FragmentUtils.dpToPx(126), 0, 0);
                TabLayout tabLayout = winHomeBinding.layoutCard.tlMedia;
                tabLayout.setVisibility(8);
                winHomeBinding.layoutCard.vpMedia.setUserInputEnabled(false);

                ViewPager2 viewPager2 = winHomeBinding.layoutCard.vpMedia;
                int i = 0;
                if (gameDescriptionMedia != null) {
                    hasMedia = !gameDescriptionMedia.isEmpty();
                } else {
                    hasMedia = false;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the pager is shown only when at least
                // one media item exists.
                viewPager2.setVisibility(!hasMedia ? 8 : i);
            }
        }
    }

    /**
     * Tab configuration callback for the mediator; it sets nothing on the tab.
     */
    private static final void onTabConfigured(TabLayout.Tab tab, int i) {
    }

    /**
     * Normal-flow counterpart of showGiftHeader, using the win icon and title and the play_button
     * label.
     */
    private final void showUpdateHeader() {


        CardThirteenBinding cardThirteenBinding;
        HeaderModeController headerController = getHeaderModeController();
        if (headerController != null) {
            int i = DefaultIds.ic_win_header;


            int i2 = StringIds.win_header_title;
            HeaderItem.ContentItem.IconItem iconItem = new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(i), null, null, null);
            headerController.changeHeaderMode(new HeaderMode.StartMode(iconItem, getString(i2), java.util.Collections.emptyList()));
        }
        WinHomeBinding winHomeBinding = (WinHomeBinding) getBinding();
        TextView appCompatButton = (winHomeBinding == null || (cardThirteenBinding = winHomeBinding.layoutCard) == null) ? null : cardThirteenBinding.button;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.play_button));
        }
    }

    /**
     * Returns the main view model, creating it through its lazy delegate on the first call.
     */
    @Override
    protected WinViewModel getViewModel() {
        return mainViewModelDelegate.getValue();
    }

    /**
     * Wires the card button once content is ready; nothing is wired if the binding, the card or
     * the button is null.
     */
    @Override
    public void onContentReady() {
        WinHomeBinding winHomeBinding = (WinHomeBinding) getBinding();
        if (winHomeBinding != null) {
            CardThirteenBinding card = winHomeBinding.layoutCard;
            if (card != null) {
                TextView appCompatButton = card.button;
                if (appCompatButton != null) {
                    FragmentUtils.setClickListener(appCompatButton, new Function1<View, Unit>() {
                        public final void onClick(View view) {
                            // Gift flow: the button dispatches GameLeave with gameId first and
                            // userId second, and does nothing if either is null.
                            if (Intrinsics.areEqual(getSelectedType(), "GIFT_GAME")) {
                                String userId = getUserId();
                                if (userId != null) {
                                    String gameId = getGameId();
                                    if (gameId != null) {
                                        dispatch(new GameAction.GameLeave(gameId, userId));
                                    }
                                }
                            } else {
                                // Normal flow: logs the start-playing event with the user and game
                                // ids, then navigates.
                                AnalyticsLogger analyticsLogger = getAnalyticsLogger();
                                if (analyticsLogger != null) {
                                    AnalyticsEvent analyticsEvent = AnalyticsEvent.EVENT_WIN_START_PLAYING_BUTTON_CLICKED;
                                    Bundle bundle = new Bundle();
                                    UserProfile userProfile = getUserProfile();
                                    bundle.putString(AnalyticsParam.USER_ID.getValue(), userProfile != null ? userProfile.getUserId() : null);
                                    GameDetails partialGameData = getSelectedGame();
                                    bundle.putString(AnalyticsParam.GAME_ID.getValue(), partialGameData != null ? partialGameData.getId() : null);
                                    Unit unit = Unit.INSTANCE;
                                    AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, analyticsEvent, bundle, null, 4, null);
                                }
                                GameDetails gameDetails = getSelectedGame();
                                // Only an explicit Boolean.TRUE from getEligible selects the
                                // eligible route. A null game, or a false or null flag, leads to
                                // action_to_ineligible_game.
                                int i = (gameDetails != null ? Intrinsics.areEqual(gameDetails.getEligible(), Boolean.TRUE) : false) ? ViewIds.action_to_eligible_game : ViewIds.action_to_ineligible_game;
                                NavController findNavController = FragmentKt.findNavController(WinHomeFragment.this);
                                findNavController.navigate(i);
                            }
                        }

                        @Override
                        public Unit invoke(View p) {
                            onClick(p);
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    /**
     * Chooses the first action from the selected type and dispatches it; a missing id returns
     * early and nothing is dispatched.
     */
    @Override
    public void initViews() {
        GameAction intent;
        if (Intrinsics.areEqual(getSelectedType(), "GIFT_GAME")) {
            showGiftHeader();
            String userId = getUserId();
            if (userId == null) {
                return;
            }
            String gameId = getGameId();
            if (gameId == null) {
                return;
            }

            // GameJoin takes gameId then userId, whereas GameEnd and GameStart take userId then
            // gameId.
            intent = new GameAction.GameJoin(gameId, userId);
        } else {
            showUpdateHeader();
            // A game already at hand, from the intent or from an earlier state, is bound straight
            // away and no action is dispatched.
            if (getSelectedGame() != null) {
                bindGameDetails();
                return;
            }

            String userId = getUserId();
            if (userId == null) {
                return;
            }


            String gameId = getGameId();
            if (gameId == null) {
                return;
            }

            intent = new GameAction.GameEnd(userId, gameId);
        }
        dispatch(intent);
    }

    /**
     * Logs the state under the tag "state", then maps error outcomes to dialogs. Loading shows the
     * invalid-payment dialog, Paused the yearly upgrade, Finished the game-expired dialog and
     * Cancelled the promo-code dialog; any other state is ignored.
     */
    public void handleHomeState(GameState state, StateMessage stateMessage) {
        Log.i("state", String.valueOf(state));
        if (state instanceof GameState.Loading) {
            showInvalidPaymentDialog();
        } else if (state instanceof GameState.Paused) {
            showYearlyUpgradeDialog();
        } else if (state instanceof GameState.Finished) {
            showGameExpiredDialog();
        } else if (state instanceof GameState.Cancelled) {
            showPromoCodeExpiredDialog();
        }
    }

    /**
     * Handles successful results. Content and Loaded both store their game in selectedGame and
     * rebind the card, while every other branch returns before reaching that step.
     */
    public void handleViewState(GameState state) {

        GameDetails gameDetails = null;
        if (state instanceof GameState.Content) {
            gameDetails = ((GameState.Content) state).getContent();
        } else if (state instanceof GameState.Enabled) {
            // Enabled records the flag. TRUE hands control to the host WinActivity, and any other
            // value starts the game by dispatching GameStart when both ids exist.
            Boolean enabled = ((GameState.Enabled) state).getEnabled();
            this.eligibilityFlag = enabled;
            if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {

                FragmentActivity activity = getActivity();
                // When the host is not a WinActivity, the TRUE case does nothing.
                WinActivity winActivity = (WinActivity) (!(activity instanceof WinActivity) ? null : activity);
                if (winActivity != null) {
                    winActivity.navigateAfterResult(true, false);
                    return;
                }
                return;
            }

            String userId = getUserId();
            if (userId == null) {
                return;
            }

            String gameId = getGameId();
            if (gameId == null) {
                return;
            }
            dispatch(new GameAction.GameStart(userId, gameId));
            return;
        } else if (!(state instanceof GameState.Loaded)) {
            if (state instanceof GameState.Ready) {
                GameState.Ready ready = (GameState.Ready) state;
                GiftGameResult settings = ready.getSettings();
                // If alreadyPlayed is TRUE, the game set id is stored on the gift view model. Null
                // settings or any other alreadyPlayed value send the user to the gift game screen
                // with the selected game.
                if (settings != null ? Intrinsics.areEqual(settings.getAlreadyPlayed(), Boolean.TRUE) : false) {
                    getGiftViewModel().setIdToken(ready.getSettings().getGameSetId());

                    // Without a redeem code, the new-game-soon dialog is shown instead of
                    // navigating to the result.
                    if (ready.getSettings().getRedeemCode() == null) {
                        showNewGameSoonDialog();
                        return;
                    }


                    NavController findNavController = FragmentKt.findNavController(WinHomeFragment.this);
                    int i = ViewIds.action_to_gift_result;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("GIFT_GAME_ALREADY_PLAYED", true);
                    bundle.putString("GIFT_GAME_RESULT", ready.getSettings().getGameResult());
                    // The redeem code is passed only when isGiftRedeemed is TRUE, so a code on an
                    // unredeemed gift reaches the result screen with no GIFT_REDEEM_CODE extra.
                    if (Intrinsics.areEqual(ready.getSettings().getIsGiftRedeemed(), Boolean.TRUE)) {
                        bundle.putString("GIFT_REDEEM_CODE", ready.getSettings().getRedeemCode());
                    }
                    Unit unit = Unit.INSTANCE;
                    findNavController.navigate(i, bundle);


                    return;
                }

                NavController findNavController2 = FragmentKt.findNavController(WinHomeFragment.this);
                int i2 = ViewIds.action_to_gift_game;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("GAME_SELECTED", getSelectedGame());
                Unit unit2 = Unit.INSTANCE;
                findNavController2.navigate(i2, bundle2);

                return;
            } else if (state instanceof GameState.Title) {
                Context context = getContext();
                if (context != null) {
                    IntentUtils.openPortalSide(context, ((GameState.Title) state).getTitle(), getTokenCode(), true);
                    return;
                }
                return;
            } else {
                // Any other state is ignored.
                return;
            }
        } else {
            gameDetails = ((GameState.Loaded) state).getGame();
        }
        this.selectedGame = gameDetails;
        bindGameDetails();
    }

    @Override
    public void onResult(Object obj) {


        // obj must be a GameState; any other type makes the cast throw ClassCastException.
        handleViewState((GameState) obj);
    }

    @Override
    public void onErrorResult(OutcomeBase outcomeBase, StateMessage stateMessage) {

        // The outcome must also be a GameState, and its message is passed on unchanged.
        handleHomeState((GameState) outcomeBase, stateMessage);
    }
}
