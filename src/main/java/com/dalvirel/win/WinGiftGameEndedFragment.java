/*
 * Shows the end screen of a gift game. From its fragment arguments and the matching game set, it
 * chooses one of five show methods or skips straight to the redeem destination. onContentReady
 * finds the set in the activity-scoped view model, then a show method fills the header, texts,
 * images and action button from the binding. The button either finishes the activity or records
 * the won flag and dispatches GameSetStart. The resulting GameState.Message reaches handleState,
 * which logs an analytics event chosen by that flag and navigates to redeem using the message text
 * as the code.
 */
package com.dalvirel.win;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;

import app.bindingadapters.FragmentUtils;
import app.config.AppConfigRepository;
import databinding.WinGiftGameEndedBinding;
import app.game.GameAction;
import app.game.GameState;
import app.header.HeaderModeController;
import ids.DefaultIds;
import app.model.GameDetails;
import app.model.GameSetDomainModel;
import app.model.SetPrizeDomainModel;
import app.state.UserProfile;
import win.GameEndedCase;
import app.win.LayoutIds;
import app.win.QuizResult;
import win.StringIds;
import app.win.ViewIds;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;
import com.dalvirel.domain.models.HomeToken;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Arguments are read lazily on first access and then cached, so they must be set before
 * onContentReady runs. gift and won are the only mutable state: onContentReady writes gift, and
 * the button listeners write won.
 */
public final class WinGiftGameEndedFragment extends WinGiftGameEndedFragmentBase {
    /**
     * WinViewModel held in the activity's store, so its game and idToken are shared with the host
     * activity.
     */
    private final Lazy activityViewModel;
    private final Lazy endedCase;
    /**
     * Game set whose id matches the activity model's idToken. It stays null until onContentReady
     * runs, or when no set matches.
     */
    private GameSetDomainModel gift;
    private final Lazy gameResult;
    private final Lazy homeTokenId;
    private final Lazy redeemCode;
    private final Lazy alreadyPlayed;
    /**
     * WinViewModel in this fragment's own store. It is a separate instance from activityViewModel
     * even though both are the same class.
     */
    private final Lazy viewModel;
    /**
     * Written by the button listeners before they dispatch. handleState reads it to pick the win
     * or lose analytics event; it defaults to false.
     */
    private boolean won;

    public WinGiftGameEndedFragment() {
        super(LayoutIds.fragment_win_gift_game_ended);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The owner lazy is unsynchronized (mode NONE). It resolves this fragment once, and the
        // store, extras and factory providers below all read that same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));

        // Fragment-scoped model. No extras producer is passed, so extras and factory fall back to
        // the fragment's defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WinViewModel.class),
                new OwnerViewModelStoreProvider(ownerLazy),
                new OwnerCreationExtrasProvider(null, ownerLazy),
                new OwnerViewModelFactoryProvider(this, ownerLazy)
        );

        // Activity-scoped model of the same class. It lives in the activity's store, so it is a
        // different instance from viewModel.
        this.activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WinViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityCreationExtrasProvider(null, this),
                new ActivityViewModelFactoryProvider(this)
        );

        // Each argument lazy reads the arguments bundle once, on first access, and caches the
        // result, including null.
        this.endedCase = LazyKt.lazy(new GiftCaseArgument());
        this.gameResult = LazyKt.lazy(new GiftResultArgument());
        this.redeemCode = LazyKt.lazy(new RedeemCodeArgument());
        this.alreadyPlayed = LazyKt.lazy(new AlreadyPlayedArgument());
        // The token id comes from the app config repository, not the arguments. It is also cached
        // after the first read, so later changes in the repository are not seen here.
        this.homeTokenId = LazyKt.lazy(new HomeTokenValueProvider());
    }

    private final WinViewModel getActivityViewModel() {
        return (WinViewModel) this.activityViewModel.getValue();
    }

    private final String getEndedCase() {
        return (String) this.endedCase.getValue();
    }

    private final String getGameResult() {
        return (String) this.gameResult.getValue();
    }

    private final Boolean getAlreadyPlayed() {
        return (Boolean) this.alreadyPlayed.getValue();
    }

    private final String getHomeTokenId() {
        return (String) this.homeTokenId.getValue();
    }

    private final String getRedeemCode() {
        return (String) this.redeemCode.getValue();
    }

    /**
     * Layout for a failed result whose set offers no game-over gift: the gift group is hidden (8
     * is View.GONE), the failure texts and image are shown, and the button closes the activity.
     * Every view step fetches the binding again and skips silently when the binding or the view is
     * null.
     */
    private final void showFailed() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            // Header in start mode with one action icon at start gravity and the generic gift game
            // title. showGiftAvailable is the only show method that uses the won title instead.
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ic_header_action), null, null, null), getString(StringIds.gift_game_header_title), java.util.Collections.emptyList()));
        }
        WinGiftGameEndedBinding binding = (WinGiftGameEndedBinding) getBinding();
        Group group = binding != null ? binding.groupGift : null;
        if (group != null) {
            group.setVisibility(8);
        }
        WinGiftGameEndedBinding binding2 = (WinGiftGameEndedBinding) getBinding();
        TextView textView = binding2 != null ? binding2.tvTitle : null;
        if (textView != null) {
            textView.setText(getString(StringIds.gift_game_failed_title));
        }
        WinGiftGameEndedBinding binding3 = (WinGiftGameEndedBinding) getBinding();
        TextView textView2 = binding3 != null ? binding3.tvDescription : null;
        if (textView2 != null) {
            textView2.setText(getString(StringIds.gift_game_failed_description));
        }
        WinGiftGameEndedBinding binding4 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton = binding4 != null ? binding4.btnAction : null;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_game_close_button));
        }
        WinGiftGameEndedBinding binding5 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton2 = binding5 != null ? binding5.btnAction : null;
        if (appCompatButton2 != null) {
            FragmentUtils.setClickListener(appCompatButton2, new CloseOnClickListener());
        }
        WinGiftGameEndedBinding binding6 = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView = binding6 != null ? binding6.ivResult : null;
        if (imageView != null) {
            // 0 is View.VISIBLE. In this layout the result image takes the place of the hidden
            // gift group.
            imageView.setVisibility(0);
        }
        WinGiftGameEndedBinding binding7 = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView2 = binding7 != null ? binding7.ivResult : null;
        if (imageView2 != null) {
            imageView2.setImageResource(DefaultIds.img_gift_game_failed);
        }
    }

    /**
     * Time-up layout used when the set has no game-over gift or no set was found. It matches
     * showFailed except for the texts, the image and the close listener class.
     */
    private final void showTimeUpWithoutGift() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ic_header_action), null, null, null), getString(StringIds.gift_game_header_title), java.util.Collections.emptyList()));
        }
        WinGiftGameEndedBinding binding = (WinGiftGameEndedBinding) getBinding();
        Group group = binding != null ? binding.groupGift : null;
        if (group != null) {
            group.setVisibility(8);
        }
        WinGiftGameEndedBinding binding2 = (WinGiftGameEndedBinding) getBinding();
        TextView textView = binding2 != null ? binding2.tvTitle : null;
        if (textView != null) {
            textView.setText(getString(StringIds.gift_game_time_up_title));
        }
        WinGiftGameEndedBinding binding3 = (WinGiftGameEndedBinding) getBinding();
        TextView textView2 = binding3 != null ? binding3.tvDescription : null;
        if (textView2 != null) {
            textView2.setText(getString(StringIds.gift_game_time_up_description));
        }
        WinGiftGameEndedBinding binding4 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton = binding4 != null ? binding4.btnAction : null;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_game_close_button));
        }
        WinGiftGameEndedBinding binding5 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton2 = binding5 != null ? binding5.btnAction : null;
        if (appCompatButton2 != null) {
            FragmentUtils.setClickListener(appCompatButton2, new CloseOnRetryClickListener());
        }
        WinGiftGameEndedBinding binding6 = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView = binding6 != null ? binding6.ivResult : null;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        WinGiftGameEndedBinding binding7 = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView2 = binding7 != null ? binding7.ivResult : null;
        if (imageView2 != null) {
            imageView2.setImageResource(DefaultIds.img_gift_game_time_up);
        }
    }

    /**
     * Layout for a non-failed result with no redeem code yet. The winner prize fills the gift
     * group, the result image is hidden, and the button claims the prize by dispatching with won
     * set to true.
     */
    private final void showGiftAvailable() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ic_header_action), null, null, null), getString(StringIds.gift_game_won_header_title), java.util.Collections.emptyList()));
        }
        WinGiftGameEndedBinding binding = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView = binding != null ? binding.ivResult : null;
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        WinGiftGameEndedBinding binding2 = (WinGiftGameEndedBinding) getBinding();
        TextView textView = binding2 != null ? binding2.tvTitle : null;
        if (textView != null) {
            textView.setText(getString(StringIds.gift_game_won_title));
        }
        WinGiftGameEndedBinding binding3 = (WinGiftGameEndedBinding) getBinding();
        TextView textView2 = binding3 != null ? binding3.tvDescription : null;
        if (textView2 != null) {
            textView2.setText(getString(StringIds.gift_game_won_description));
        }
        WinGiftGameEndedBinding binding4 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton = binding4 != null ? binding4.btnAction : null;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_game_redeem_button));
        }
        WinGiftGameEndedBinding binding5 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton2 = binding5 != null ? binding5.btnAction : null;
        if (appCompatButton2 != null) {
            FragmentUtils.setClickListener(appCompatButton2, new ClaimRewardClickListener());
        }
        WinGiftGameEndedBinding binding6 = (WinGiftGameEndedBinding) getBinding();
        Group group = binding6 != null ? binding6.groupGift : null;
        if (group != null) {
            group.setVisibility(0);
        }
        // With no matching set, the group is still made visible, but its prize views keep their
        // previous contents.
        GameSetDomainModel gift = this.gift;
        if (gift == null) {
            return;
        }
        // This layout shows the winner prize; the time-up and already-played layouts show the
        // loser prize instead.
        SetPrizeDomainModel prize = gift.getSetPrizeWinner();
        if (prize != null) {
            ImageView imageView2 = null;
            WinGiftGameEndedBinding binding7 = (WinGiftGameEndedBinding) getBinding();
            if (binding7 != null) {
                imageView2 = binding7.ivGift;
            }
            if (imageView2 != null) {
                String media = prize.getSetPrizeMedia();
                UserProfile userProfile = getUserProfile();
                // The prize media and, when a profile exists, its avatar URL go to
                // FragmentUtils.loadImage. Without a profile, null is passed.
                FragmentUtils.loadImage$default(imageView2, media, userProfile != null ? userProfile.getAvatarUrl() : null, false, 4, null);
            }
            WinGiftGameEndedBinding binding8 = (WinGiftGameEndedBinding) getBinding();
            TextView textView3 = binding8 != null ? binding8.tvGiftTitle : null;
            if (textView3 != null) {
                textView3.setText(prize.getSetPrizeTitle());
            }
            WinGiftGameEndedBinding binding9 = (WinGiftGameEndedBinding) getBinding();
            TextView textView4 = binding9 != null ? binding9.tvGiftDescription : null;
            if (textView4 != null) {
                textView4.setText(prize.getSetPrizeDescription());
            }
        }
    }

    /**
     * Time-up layout used when the set carries a game-over gift. The loser prize is shown, and the
     * button restarts the set with won recorded as false.
     */
    private final void showTimeUpWithGift() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ic_header_action), null, null, null), getString(StringIds.gift_game_header_title), java.util.Collections.emptyList()));
        }
        WinGiftGameEndedBinding binding = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView = binding != null ? binding.ivResult : null;
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        WinGiftGameEndedBinding binding2 = (WinGiftGameEndedBinding) getBinding();
        TextView textView = binding2 != null ? binding2.tvTitle : null;
        if (textView != null) {
            textView.setText(getString(StringIds.gift_game_time_up_title));
        }
        WinGiftGameEndedBinding binding3 = (WinGiftGameEndedBinding) getBinding();
        TextView textView2 = binding3 != null ? binding3.tvDescription : null;
        if (textView2 != null) {
            textView2.setText(getString(StringIds.gift_game_time_up_gift_description));
        }
        WinGiftGameEndedBinding binding4 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton = binding4 != null ? binding4.btnAction : null;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_game_redeem_button));
        }
        WinGiftGameEndedBinding binding5 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton2 = binding5 != null ? binding5.btnAction : null;
        if (appCompatButton2 != null) {
            FragmentUtils.setClickListener(appCompatButton2, new RetryClickListener());
        }
        // gift is read before the group is shown, but the group becomes visible even when gift is
        // null.
        GameSetDomainModel gift = this.gift;
        WinGiftGameEndedBinding binding6 = (WinGiftGameEndedBinding) getBinding();
        Group group = binding6 != null ? binding6.groupGift : null;
        if (group != null) {
            group.setVisibility(0);
        }
        if (gift == null) {
            return;
        }
        SetPrizeDomainModel prize = gift.getSetPrizeLoser();
        if (prize != null) {
            ImageView imageView2 = null;
            WinGiftGameEndedBinding binding7 = (WinGiftGameEndedBinding) getBinding();
            if (binding7 != null) {
                imageView2 = binding7.ivGift;
            }
            if (imageView2 != null) {
                String media = prize.getSetPrizeMedia();
                UserProfile userProfile = getUserProfile();
                FragmentUtils.loadImage$default(imageView2, media, userProfile != null ? userProfile.getAvatarUrl() : null, false, 4, null);
            }
            WinGiftGameEndedBinding binding8 = (WinGiftGameEndedBinding) getBinding();
            TextView textView3 = binding8 != null ? binding8.tvGiftTitle : null;
            if (textView3 != null) {
                textView3.setText(prize.getSetPrizeTitle());
            }
            WinGiftGameEndedBinding binding9 = (WinGiftGameEndedBinding) getBinding();
            TextView textView4 = binding9 != null ? binding9.tvGiftDescription : null;
            if (textView4 != null) {
                textView4.setText(prize.getSetPrizeDescription());
            }
        }
    }

    /**
     * Layout for a failed result on a gift-carrying set with no redeem code. The won argument
     * changes only the title and description; the loser prize, button text and restart listener
     * are the same for both.
     */
    private final void showAlreadyPlayed(boolean won) {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ic_header_action), null, null, null), getString(StringIds.gift_game_header_title), java.util.Collections.emptyList()));
        }
        WinGiftGameEndedBinding binding = (WinGiftGameEndedBinding) getBinding();
        ImageView imageView = binding != null ? binding.ivResult : null;
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        WinGiftGameEndedBinding binding2 = (WinGiftGameEndedBinding) getBinding();
        // textView is reused for the description in whichever branch runs.
        TextView textView = null;
        if (won) {
            TextView textView2 = binding2 != null ? binding2.tvTitle : null;
            if (textView2 != null) {
                textView2.setText(getString(StringIds.gift_game_already_played_won_title));
            }
            WinGiftGameEndedBinding binding3 = (WinGiftGameEndedBinding) getBinding();
            if (binding3 != null) {
                textView = binding3.tvDescription;
            }
            if (textView != null) {
                textView.setText(getString(StringIds.gift_game_already_played_won_description));
            }
        } else {
            // The lost variant reuses the generic failed title and has only its own description.
            TextView textView3 = binding2 != null ? binding2.tvTitle : null;
            if (textView3 != null) {
                textView3.setText(getString(StringIds.gift_game_failed_title));
            }
            WinGiftGameEndedBinding binding4 = (WinGiftGameEndedBinding) getBinding();
            if (binding4 != null) {
                textView = binding4.tvDescription;
            }
            if (textView != null) {
                textView.setText(getString(StringIds.gift_game_already_played_lost_description));
            }
        }
        WinGiftGameEndedBinding binding5 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton = binding5 != null ? binding5.btnAction : null;
        if (appCompatButton != null) {
            appCompatButton.setText(getString(StringIds.gift_game_redeem_button));
        }
        WinGiftGameEndedBinding binding6 = (WinGiftGameEndedBinding) getBinding();
        AppCompatButton appCompatButton2 = binding6 != null ? binding6.btnAction : null;
        if (appCompatButton2 != null) {
            // PlayAgainClickListener records won as false, whichever variant was shown.
            FragmentUtils.setClickListener(appCompatButton2, new PlayAgainClickListener());
        }
        WinGiftGameEndedBinding binding7 = (WinGiftGameEndedBinding) getBinding();
        Group group = binding7 != null ? binding7.groupGift : null;
        if (group != null) {
            group.setVisibility(0);
        }
        GameSetDomainModel gift = this.gift;
        if (gift == null) {
            return;
        }
        SetPrizeDomainModel prize = gift.getSetPrizeLoser();
        if (prize != null) {
            ImageView imageView2 = null;
            WinGiftGameEndedBinding binding8 = (WinGiftGameEndedBinding) getBinding();
            if (binding8 != null) {
                imageView2 = binding8.ivGift;
            }
            if (imageView2 != null) {
                String media = prize.getSetPrizeMedia();
                UserProfile userProfile = getUserProfile();
                FragmentUtils.loadImage$default(imageView2, media, userProfile != null ? userProfile.getAvatarUrl() : null, false, 4, null);
            }
            WinGiftGameEndedBinding binding9 = (WinGiftGameEndedBinding) getBinding();
            TextView textView4 = binding9 != null ? binding9.tvGiftTitle : null;
            if (textView4 != null) {
                textView4.setText(prize.getSetPrizeTitle());
            }
            WinGiftGameEndedBinding binding10 = (WinGiftGameEndedBinding) getBinding();
            TextView textView5 = binding10 != null ? binding10.tvGiftDescription : null;
            if (textView5 != null) {
                textView5.setText(prize.getSetPrizeDescription());
            }
        }
    }

    /**
     * Exposes the fragment-scoped model to the base class. The game data used here is read from
     * activityViewModel instead.
     */
    @Override
    protected WinViewModel getViewModel() {
        return (WinViewModel) this.viewModel.getValue();
    }

    /**
     * Reacts only to GameState.Message and ignores every other state. It sends the win or lose
     * redeem event with the user id (null when there is no profile), then forwards the message
     * text as the redeem code.
     */
    public void handleState(GameState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof GameState.Message) {
            // won reflects the last button press. With no press, it is still false, so the lose
            // event is logged.
            if (this.won) {
                AnalyticsLogger analyticsLogger = getAnalyticsLogger();
                if (analyticsLogger != null) {
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_REDEEM_WIN;
                    Bundle bundle = new Bundle();
                    String value = AnalyticsParam.USER_ID.getValue();
                    UserProfile userProfile = getUserProfile();
                    bundle.putString(value, userProfile != null ? userProfile.getUserId() : null);
                    AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger, analyticsEvent, bundle, null, 4, null);
                }
            } else {
                AnalyticsLogger analyticsLogger2 = getAnalyticsLogger();
                if (analyticsLogger2 != null) {
                    AnalyticsEvent analyticsEvent2 = AnalyticsEvent.EVENT_SUBSCRIPTION_GAME_REDEEM_LOSE;
                    Bundle bundle2 = new Bundle();
                    String value2 = AnalyticsParam.USER_ID.getValue();
                    UserProfile userProfile2 = getUserProfile();
                    bundle2.putString(value2, userProfile2 != null ? userProfile2.getUserId() : null);
                    AnalyticsLogger.DefaultImpls.sendEvent$default(analyticsLogger2, analyticsEvent2, bundle2, null, 4, null);
                }
            }
            // Same redeem navigation as in onContentReady, except the code comes from the message
            // rather than the arguments. The game result is still the argument value.
            NavController navController = FragmentKt.findNavController(this);
            int destinationId = ViewIds.action_gift_redeem;
            Bundle navigationBundle = new Bundle();
            // These are the same keys this fragment reads from its own arguments.
            navigationBundle.putString("GIFT_REDEEM_CODE", ((GameState.Message) state).getText());
            navigationBundle.putString("GIFT_GAME_RESULT", getGameResult());
            navController.navigate(destinationId, navigationBundle);
        }
    }

    /**
     * Left empty: all view setup happens in the show methods that onContentReady calls.
     */
    @Override
    public void initViews() {
    }

    // Finds the game set whose id matches the view model's token
    private static final GameSetDomainModel findGift(WinGiftGameEndedFragment winGiftGameEndedFragment) {
        // Reads the activity-scoped model. A null game, a null set list or no match all give null.
        GameDetails game = winGiftGameEndedFragment.getActivityViewModel().getGame();
        if (game == null) {
            return null;
        }
        Iterable gameSets = game.getSets();
        if (gameSets == null) {
            return null;
        }
        Iterator it = gameSets.iterator();
        Object found = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Linear scan that keeps the first match. Intrinsics.areEqual treats two nulls as
            // equal, so a set with a null id matches a null idToken. The token is read again from
            // the model for every set.
            if (Intrinsics.areEqual(((GameSetDomainModel) next).getSetId(), winGiftGameEndedFragment.getActivityViewModel().getIdToken())) {
                found = next;
                break;
            }
        }
        return (GameSetDomainModel) found;
    }

    /**
     * Trace of the choice. For case TIME_UP, gameOverGift TRUE gives showTimeUpWithGift, while
     * FALSE, null or no set gives showTimeUpWithoutGift. Otherwise, a result other than FAILED
     * gives showGiftAvailable when there is no redeem code and redeem navigation when there is
     * one. A FAILED result gives showFailed unless gameOverGift is TRUE; then it gives
     * showAlreadyPlayed without a code, or redeem navigation with one.
     */
    @Override
    public void onContentReady() {
        // gift must be set first, because every show method and every button listener reads it.
        this.gift = findGift(this);
        if (Intrinsics.areEqual(getEndedCase(), GameEndedCase.TIME_UP.getValue())) {
            GameSetDomainModel gameSetDomainModel = this.gift;
            // Comparing with Boolean.TRUE treats a null flag or a missing set the same as false.
            if (Intrinsics.areEqual(gameSetDomainModel != null ? gameSetDomainModel.getGameOverGift() : null, Boolean.TRUE)) {
                showTimeUpWithGift();
            } else {
                showTimeUpWithoutGift();
            }
        } else {
            // Any result other than the FAILED value takes the success path.
            if (!Intrinsics.areEqual(getGameResult(), QuizResult.FAILED.getValue())) {
                // A redeem code already present in the arguments skips the on-screen layouts and
                // goes straight to redeem, passing the code and the game result along.
                if (getRedeemCode() == null) {
                    showGiftAvailable();
                    return;
                }
                NavController findNavController = FragmentKt.findNavController(this);
                int destinationId = ViewIds.action_gift_redeem;

                Bundle bundle = new Bundle();
                bundle.putString("GIFT_REDEEM_CODE", getRedeemCode());

                bundle.putString("GIFT_GAME_RESULT", getGameResult());
                findNavController.navigate(destinationId, bundle);
                return;
            }
            GameSetDomainModel gameSetDomainModel2 = this.gift;
            if (!Intrinsics.areEqual(gameSetDomainModel2 != null ? gameSetDomainModel2.getGameOverGift() : null, Boolean.TRUE)) {
                showFailed();
            } else if (getRedeemCode() == null) {
                // Only an explicit true picks the won variant. False, or null from a missing
                // arguments bundle, gives the lost variant.
                Boolean alreadyPlayed = getAlreadyPlayed();
                if (alreadyPlayed != null) {
                    if (alreadyPlayed.booleanValue()) {
                        showAlreadyPlayed(true);
                        return;
                    }
                }
                showAlreadyPlayed(false);
            } else {
                // Failed result, but a redeem code exists: navigate to redeem exactly as the
                // success path does.
                NavController findNavController2 = FragmentKt.findNavController(this);
                int destinationId2 = ViewIds.action_gift_redeem;

                Bundle bundle2 = new Bundle();
                bundle2.putString("GIFT_REDEEM_CODE", getRedeemCode());

                bundle2.putString("GIFT_GAME_RESULT", getGameResult());
                findNavController2.navigate(destinationId2, bundle2);
            }
        }
    }

    @Override
    public void onResult(Object state) {
        // A result that is not a GameState throws ClassCastException at this cast.
        handleState((GameState) state);
    }

    /**
     * Button action for showGiftAvailable. It sets won to true, then dispatches GameSetStart with
     * the home token id, game id and set id. If any of these is null, nothing is dispatched, but
     * won has already changed.
     */
    private final class ClaimRewardClickListener extends Lambda implements Function1 {
        ClaimRewardClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            WinGiftGameEndedFragment.setWon(WinGiftGameEndedFragment.this, true);
            String homeTokenIdOf = getHomeTokenIdOf(WinGiftGameEndedFragment.this);
            if (homeTokenIdOf != null) {
                WinGiftGameEndedFragment winGiftGameEndedFragment2 = WinGiftGameEndedFragment.this;
                // The game id comes from the activity-scoped model, the same source findGift
                // searched.
                GameDetails game = getViewModelOf(winGiftGameEndedFragment2).getGame();
                if (game != null) {
                    String id = game.getId();
                    if (id != null) {
                        GameSetDomainModel giftOf = getGiftOf(winGiftGameEndedFragment2);
                        if (giftOf != null) {
                            String setId = giftOf.getSetId();
                            if (setId != null) {
                                // dispatch is inherited. The outcome returns through onResult into
                                // handleState.
                                winGiftGameEndedFragment2.dispatch(new GameAction.GameSetStart(homeTokenIdOf, id, setId));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same dispatch as ClaimRewardClickListener, but it records won as false, so the later redeem
     * message logs the lose event.
     */
    private final class PlayAgainClickListener extends Lambda implements Function1 {
        PlayAgainClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            WinGiftGameEndedFragment.setWon(WinGiftGameEndedFragment.this, false);
            String homeTokenIdOf = getHomeTokenIdOf(WinGiftGameEndedFragment.this);
            if (homeTokenIdOf != null) {
                WinGiftGameEndedFragment winGiftGameEndedFragment2 = WinGiftGameEndedFragment.this;
                GameDetails gameResult = getViewModelOf(winGiftGameEndedFragment2).getGame();
                if (gameResult != null) {
                    String id = gameResult.getId();
                    if (id != null) {
                        GameSetDomainModel giftOf = getGiftOf(winGiftGameEndedFragment2);
                        if (giftOf != null) {
                            String setId = giftOf.getSetId();
                            if (setId != null) {
                                winGiftGameEndedFragment2.dispatch(new GameAction.GameSetStart(homeTokenIdOf, id, setId));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by showTimeUpWithGift; it behaves exactly like PlayAgainClickListener.
     */
    private final class RetryClickListener extends Lambda implements Function1 {
        RetryClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            WinGiftGameEndedFragment.setWon(WinGiftGameEndedFragment.this, false);
            String homeTokenIdOf = getHomeTokenIdOf(WinGiftGameEndedFragment.this);
            if (homeTokenIdOf != null) {
                WinGiftGameEndedFragment winGiftGameEndedFragment2 = WinGiftGameEndedFragment.this;
                GameDetails game = getViewModelOf(winGiftGameEndedFragment2).getGame();
                if (game != null) {
                    String id = game.getId();
                    if (id != null) {
                        GameSetDomainModel giftOf = getGiftOf(winGiftGameEndedFragment2);
                        if (giftOf != null) {
                            String setId = giftOf.getSetId();
                            if (setId != null) {
                                winGiftGameEndedFragment2.dispatch(new GameAction.GameSetStart(homeTokenIdOf, id, setId));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by showTimeUpWithoutGift. It finishes the host activity when the fragment is attached
     * and does nothing otherwise; no dispatch happens.
     */
    private final class CloseOnRetryClickListener extends Lambda implements Function1 {
        CloseOnRetryClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Activity activity = WinGiftGameEndedFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by showFailed; it behaves the same as CloseOnRetryClickListener.
     */
    private final class CloseOnClickListener extends Lambda implements Function1 {
        CloseOnClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            Activity activity = WinGiftGameEndedFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * These static accessors let the inner listener classes read and write the fragment's private
     * state.
     */
    public static final GameSetDomainModel getGiftOf(WinGiftGameEndedFragment winGiftGameEndedFragment) {
        return winGiftGameEndedFragment.gift;
    }

    public static final WinViewModel getViewModelOf(WinGiftGameEndedFragment winGiftGameEndedFragment) {
        return winGiftGameEndedFragment.getActivityViewModel();
    }

    /**
     * The only place won is written after construction.
     */
    public static final void setWon(WinGiftGameEndedFragment winGiftGameEndedFragment, boolean won) {
        winGiftGameEndedFragment.won = won;
    }

    public static final String getHomeTokenIdOf(WinGiftGameEndedFragment winGiftGameEndedFragment) {
        return winGiftGameEndedFragment.getHomeTokenId();
    }

    /**
     * Reads GIFT_GAME_ENDED_CASE, which onContentReady compares with the value of
     * GameEndedCase.TIME_UP.
     */
    private final class GiftCaseArgument extends Lambda implements Function0 {
        GiftCaseArgument() {
            super(0);
        }

        @Override
        public final String invoke() {
            Bundle arguments = WinGiftGameEndedFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("GIFT_GAME_ENDED_CASE");
            }
            return null;
        }
    }

    /**
     * Reads GIFT_GAME_RESULT, which is also forwarded unchanged to the redeem destination.
     */
    private final class GiftResultArgument extends Lambda implements Function0 {
        GiftResultArgument() {
            super(0);
        }

        @Override
        public final String invoke() {
            Bundle arguments = WinGiftGameEndedFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("GIFT_GAME_RESULT");
            }
            return null;
        }
    }

    /**
     * Reads GIFT_REDEEM_CODE. A null code sends onContentReady to an on-screen layout instead of
     * redeem navigation.
     */
    private final class RedeemCodeArgument extends Lambda implements Function0 {
        RedeemCodeArgument() {
            super(0);
        }

        @Override
        public final String invoke() {
            Bundle arguments = WinGiftGameEndedFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("GIFT_REDEEM_CODE");
            }
            return null;
        }
    }

    /**
     * getBoolean returns false for a missing key, so a null result means only that there is no
     * arguments bundle.
     */
    private final class AlreadyPlayedArgument extends Lambda implements Function0 {
        AlreadyPlayedArgument() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            Bundle arguments = WinGiftGameEndedFragment.this.getArguments();
            if (arguments != null) {
                return Boolean.valueOf(arguments.getBoolean("GIFT_GAME_ALREADY_PLAYED"));
            }
            return null;
        }
    }

    /**
     * Null when the repository or its home token is absent. A null here stops every listener from
     * dispatching GameSetStart.
     */
    private final class HomeTokenValueProvider extends Lambda implements Function0 {
        HomeTokenValueProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            HomeToken homeToken;
            AppConfigRepository appConfigRepository = WinGiftGameEndedFragment.this.getAppConfigRepository();
            if (appConfigRepository == null || (homeToken = appConfigRepository.getHomeToken()) == null) {
                return null;
            }
            return homeToken.getId();
        }
    }
}
