/*
 * Declares the win screens' game operations as flows of StateValue: twelve abstract requests plus
 * default methods that give them other names for the use cases. Each default forwards its
 * arguments unchanged, so overriding an abstract method also changes its alias. Parameter order is
 * not uniform, because some methods take gameId before tokenId and others take tokenId first. The
 * defaults keep the order of the method they call.
 */
package repository;

import kotlinx.coroutines.flow.Flow;

import app.state.StateValue;

/**
 * Game data for the win screens. GameRepositoryImpl implements the first twelve methods; the use
 * cases in game.usecase call the default methods below them, each of which forwards to one of the
 * twelve with the same arguments.
 */
public interface GameRepository {
    Flow<StateValue> getSubscriptionGameState(String gameId, String tokenId);

    Flow<StateValue> getGiftCodeState(String tokenId, String gameId, String gameSetId);

    Flow<StateValue> submitGameResult(String tokenId, String gameId, String gameResult, int resultCode);

    Flow<StateValue> getGames(String tokenId);

    Flow<StateValue> getGift(String gameId, String tokenId);

    Flow<StateValue> getUserPrediction(String gameId, String tokenId);

    Flow<StateValue> getPredictionResult(String tokenId);

    Flow<StateValue> submitPrediction(String gameId, String tokenId, String homeTeamPrediction, String awayTeamPrediction);

    Flow<StateValue> validatePromoCode(String code, String gameId, String tokenId);

    Flow<StateValue> submitSubscriptionGame(String tokenId, String gameId, String gameSetId, String gameResult, int page);

    Flow<StateValue> getUserGame(String gameId, String tokenId);

    Flow<StateValue> getGame(String gameId, String tokenId);

    /** The games of a token (GetTokenUseCase). */
    default Flow<StateValue> getToken(String tokenId) {
        return getGames(tokenId);
    }

    /** The user's prediction result for a token (GetTokenDetailsUseCase). */
    default Flow<StateValue> getTokenDetails(String tokenId) {
        // The result flow is requested for the whole token, and no gameId is passed.
        return getPredictionResult(tokenId);
    }

    /** The user's prediction for a game (GetGameDetailsUseCase). */
    default Flow<StateValue> getGameDetails(String gameId, String tokenId) {
        return getUserPrediction(gameId, tokenId);
    }

    /** The user's entry in a game (GetGameEntriesUseCase). */
    default Flow<StateValue> getGameEntries(String gameId, String tokenId) {
        return getUserGame(gameId, tokenId);
    }

    /** The user's subscription game state (GetGameScoreUseCase, WinViewModel's GameLeave). */
    default Flow<StateValue> getGameScore(String gameId, String tokenId) {
        // Both methods take gameId first, so the arguments pass through in the same order.
        return getSubscriptionGameState(gameId, tokenId);
    }

    /** The subscription gift game (GetGameSetUseCase, WinViewModel's GameJoin). */
    default Flow<StateValue> getGameSet(String gameId, String tokenId) {
        // It uses the same gameId, tokenId order as getGift, whose flow is returned as is.
        return getGift(gameId, tokenId);
    }

    /** Validates a promo code (RedeemCodeUseCase). */
    default Flow<StateValue> redeemCode(String code, String gameId, String tokenId) {
        // Code comes first, then gameId and tokenId, the order validatePromoCode uses.
        return validatePromoCode(code, gameId, tokenId);
    }

    /** Submits a game result (SaveGameResultUseCase). */
    default Flow<StateValue> saveGameResult(String tokenId, String gameId, String gameResult, int points) {
        // Trace: saveGameResult(t, g, r, 5) becomes submitGameResult(t, g, r, 5), so 5 arrives as
        // resultCode.
        return submitGameResult(tokenId, gameId, gameResult, points);
    }

    /** Submits a subscription game set result (SaveGameSetResultUseCase). */
    default Flow<StateValue> saveGameSetResult(String tokenId, String gameId, String gameSetId, String gameResult, int points) {
        // Trace: saveGameSetResult(t, g, s, r, 3) calls submitSubscriptionGame(t, g, s, r, 3), so
        // the 3 is received as page.
        return submitSubscriptionGame(tokenId, gameId, gameSetId, gameResult, points);
    }

    /** Redeems the gift of a game set (SaveGameSetUseCase). */
    default Flow<StateValue> saveGameSet(String tokenId, String gameId, String gameSetId) {
        // saveGameSet takes tokenId first, like getGiftCodeState, while getGameSet takes gameId
        // first.
        return getGiftCodeState(tokenId, gameId, gameSetId);
    }

    /** Submits a score prediction (SavePredictionUseCase). */
    default Flow<StateValue> savePrediction(String gameId, String tokenId, String homeTeamPrediction, String awayTeamPrediction) {
        // Home and away predictions stay strings here and reach submitPrediction unchanged and
        // unparsed.
        return submitPrediction(gameId, tokenId, homeTeamPrediction, awayTeamPrediction);
    }
}
