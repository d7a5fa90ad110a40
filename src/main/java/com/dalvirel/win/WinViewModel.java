package com.dalvirel.win;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.UiAction;

import common.ErrorCodes;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.game.GameAction;
import app.game.GameState;

import javax.inject.Inject;

import kotlin.text.Regex;

import kotlinx.coroutines.flow.Flow;

import app.model.ErrorInfo;
import app.model.GameDetails;
import app.model.GiftGameResult;
import app.model.UpdateIdTokenDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.AppStrings;

import domain.usecase.ObserveSessionUseCase;

import app.state.ErrorType;
import app.state.StateMessage;
import app.state.StateValue;

import kotlin.NoWhenBranchMatchedException;

import game.usecase.GetGameDetailsUseCase;
import game.usecase.GetGameEntriesUseCase;
import game.usecase.GetGameSetUseCase;
import game.usecase.GetGameUseCase;
import game.usecase.GetGameScoreUseCase;
import game.usecase.SaveGameSetUseCase;
import game.usecase.SaveGameResultUseCase;
import game.usecase.SavePredictionUseCase;
import game.usecase.SaveGameSetResultUseCase;
import game.usecase.RedeemCodeUseCase;

/**
 * Holds the current game, user name and id token, turns each GameAction into one use-case flow in
 * handleAction, and turns each result into a screen state in reduce. Every GameAction subtype
 * needs a branch in both methods, or NoWhenBranchMatchedException is thrown.
 */
@HiltViewModel
public final class WinViewModel extends BaseViewModel {
    /**private property to hold Game Info*/
    @Nullable
    private GameDetails game;
    /**private user name property*/
    @Nullable
    private String userName;
    /**private GetGameUseCase property*/
    private GetGameUseCase gameUseCase;
    /**private use case property for the user game*/
    private GetGameEntriesUseCase userGameUseCase;
    /**private use case property to submit the game result*/
    private SaveGameResultUseCase submitGameResultUseCase;
    /**private SavePredictionUseCase property*/
    private SavePredictionUseCase submitPredictResultUseCase;
    /**private use case property to get a subscription game by id*/
    private GetGameSetUseCase getSubscriptionGameByIdUseCase;
    /**private GetGameScoreUseCase property*/
    private GetGameScoreUseCase getUserSubscriptionGameUseCase;
    /**private SaveGameSetResultUseCase property*/
    private SaveGameSetResultUseCase submitSubscriptionGameResultUseCase;
    /**private use case property to update the id token*/
    private ObserveSessionUseCase updateIdTokenUseCase;
    /**private use case property to get the user prediction*/
    private GetGameDetailsUseCase getUserPredictionUseCase;
    /**private RedeemCodeUseCase property*/
    private RedeemCodeUseCase validatePromoCodeUseCase;
    /**private SaveGameSetUseCase property*/
    private SaveGameSetUseCase redeemGiftUseCase;
    /**private long property to delay poll interval*/
    private long pollDelayMillis = 20000L;
    /**private string token property*/
    @Nullable
    private String idToken;
    /**Mutable PromoError property of type integer. Used for promocode error live data events*/
    private final MutableLiveData<Integer> promoError = new MutableLiveData<>(Integer.valueOf(0));
    /** property to hold the state of the loading
     * and initialises loading value to false.*/
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**constructor function
     * @param gameUseCase
     * @param userGameUseCase
     * @param submitGameResultUseCase
     * @param submitPredictResultUseCase
     * @param getSubscriptionGameByIdUseCase
     * @param getUserSubscriptionGameUseCase
     * @param submitSubscriptionGameResultUseCase
     * @param updateIdTokenUseCase
     * @param getUserPredictionUseCase
     * @param validatePromoCodeUseCase
     * @param redeemGiftUseCase
     */
    @Inject
    public WinViewModel(
            @NotNull GetGameUseCase gameUseCase,
            @NotNull GetGameEntriesUseCase userGameUseCase,
            @NotNull SaveGameResultUseCase submitGameResultUseCase,
            @NotNull SavePredictionUseCase submitPredictResultUseCase,
            @NotNull GetGameSetUseCase getSubscriptionGameByIdUseCase,
            @NotNull GetGameScoreUseCase getUserSubscriptionGameUseCase,
            @NotNull SaveGameSetResultUseCase submitSubscriptionGameResultUseCase,
            @NotNull ObserveSessionUseCase updateIdTokenUseCase,
            @NotNull GetGameDetailsUseCase getUserPredictionUseCase,
            @NotNull RedeemCodeUseCase validatePromoCodeUseCase,
            @NotNull SaveGameSetUseCase redeemGiftUseCase
    ) {
        // Hilt supplies all eleven use cases, and each of the eleven GameAction branches in
        // handleAction uses exactly one of them.
        this.gameUseCase = gameUseCase;
        this.userGameUseCase = userGameUseCase;
        this.submitGameResultUseCase = submitGameResultUseCase;
        this.submitPredictResultUseCase = submitPredictResultUseCase;
        this.getSubscriptionGameByIdUseCase = getSubscriptionGameByIdUseCase;
        this.getUserSubscriptionGameUseCase = getUserSubscriptionGameUseCase;
        this.submitSubscriptionGameResultUseCase = submitSubscriptionGameResultUseCase;
        this.updateIdTokenUseCase = updateIdTokenUseCase;
        this.getUserPredictionUseCase = getUserPredictionUseCase;
        this.validatePromoCodeUseCase = validatePromoCodeUseCase;
        this.redeemGiftUseCase = redeemGiftUseCase;
    }

    /**function to set the loading state
     * @param value */
    private final void setLoading(boolean value) {
        /**set the loading state*/
        this.loading.setValue(value);
    }
    /**function to get the loading
     * @return LiveData */
    public final LiveData getLoading() {
        return this.loading;
    }
    /**
     * Function to set delay
     * @param poll
     */
    public final void setPollDelayMillis(long poll) {
        /**set the delay poll property*/
        this.pollDelayMillis = poll;
    }
    /**
     * Function to set a Game Info
     * @param game
     */
    public final void setGame(@Nullable GameDetails game) {
        /**set the game property*/
        this.game = game;
    }
    /**
     * Function to set the user name
     * @param user
     */
    public final void setUserName(@Nullable String user) {
        /**set the userName property*/
        this.userName = user;
    }
    /**
     * Function to set Id Token
     * @param idToken
     */
    public final void setIdToken(String idToken) {
        /**set the idToken property*/
        this.idToken = idToken;
    }

    /**
     * This is a custom function defined to handle promocode validation
     * @param skipValidation
     * @param promoCode
     */
    public final void validatePromoCode(boolean skipValidation, @NotNull CharSequence promoCode) {
        // valid stays false when skipValidation is true, so skipping validation always turns
        // loading off and leaves promoError unchanged.
        boolean valid = false;
        if (!skipValidation) {
            // An empty code is reported as emptyPromoCode. A non-empty code must match the pattern
            // below, which requires exactly six characters from its class, and any other code is
            // reported as invalidPromoCode.
            if (promoCode.length() == 0) {
                /**set the error to mutable promoError property with
                 * the data value of promocode is empty*/
                this.promoError.setValue(Integer.valueOf(ErrorCodes.emptyPromoCode));
            } else if (new Regex("^[([0-9]|[a-z]|[A-Z]|[ء-ي])]{6}$").matches(promoCode)) {
                /**set the promoError mutable state to null*/
                this.promoError.setValue(null);
            } else {
                /**set the error to mutable promoError property with
                 * the data value of promocode is invalid*/
                this.promoError.setValue(Integer.valueOf(AppStrings.invalidPromoCode));
            }
            // Only reached when validation runs, and the result decides whether loading is
            // switched on below.
            valid = this.promoError.getValue() == null;
        }
        /**set the loading to false or true based on promoError mutable property*/
        setLoading(valid);
    }

    /**
     * These three base-class hooks cast the UiAction to GameAction, so any other UiAction type
     * throws ClassCastException here.
     */
    @Override
    public Flow createFlow(UiAction action) {
        return handleAction((GameAction) action);
    }

    /**
     * The same cast rule as processAction applies, and the work is done in applyResultEffects.
     */
    @Override
    public StateValue.DataStateValue createSuccessEvent(UiAction action, StateMessage response) {
        return applyResultEffects((GameAction) action, response);
    }

    /**
     * The same cast rule as processAction applies, and the work is done in reduce.
     */
    @Override
    public StateValue createEvent(UiAction action, Object result) {
        return reduce((GameAction) action, result);
    }

    /**
     * Function to get Game Info from source
     * @return game
     */
    @Nullable
    public final GameDetails getGame() {
        /**return the game property*/
        return this.game;
    }
    /**
     * Function to get Username from source
     * @return userName
     */
    @Nullable
    public final String getUserName() {
        /**return the userName property*/
        return this.userName;
    }
    /**
     * Function to get Game promoError from source
     * @return error
     */
    @NotNull
    public final LiveData getPromoError() {
        /**return the promoError property*/
        return this.promoError;
    }
    /**function to get the idToken*/
    @Nullable
    public final String getIdToken() {
        /**return the idToken property*/
        return this.idToken;
    }
    /**Function to handle actions
     * @param action
     */
    @NotNull
    public Flow handleAction(@NotNull GameAction action) {
        // The use cases take their arguments in different orders, some with the token first and
        // others with the game id first. Keep each call's order as written.
        Flow flow;
        if (action instanceof GameAction.GameStart) {
            /**store the result in flow property with the data
             * received from game use case*/
            flow = this.gameUseCase.execute(((GameAction.GameStart)action).getTokenId(), ((GameAction.GameStart)action).getGameId());
        } else if (action instanceof GameAction.GameEnd) {
            /**store the result in flow property with the data
             * received from user game use case*/
            flow = this.userGameUseCase.execute(((GameAction.GameEnd)action).getGameId(), ((GameAction.GameEnd)action).getTokenId());
        } else if (action instanceof GameAction.GameResult) {
            // The token comes first, then the game id, the result and the points.
            flow = submitGameResultUseCase.execute(((GameAction.GameResult) action).getTokenId(),
                    ((GameAction.GameResult) action).getGameId(),
                    ((GameAction.GameResult) action).getGameResult(),
                    ((GameAction.GameResult) action).getPoints());
            /**store the result in flow property with the data
             * received from game result use case*/
        } else if (action instanceof GameAction.Refresh) {
            /**store the result in flow property with the data
             * received from update token use case*/
            flow = updateIdTokenUseCase.observe();
        } else if (action instanceof GameAction.MatchPrediction) {
            // The home prediction comes before the away prediction, and swapping them would submit
            // the teams reversed.
            flow = submitPredictResultUseCase.execute(((GameAction.MatchPrediction) action).getTokenId(),
                    ((GameAction.MatchPrediction) action).getGameId(),
                    ((GameAction.MatchPrediction) action).getHomeTeamPrediction(),
                    ((GameAction.MatchPrediction) action).getAwayTeamPrediction());
            /**store the result in flow property with the data
             * received from submit result use case*/
        } else if (action instanceof GameAction.GamePause) {
            // GamePause, GameJoin and GameLeave all pass the game id before the token.
            flow = getUserPredictionUseCase.execute(((GameAction.GamePause) action).getGameId(), ((GameAction.GamePause) action).getTokenId());
            /**store the result in flow property with the data
             * received from user prediction use case*/
        } else if (action instanceof GameAction.GameJoin) {
            flow = getSubscriptionGameByIdUseCase.execute(((GameAction.GameJoin) action).getGameId(), ((GameAction.GameJoin) action).getTokenId());
            /**store the result in flow property with the data
             * received from subscription game use case*/
        } else if (action instanceof GameAction.GameLeave) {
            flow = getUserSubscriptionGameUseCase.execute(((GameAction.GameLeave) action).getGameId(), ((GameAction.GameLeave) action).getTokenId());
            /**store the result in flow property with the data
             * received from user subscription game use case*/
        } else if (action instanceof GameAction.SetResult) {
            // The order is token, game id, game-set id, then result and score.
            flow = submitSubscriptionGameResultUseCase.execute(((GameAction.SetResult) action).getTokenId(), ((GameAction.SetResult) action).getGameId(), ((GameAction.SetResult) action).getGameSetId(), ((GameAction.SetResult) action).getGameResult(), ((GameAction.SetResult) action).getScore());
            /**store the result in flow property with the data
             * received from submit subscription game result use case*/
        } else if (action instanceof GameAction.ApplyPromo) {
            // The promo code comes first and the token last, unlike most other branches.
            flow = validatePromoCodeUseCase.execute(((GameAction.ApplyPromo) action).getPromoCode(), ((GameAction.ApplyPromo) action).getGameId(), ((GameAction.ApplyPromo) action).getTokenId());
            /**store the result in flow property with the data
             * received from validate promo code use case*/
        } else if (action instanceof GameAction.GameSetStart) {
            // GameSetStart goes through redeemGiftUseCase, with the game-set id passed last.
            flow = redeemGiftUseCase.execute(((GameAction.GameSetStart) action).getTokenId(), ((GameAction.GameSetStart) action).getGameId(), ((GameAction.GameSetStart) action).getGameSetId());
        } else throw new NoWhenBranchMatchedException();
        /**return flow property*/
        return flow;
    }

    /**
     * Builds the base success event, then may override its value. ErrorTypeThird on any action
     * yields Reset, and for GameLeave four further error types map to Finished, Paused, Loading or
     * Cancelled. A null response leaves the base event unchanged.
     */
    public StateValue.DataStateValue applyResultEffects(GameAction action, @Nullable StateMessage response) {
        StateValue.DataStateValue dataState = super.createSuccessEvent(action, response);
        // This check runs for every action, before the GameLeave mapping. The two never both
        // match, because the error types compared are different.
        if (Intrinsics.areEqual(response != null ? response.getErrorType() : null, ErrorType.ErrorTypeThird.INSTANCE)) {
            dataState.setValue(GameState.Reset.INSTANCE);
        }
        if (action instanceof GameAction.GameLeave) {
            GameState state;
            if (Intrinsics.areEqual(response != null ? response.getErrorType() : null, ErrorType.ErrorTypeNinth.INSTANCE)) {
                state = GameState.Finished.INSTANCE;
                dataState.setValue(state);
            } else if (Intrinsics.areEqual(response != null ? response.getErrorType() : null, ErrorType.ErrorTypeSixth.INSTANCE)) {
                state = GameState.Paused.INSTANCE;
                dataState.setValue(state);
            } else if (Intrinsics.areEqual(response != null ? response.getErrorType() : null, ErrorType.ErrorTypeSeventh.INSTANCE)) {
                state = GameState.Loading.INSTANCE;
                dataState.setValue(state);
            } else if (Intrinsics.areEqual(response != null ? response.getErrorType() : null, ErrorType.ErrorTypeEighth.INSTANCE)) {
                state = GameState.Cancelled.INSTANCE;
                dataState.setValue(state);
            }
            // For GameLeave only, the error type is cleared on the response after mapping, so
            // later readers of the same response see none. Other actions keep theirs.
            if (response != null) {
                response.setErrorType(null);
            }
        }
        return dataState;
    }

    /**
     * Maps a use-case result to a screen state. A result of an unexpected type becomes null, or
     * false for GameEnd, rather than throwing, while an unknown action still throws.
     */
    public StateValue reduce(GameAction action, Object result) {
        StateValue.ErrorStateValue state;
        if (action instanceof GameAction.GameStart) {
            // GameStart also replaces the stored game, so a result that is not GameDetails clears
            // it to null.
            this.game = result instanceof GameDetails ? (GameDetails) result : null;
            state = new StateValue.ErrorStateValue(new GameState.Content(this.game), null, false, 6, null);
        } else if (action instanceof GameAction.GameEnd) {
            // Enabled is true only when the result is a String, and any other result, including
            // null, gives false.
            state = new StateValue.ErrorStateValue(new GameState.Enabled(result instanceof String), null, false, 6, null);
        } else if (action instanceof GameAction.GameResult) {
            state = new StateValue.ErrorStateValue(GameState.Empty.INSTANCE, null, false, 6, null);
        } else if (action instanceof GameAction.MatchPrediction) {
            state = new StateValue.ErrorStateValue(GameState.Idle.INSTANCE, null, false, 6, null);
        } else if (action instanceof GameAction.GamePause) {
            ErrorInfo prediction = result instanceof ErrorInfo ? (ErrorInfo) result : null;
            state = new StateValue.ErrorStateValue(new GameState.Failure(prediction), null, false, 6, null);
        } else if (action instanceof GameAction.GameJoin) {
            GameDetails subscriptionGame = result instanceof GameDetails ? (GameDetails) result : null;
            state = new StateValue.ErrorStateValue(new GameState.Loaded(subscriptionGame), null, false, 6, null);
        } else if (action instanceof GameAction.GameLeave) {
            GiftGameResult giftResult = result instanceof GiftGameResult ? (GiftGameResult) result : null;
            state = new StateValue.ErrorStateValue(new GameState.Ready(giftResult), null, false, 6, null);
        } else if (action instanceof GameAction.SetResult) {
            state = new StateValue.ErrorStateValue(GameState.Closed.INSTANCE, null, false, 6, null);
        } else if (action instanceof GameAction.Refresh) {
            // A missing or differently typed token result gives a Title with a null hash id.
            UpdateIdTokenDataModel tokenModel = result instanceof UpdateIdTokenDataModel ? (UpdateIdTokenDataModel) result : null;
            String hashId = tokenModel != null ? tokenModel.getHashId() : null;
            state = new StateValue.ErrorStateValue(new GameState.Title(hashId), null, false, 6, null);
        } else if (action instanceof GameAction.ApplyPromo) {
            state = new StateValue.ErrorStateValue(GameState.Dismissed.INSTANCE, null, false, 6, null);
        } else if (action instanceof GameAction.GameSetStart) {
            String message = result instanceof String ? (String) result : null;
            state = new StateValue.ErrorStateValue(new GameState.Message(message), null, false, 6, null);
        } else throw new NoWhenBranchMatchedException();
        return state;
    }
}
