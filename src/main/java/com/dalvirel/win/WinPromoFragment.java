/*
 * Runs the promo-code step of a game. The submit button sends the typed text, the game id and the
 * token id as a GameAction.ApplyPromo through sendIntent. Outcomes come back through onResult and
 * onErrorResult. A GameState.Dismissed result logs a correct-code event and navigates to the
 * redeem-gift destination. A GameState.Reset error logs an incorrect-code event and shows an error
 * dialog with the state message. The WinViewModel is taken from the host activity's store, so it
 * is shared with other fragments of that activity.
 */
package com.dalvirel.win;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.textfield.TextInputLayout;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsLogger;
import analytics.events.AnalyticsParam;
import app.base.OutcomeBase;
import app.bindingadapters.FragmentUtils;

import com.dalvirel.coreui.components.header.Gravity;
import com.dalvirel.coreui.components.header.HeaderItem;
import com.dalvirel.coreui.components.header.HeaderMode;
import com.dalvirel.coreui.components.header.ViewId;

import coreresources.DefaultIds;
import databinding.WinPromoBinding;
import app.ui.dialog.ErrorDialogs;
import kotlin.jvm.functions.Function1;
import app.game.GameAction;
import app.game.GameState;
import app.header.HeaderModeController;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.model.GameDetails;
import androidx.navigation.fragment.FragmentKt;
import app.state.StateMessage;
import kotlin.Lazy;
import kotlin.Unit;
import app.win.LayoutIds;
import winresources.StringIds;
import app.win.ViewIds;

public final class WinPromoFragment extends WinPromoFragmentBase {
    /**
     * Activity-scoped and built on first getValue. The null extras producer means the activity's
     * default extras are always used.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(WinViewModel.class), new WinPromoStoreProvider(this),
            new WinPromoCreationExtras(null, this), new WinPromoViewModelFactory(this));

    public WinPromoFragment() {
        super(LayoutIds.winPromo);
    }

    /**
     * Static bridge that lets the nested click handler call the private readPromoInput.
     */
    public static final String access$readPromoInput(WinPromoFragment fragment) {
        return fragment.readPromoInput();
    }

    /**
     * Static bridge that lets the nested click handler reach the analytics logger.
     */
    public static final AnalyticsLogger access$getAnalytics(WinPromoFragment fragment) {
        return fragment.getAnalyticsLogger();
    }

    /**
     * Reads the typed promo text without trimming.
     */
    private final String readPromoInput() {
        WinPromoBinding winPromoBinding = (WinPromoBinding) getBinding();
        TextInputLayout layout;
        EditText editText;
        Editable text;
        if (winPromoBinding != null && (layout = winPromoBinding.promoInput) != null && (editText = layout.getEditText()) != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        // String.valueOf on a null Editable returns the four-letter text null. So when the
        // binding, input layout or EditText is missing, that text is what gets submitted, not an
        // empty string.
        return String.valueOf(text);
    }

    /**
     * Narrows the base return type to WinViewModel. The first call creates or fetches the
     * activity-scoped model.
     */
    @Override
    protected WinViewModel getViewModel() {
        return (WinViewModel) this.viewModel.getValue();
    }

    /**
     * Reacts only to GameState.Reset and ignores every other state.
     */
    public void handlePromoResult(GameState state, StateMessage message) {
        if (state instanceof GameState.Reset) {
            AnalyticsLogger analytics = getAnalyticsLogger();
            if (analytics != null) {
                AnalyticsEvent event = AnalyticsEvent.EVENT_GAME_PROMO_CODE_INCORRECT;
                Bundle bundle = new Bundle();
                String value = AnalyticsParam.TOKEN_ID.getValue();
                WinViewModel viewModel = getViewModel();
                GameDetails game;
                String tokenId;
                // The token id is null when there is no view model or no game, and the event is
                // still sent with that null value.
                if (viewModel != null && (game = viewModel.getGame()) != null) {
                    tokenId = game.getTokenId();
                } else {
                    tokenId = null;
                }
                bundle.putString(value, tokenId);
                AnalyticsLogger.DefaultImpls.sendEvent$default(analytics, event, bundle, null, 4, null);
            }
            ErrorDialogs errorDialogs = ErrorDialogs.INSTANCE;
            Context context = requireContext();
            // The dialog shows the state message, or null when none was given, with the promo
            // error action label. It is shown on the parent fragment manager under an empty tag.
            ErrorDialogs.buildDialog$default(errorDialogs, context, message != null ? message.getMessage() : null,
                    getString(StringIds.promoErrorAction), null, null, null, null, 120, null)
                    .show(getParentFragmentManager(), "");
        }
    }

    /**
     * Reacts only to GameState.Dismissed.
     */
    public void handleState(GameState state) {
        if (state instanceof GameState.Dismissed) {
            AnalyticsLogger analytics = getAnalyticsLogger();
            if (analytics != null) {
                AnalyticsEvent event = AnalyticsEvent.EVENT_GAME_PROMO_CODE_CORRECT;
                Bundle bundle = new Bundle();
                String value = AnalyticsParam.TOKEN_ID.getValue();
                WinViewModel viewModel = getViewModel();
                String gameName = null;
                GameDetails game;
                String tokenId;
                // The token id and game name are each looked up separately and fall back to null
                // independently.
                if (viewModel != null && (game = viewModel.getGame()) != null) {
                    tokenId = game.getTokenId();
                } else {
                    tokenId = null;
                }
                bundle.putString(value, tokenId);
                String value2 = AnalyticsParam.GAME_NAME.getValue();
                WinViewModel viewModel2 = getViewModel();
                if (viewModel2 != null) {
                    GameDetails game2 = viewModel2.getGame();
                    if (game2 != null) {
                        gameName = game2.getGameName();
                    }
                }
                bundle.putString(value2, gameName);
                AnalyticsLogger.DefaultImpls.sendEvent$default(analytics, event, bundle, null, 4, null);
            }
            // Navigation runs even when no analytics logger is available, because only the logging
            // sits inside the null check.
            FragmentKt.findNavController(this).navigate(ViewIds.redeemGift);
        }
    }

    /**
     * Wires the submit button. A click sends anything only when the view model, its game, the game
     * id (held in promoCode) and the token id are all non-null. If any is missing, the click does
     * nothing, not even the entered-code event.
     */
    @Override
    public void onContentReady() {
        WinPromoBinding winPromoBinding = (WinPromoBinding) getBinding();
        if (winPromoBinding != null) {
            AppCompatButton appCompatButton = winPromoBinding.submitButton;
            if (appCompatButton != null) {
                final class SubmitClickHandler extends Lambda implements Function1 {
                    SubmitClickHandler() {
                        super(1);
                    }

                    public final void onViewClicked(View it) {
                        WinViewModel viewModel = WinPromoFragment.this.getViewModel();
                        if (viewModel != null) {
                            GameDetails game = viewModel.getGame();
                            if (game != null) {
                                WinPromoFragment winPromoFragment = WinPromoFragment.this;
                                String promoCode = game.getId();
                                if (promoCode != null) {
                                    String tokenId = game.getTokenId();
                                    if (tokenId != null) {
                                        // The entered-code event is logged before the action is
                                        // sent, and is skipped without stopping the send when
                                        // there is no logger.
                                        AnalyticsLogger analytics = WinPromoFragment.access$getAnalytics(winPromoFragment);
                                        if (analytics != null) {
                                            AnalyticsEvent event = AnalyticsEvent.EVENT_GAME_PROMO_CODE_ENTERED;
                                            Bundle bundle = new Bundle();
                                            bundle.putString(AnalyticsParam.TOKEN_ID.getValue(), tokenId);
                                            bundle.putString(AnalyticsParam.GAME_NAME.getValue(), game.getGameName());
                                            AnalyticsLogger.DefaultImpls.sendEvent$default(analytics, event, bundle, null, 4, null);
                                        }
                                        // Builds the action from the current input text, the game
                                        // id and the token id, in that order.
                                        winPromoFragment.sendIntent(new GameAction.ApplyPromo(
                                                WinPromoFragment.access$readPromoInput(winPromoFragment), promoCode, tokenId));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onViewClicked((View) o);
                        return Unit.INSTANCE;
                    }
                }
                FragmentUtils.setClickListener(appCompatButton, new SubmitClickHandler());
            }
        }
    }

    /**
     * Gives the layout's data binding the same activity-scoped view model. It then sets the header
     * to an icon item with a null title and an empty list.
     */
    @Override
    public void initViews() {
        WinPromoBinding winPromoBinding = (WinPromoBinding) getBinding();
        if (winPromoBinding != null) {
            winPromoBinding.setViewModel(getViewModel());
        }
        HeaderModeController headerModeController = getHeaderModeController();
        if (headerModeController != null) {
            headerModeController.changeHeaderMode(new HeaderMode.StartMode(new HeaderItem.ContentItem.IconItem(ViewId.TitleId.INSTANCE,
                    Gravity.StartGravity.INSTANCE, null, Integer.valueOf(DefaultIds.headerIcon), null, null,
                    null), null, java.util.Collections.emptyList()));
        }
    }

    /**
     * Casts to GameState, so a result of any other type throws ClassCastException.
     */
    @Override
    public void onResult(Object o) {
        handleState((GameState) o);
    }

    /**
     * The outcome is cast to GameState before handlePromoResult checks it for Reset.
     */
    @Override
    public void onErrorResult(OutcomeBase outcome, StateMessage message) {
        handlePromoResult((GameState) outcome, message);
    }
}
