/*
 * Suspending calls to the game back end; each must run inside a coroutine and returns the parsed
 * response model. The session token is passed as tokenId, but its position varies between calls.
 * Most parameters are String, so swapping two positional arguments still compiles.
 */
package app.game.remote

import com.dalvirel.repository.models.UserGame
import com.dalvirel.repository.models.responses.GameResponse
import com.dalvirel.repository.models.responses.GamesResponse
import com.dalvirel.repository.models.responses.PromoCodeValidationResponse
import com.dalvirel.repository.models.responses.SubmitGameResponse
import com.dalvirel.repository.models.responses.SubmitPredictResponse
import com.dalvirel.repository.models.responses.SubmitSubscriptionGameResponse
import com.dalvirel.repository.models.responses.SubscriptionGiftGame
import com.dalvirel.repository.models.responses.UserPrediction
import com.dalvirel.repository.models.responses.UserPredictionResult
import com.dalvirel.repository.models.responses.UserSubscriptionGame

/**
 * The game back end: quiz games, subscription gift games, promo codes and score predictions.
 * Parameter order differs between calls; GameApiClient documents each.
 */
interface GameApi {
    suspend fun getGame(tokenId: String, gameId: String): GameResponse

    /**
     * gameId comes before tokenId here, the reverse of getGame, and the same holds for the next
     * two calls.
     */
    suspend fun getUserGame(gameId: String, tokenId: String): UserGame

    suspend fun getSubscriptionGift(gameId: String, tokenId: String): SubscriptionGiftGame

    suspend fun getSubscriptionGame(gameId: String, tokenId: String): UserSubscriptionGame

    /**
     * choice is an Int here but a String in submitPredict.
     */
    suspend fun submitGameAnswer(tokenId: String, gameId: String, answer: String, choice: Int): SubmitGameResponse

    /**
     * number is text while maxNumber is an Int.
     */
    suspend fun submitSubscriptionGame(
        tokenId: String,
        subscriptionGameId: String,
        number: String,
        symbol: String,
        maxNumber: Int
    ): SubmitSubscriptionGameResponse

    suspend fun getPredictionResult(tokenId: String): UserPredictionResult

    suspend fun getGames(tokenId: String): GamesResponse

    /**
     * tokenId comes last here, after promoCode and id.
     */
    suspend fun validatePromoCode(promoCode: String, id: String, tokenId: String): PromoCodeValidationResponse

    suspend fun submitPredict(tokenId: String, gameId: String, answerId: String, choice: String): SubmitPredictResponse

    suspend fun getPrediction(tokenId: String, gameId: String): UserPrediction

    /**
     * Returns the same model type as getSubscriptionGame.
     */
    suspend fun redeemGift(tokenId: String, giftGameId: String, code: String): UserSubscriptionGame
}
