/*
 * Shows the end-of-game result screen. initViews reads the GAME_SELECTED_TYPE extra from the host
 * activity's intent and chooses either the gift layout or the win/lose layout. In both cases it
 * then makes the action button finish the activity. The win flag comes lazily from the IS_WIN
 * fragment argument. Game and prize data come from a WinViewModel kept in the host activity's
 * store, so this screen sees whatever state other fragments of that activity left in it. Both lazy
 * values compute once on first read and keep that result.
 */
package com.dalvirel.win;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.bindingadapters.FragmentUtils;
import app.cards.MediaCard;
import kotlin.collections.CollectionsKt;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import coreresources.DefaultIds;
import databinding.WinCompleteBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.header.HeaderModeController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.model.GameDetails;
import app.model.GameSetDomainModel;
import app.model.SetPrizeDomainModel;
import app.state.UserProfile;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.win.LayoutIds;
import winresources.StringIds;

import java.util.List;

public final class WinCompleteFragment extends BaseFragment {
    private BaseViewModel viewModel;
    /**
     * Store and factory come from the host activity, so the WinViewModel is shared across the
     * activity. The extras producer is null, so WinCompleteCreationExtras always uses the
     * activity's default extras. The model is built on the first getValue, which needs an attached
     * fragment.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(WinViewModel.class), new WinCompleteStoreProvider(this),
            new WinCompleteCreationExtras(null, this), new WinCompleteViewModelFactory(this));
    /**
     * Computed once. It is null when the fragment has no arguments bundle.
     */
    private final Lazy isWinDelegate;
    /**
     * Computed once. It is null when the activity, its intent, the extras or the key is missing.
     * Because the null is cached, reading it before attachment leaves it null for good.
     */
    private final Lazy gameTypeDelegate;

    public WinCompleteFragment() {
        super(LayoutIds.winComplete);
        final class IsWinProducer extends Lambda implements Function0 {
            IsWinProducer() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                BaseBundle arguments = WinCompleteFragment.this.getArguments();
                // getBoolean returns false for a missing key. With a bundle that lacks IS_WIN the
                // flag is false, and only a missing bundle gives null.
                return arguments != null ? Boolean.valueOf(arguments.getBoolean("IS_WIN")) : null;
            }
        }
        this.isWinDelegate = LazyKt.lazy(new IsWinProducer());
        final class GameTypeProducer extends Lambda implements Function0 {
            GameTypeProducer() {
                super(0);
            }

            @Override
            public final String invoke() {
                Activity activity = WinCompleteFragment.this.getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            return extras.getString("GAME_SELECTED_TYPE");
                        }
                    }
                }
                return null;
            }
        }
        this.gameTypeDelegate = LazyKt.lazy(new GameTypeProducer());
    }

    /**
     * Sets the header to an icon item with the completion title and an empty list. It then fills
     * the body from the win flag.
     */
    private final void setupWinScreen() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            // 116 and 4 are the default-argument masks of the header constructors
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE,
                    Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.headerIcon), null, null, null), getString(StringIds.completeHeaderTitle), java.util.Collections.emptyList()));
        }
        // Only an explicit TRUE shows the win content. False, and null when there are no
        // arguments, both show the lose content.
        if (Intrinsics.areEqual(isWin(), Boolean.TRUE)) {
            showWinContent();
        } else {
            showLoseContent();
        }
    }

    /**
     * The gift texts are set before any early return, so they stay even when the game, its sets, a
     * matching set or its prize winner is missing. Prize title, description and image are filled
     * only when every one of these is present.
     */
    private final void bindGiftGameScreen() {
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.ActionId.INSTANCE,
                    Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.headerIcon), null, null, null), getString(StringIds.giftHeaderTitle), java.util.Collections.emptyList()));
        }
        WinCompleteBinding winCompleteBinding = (WinCompleteBinding) getBinding();
        if (winCompleteBinding != null) {
            winCompleteBinding.btnAction.setText(getString(StringIds.giftActionText));
            winCompleteBinding.tvTitle.setText(getString(StringIds.giftTitle));
            winCompleteBinding.tvDescription.setText(getString(StringIds.giftDescription));
            GameDetails game = getViewModel2().getGame();
            if (game == null) {
                return;
            }
            Iterable sets = game.getSets();
            if (sets == null) {
                return;
            }
            // first set whose id matches the current token
            GameSetDomainModel gameSetDomainModel = null;
            for (Object item : sets) {
                // areEqual makes a null set id match a null token. The token is read from the view
                // model again on every iteration.
                if (Intrinsics.areEqual(((GameSetDomainModel) item).getSetId(), getViewModel2().getIdToken())) {
                    gameSetDomainModel = (GameSetDomainModel) item;
                    break;
                }
            }
            if (gameSetDomainModel != null) {
                SetPrizeDomainModel setPrizeWinner = gameSetDomainModel.getSetPrizeWinner();
                if (setPrizeWinner == null) {
                    return;
                }
                winCompleteBinding.tvPrizeTitle.setText(setPrizeWinner.getSetPrizeTitle());
                winCompleteBinding.tvPrizeDescription.setText(setPrizeWinner.getSetPrizeDescription());
                ImageView imageView = winCompleteBinding.ivSuccess;
                String setPrizeMedia = setPrizeWinner.getSetPrizeMedia();
                UserProfile userProfile = getUserProfile();
                // Loads the prize media into the success image. It also passes the user's avatar,
                // or null when getUserProfile returns null.
                FragmentUtils.loadImage$default(imageView, setPrizeMedia, userProfile != null ? userProfile.getAvatar() : null, false, 4, null);
            }
        }
    }

    private final Boolean isWin() {
        return (Boolean) this.isWinDelegate.getValue();
    }

    /**
     * Fills the win layout from the game's media card. The image is the first media entry, and the
     * prize texts are the card's title and subtitle. Any null along the chain gives a null image
     * source or null text. The game is read from the view model again for each field.
     */
    private final void showWinContent() {
        WinCompleteBinding winCompleteBinding = (WinCompleteBinding) getBinding();
        if (winCompleteBinding != null) {
            winCompleteBinding.tvTitle.setText(getString(StringIds.winTitle));
            winCompleteBinding.tvDescription.setText(getString(StringIds.winDescription));
            ImageView imageView = winCompleteBinding.ivSuccess;
            GameDetails game = getViewModel2().getGame();
            MediaCard mediaCard = null;
            MediaCard mediaCard2 = game == null ? null : game.getMediaCard();
            List media;
            // getOrNull returns null for an empty list instead of throwing, so a card with no
            // media loads a null source.
            String str = (mediaCard2 == null || (media = mediaCard2.getMedia()) == null) ? null : (String) CollectionsKt.getOrNull(media, 0);
            UserProfile userProfile = getUserProfile();
            FragmentUtils.loadImage$default(imageView, str, userProfile == null ? null : userProfile.getAvatar(), false, 4, null);
            TextView textView = winCompleteBinding.tvPrizeTitle;
            GameDetails game2 = getViewModel2().getGame();
            MediaCard mediaCard3 = game2 == null ? null : game2.getMediaCard();
            textView.setText(mediaCard3 == null ? null : mediaCard3.getTitle());
            TextView textView2 = winCompleteBinding.tvPrizeDescription;
            GameDetails game3 = getViewModel2().getGame();
            if (game3 != null) {
                mediaCard = game3.getMediaCard();
            }
            textView2.setText(mediaCard != null ? mediaCard.getSubtitle() : null);
            // The values are View.GONE (8) and View.VISIBLE (0): the lose group is hidden and the
            // win group shown.
            winCompleteBinding.groupLose.setVisibility(8);
            winCompleteBinding.groupWin.setVisibility(0);
            winCompleteBinding.btnAction.setText(getString(StringIds.winActionText));
        }
    }

    /**
     * Sets only the lose texts and button label, then swaps visibility the other way. The image
     * and prize texts are left untouched because the win group holding them is hidden.
     */
    private final void showLoseContent() {
        WinCompleteBinding winCompleteBinding = (WinCompleteBinding) getBinding();
        if (winCompleteBinding != null) {
            winCompleteBinding.tvTitle.setText(getString(StringIds.loseTitle));
            winCompleteBinding.tvDescription.setText(getString(StringIds.loseDescription));
            winCompleteBinding.groupWin.setVisibility(8);
            winCompleteBinding.groupLose.setVisibility(0);
            winCompleteBinding.btnAction.setText(getString(StringIds.loseActionText));
        }
    }

    private final String getGameType() {
        return (String) this.gameTypeDelegate.getValue();
    }

    private final WinViewModel getViewModel2() {
        return (WinViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return this.viewModel;
    }

    public void renderState(Void state) {
    }

    @Override
    public void onDataReady() {
    }

    /**
     * Only the exact value GIFT_GAME takes the gift path. Any other value, including null, goes to
     * the win/lose screen.
     */
    @Override
    public void initViews() {
        if (Intrinsics.areEqual(getGameType(), "GIFT_GAME")) {
            bindGiftGameScreen();
        } else {
            setupWinScreen();
        }
        WinCompleteBinding winCompleteBinding = (WinCompleteBinding) getBinding();
        if (winCompleteBinding != null) {
            // The close handler is attached in both branches. A click finishes the host activity
            // if one is still attached, and does nothing otherwise.
            AppCompatButton button = winCompleteBinding.btnAction;
            if (button != null) {
                final class CloseClickHandler extends Lambda implements Function1 {
                    CloseClickHandler() {
                        super(1);
                    }

                    public final void onViewClicked(View it) {
                        Activity activity = WinCompleteFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    /**
                     * Adapts the Function1 listener form to onViewClicked and returns Unit as
                     * Kotlin expects.
                     */
                    @Override
                    public Object invoke(Object o) {
                        onViewClicked((View) o);
                        return Unit.INSTANCE;
                    }
                }
                FragmentUtils.setClickListener(button, new CloseClickHandler());
            }
        }
    }

    /**
     * The cast to Void lets only null through. Any other object throws ClassCastException before
     * renderState runs.
     */
    @Override
    public void onResult(Object o) {
        renderState((Void) o);
    }
}
