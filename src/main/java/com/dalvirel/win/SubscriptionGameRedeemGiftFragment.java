/*
 * Shows the gift redemption screen after a game: it sets a close-style header, finds the current
 * game set in the shared WinViewModel and fills the card with the winner or loser gift text,
 * provider logo, prize image and the redeem code. The view model comes from the host activity's
 * store, factory and extras through the three provider classes, so it is shared with the
 * activity's other fragments. The redeem code and game result are read lazily from the fragment
 * arguments. onResult and onErrorResult cast their input to GameState and hand it to renderState
 * and onStateReceived, both of which currently do nothing with it.
 */
package com.dalvirel.win;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;
import app.databinding3.CardListBinding;
import app.game.GameState;
import app.header.HeaderModeController;
import app.model.GameDetails;
import app.model.GameSetDomainModel;
import app.model.SetGiftRedemptionDomainModel;
import app.model.SetPrizeDomainModel;
import app.resources.DefaultIds;
import app.state.StateMessage;
import app.state.UserProfile;
import app.win.LayoutIds;
import app.win.QuizResult;
import app.win.StringIds;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionGameRedeemGiftFragment extends SubscriptionGameRedeemGiftFragmentBase {
    /**
     * createViewModelLazy builds nothing until getViewModel is first called, and all three
     * providers read from requireActivity, so that first call must happen while the fragment is
     * attached.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WinViewModel.class), new SubscriptionGameRedeemGiftFragment$ViewModelStoreProvider(this), new SubscriptionGameRedeemGiftFragment$CreationExtrasProvider(null, this), new SubscriptionGameRedeemGiftFragment$ViewModelFactoryProvider(this));
    /**
     * Reads the "GIFT_REDEEM_CODE" argument once and caches it; it gives null when there are no
     * arguments or the key is absent.
     */
    private final Lazy giftRedeemCode = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            BaseBundle arguments = SubscriptionGameRedeemGiftFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("GIFT_REDEEM_CODE");
            }
            return null;
        }
    });
    /**
     * Reads the "GIFT_GAME_RESULT" argument once and caches it, with the same null cases as the
     * redeem code.
     */
    private final Lazy giftGameResult = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            BaseBundle arguments = SubscriptionGameRedeemGiftFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("GIFT_GAME_RESULT");
            }
            return null;
        }
    });

    public void onStateReceived(GameState state, StateMessage message) {
    }

    public SubscriptionGameRedeemGiftFragment() {
        // Hands the base class the layout id that DataBinderMapperImpl maps to
        // CardListBindingImpl, which is why getBinding is cast to CardListBinding below.
        super(LayoutIds.fragmentSubscriptionGameRedeemGift);
    }

    private final String getGiftGameResult() {
        return (String) this.giftGameResult.getValue();
    }

    @Override
    protected WinViewModel getViewModel() {
        return (WinViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onErrorResult(OutcomeBase outcome, StateMessage stateMessage) {
        // The cast throws ClassCastException if the outcome is any OutcomeBase other than a
        // GameState.
        onStateReceived((GameState) outcome, stateMessage);
    }

    @Override
    public void onResult(Object result) {
        // The cast to GameState throws for any other result type; a null result passes the cast
        // but then fails the null check in renderState.
        renderState((GameState) result);
    }

    private final String getGiftRedeemCode() {
        return (String) this.giftRedeemCode.getValue();
    }

    private final boolean isGameSuccessful() {
        // Intrinsics.areEqual treats a missing result argument (null) as "not successful", so that
        // path falls to the loser branch in initViews.
        return Intrinsics.areEqual(getGiftGameResult(), QuizResult.SUCCESS.getValue());
    }

    public void renderState(GameState state) {
        // Throws for a null state; a non-null state is accepted and nothing is rendered.
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void initViews() {
        Object obj;
        GameDetails game;
        Iterable<GameSetDomainModel> sets;
        SetGiftRedemptionDomainModel setGiftRedemptionWinner;
        SetGiftRedemptionDomainModel setGiftRedemptionLoser;
        SetPrizeDomainModel setPrizeWinner;
        HeaderModeController headerModeController2 = getHeaderModeController();
        if (headerModeController2 != null) {
            // Start-mode header with a single close icon at start gravity and the redeem-gift
            // label as title, and no other items.
            headerModeController2.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE, Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.ICON_CLOSE), null, null, null), getString(StringIds.REDEEM_GIFT_LABEL), java.util.Collections.emptyList()));
        }
        WinViewModel viewModel = getViewModel();
        GameSetDomainModel gameSetDomainModel = null;
        // If the view model, its game or the game's sets are null, the search is skipped and
        // gameSetDomainModel stays null, which makes every text below null.
        if (viewModel != null && (game = viewModel.getGame()) != null && (sets = game.getSets()) != null) {
            // Find the set whose id matches the view model's current id
            Iterator<GameSetDomainModel> it = sets.iterator();
            // The first matching set wins and no match leaves obj null; because areEqual(null,
            // null) is true, a null id token matches the first set whose id is also null.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                String setId = ((GameSetDomainModel) obj).getSetId();
                WinViewModel currentViewModel = getViewModel();
                if (Intrinsics.areEqual(setId, currentViewModel != null ? currentViewModel.getIdToken() : null)) {
                    break;
                }
            }
            gameSetDomainModel = (GameSetDomainModel) obj;
        }
        CardListBinding cardListBinding = (CardListBinding) getBinding();
        if (cardListBinding != null) {
            // A successful result uses the winner redemption; otherwise the loser redemption is
            // used only when getGameOverGift is Boolean true, and in any other case the three text
            // views and the provider logo are not touched.
            if (isGameSuccessful()) {
                TextView textView = cardListBinding.dateView;
                // Each field re-reads getSetGiftRedemptionWinner, so a null set or a null winner
                // redemption sets the text to null instead of throwing.
                textView.setText((gameSetDomainModel == null || (setGiftRedemptionWinner = gameSetDomainModel.getSetGiftRedemptionWinner()) == null) ? null : setGiftRedemptionWinner.getSetGiftRedemptionTitle());
                TextView textView2 = cardListBinding.titleView;
                textView2.setText((gameSetDomainModel == null || (setGiftRedemptionWinner = gameSetDomainModel.getSetGiftRedemptionWinner()) == null) ? null : setGiftRedemptionWinner.getSetGiftRedemptionDescription());
                TextView textView3 = cardListBinding.subtitleView;
                textView3.setText((gameSetDomainModel == null || (setGiftRedemptionWinner = gameSetDomainModel.getSetGiftRedemptionWinner()) == null) ? null : setGiftRedemptionWinner.getSetGiftRedemptionDetails());
                ImageView imageView = cardListBinding.imageView2;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivProvider");
                String providerLogoUrl = (gameSetDomainModel == null || (setGiftRedemptionWinner = gameSetDomainModel.getSetGiftRedemptionWinner()) == null) ? null : setGiftRedemptionWinner.getProviderLogoUrl();
                UserProfile userProfile = getUserProfile();
                // The user's image URL is also passed to loadImage and is null when there is no
                // user profile.
                FragmentUtils.loadImage(imageView, providerLogoUrl, userProfile != null ? userProfile.getImageUrl() : null, false, 4, null);
            } else if (Intrinsics.areEqual(gameSetDomainModel != null ? gameSetDomainModel.getGameOverGift() : null, (Object) true)) {
                TextView textView4 = cardListBinding.dateView;
                setGiftRedemptionLoser = gameSetDomainModel.getSetGiftRedemptionLoser();
                textView4.setText(setGiftRedemptionLoser != null ? setGiftRedemptionLoser.getSetGiftRedemptionTitle() : null);
                TextView textView5 = cardListBinding.titleView;
                setGiftRedemptionLoser = gameSetDomainModel.getSetGiftRedemptionLoser();
                textView5.setText(setGiftRedemptionLoser != null ? setGiftRedemptionLoser.getSetGiftRedemptionDescription() : null);
                TextView textView6 = cardListBinding.subtitleView;
                setGiftRedemptionLoser = gameSetDomainModel.getSetGiftRedemptionLoser();
                textView6.setText(setGiftRedemptionLoser != null ? setGiftRedemptionLoser.getSetGiftRedemptionDetails() : null);
                ImageView imageView2 = cardListBinding.imageView2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivProvider");
                setGiftRedemptionLoser = gameSetDomainModel.getSetGiftRedemptionLoser();
                String providerLogoUrl2 = setGiftRedemptionLoser != null ? setGiftRedemptionLoser.getProviderLogoUrl() : null;
                UserProfile userProfile2 = getUserProfile();
                FragmentUtils.loadImage(imageView2, providerLogoUrl2, userProfile2 != null ? userProfile2.getImageUrl() : null, false, 4, null);
            }
            // The prize image always comes from the winner prize, whether the game was won or
            // lost.
            ImageView imageView3 = cardListBinding.imageView1;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivGift");
            String setPrizeMedia = (gameSetDomainModel == null || (setPrizeWinner = gameSetDomainModel.getSetPrizeWinner()) == null) ? null : setPrizeWinner.getSetPrizeMedia();
            UserProfile userProfile3 = getUserProfile();
            FragmentUtils.loadImage(imageView3, setPrizeMedia, userProfile3 != null ? userProfile3.getImageUrl() : null, false, 4, null);
            // Shows the redeem code from the arguments, or null if that argument was missing.
            cardListBinding.priceView.setText(getGiftRedeemCode());
            AppCompatButton appCompatButton = cardListBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnDone");
            // Closing the hosting activity when done
            FragmentUtils.setClickListener(appCompatButton, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Activity activity = SubscriptionGameRedeemGiftFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
