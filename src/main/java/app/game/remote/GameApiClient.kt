/*
 * Maps each game, subscription-game, prediction, promo-code and gift operation of GameApi onto a
 * single REST call made through the injected RestClient. Every method follows the same order. It
 * fetches the session, then builds RestOptions from a path, query parameters and, for POSTs, a
 * JSON body. It attaches the session as the Authorization header and passes the options, HTTP
 * method and expected response class to sendRequest, returning that result unchanged. No state is
 * kept between calls apart from the two injected collaborators.
 */
package app.game.remote

import api.rest.HttpMethod
import api.rest.RestClient
import com.amplifyframework.api.rest.RestOptions
import com.dalvirel.repository.models.UserGame
import com.dalvirel.repository.models.requests.GameAnswerRequestModel
import com.dalvirel.repository.models.requests.PredictAnswerRequestModel
import com.dalvirel.repository.models.requests.PromoCodeRequestModel
import com.dalvirel.repository.models.requests.RedeemGiftRequestModel
import com.dalvirel.repository.models.requests.SubscriptionGameAnswerRequestModel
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
import json.JsonParser

/**
 * The RestClient supplies both the session value and the transport, while the JsonParser is used
 * only by the POST methods to turn request models into JSON.
 */
internal class GameApiClient(
    private val dataSourceService: RestClient,
    private var serializationAdapter: JsonParser
) : GameApi {
    override suspend fun getGame(
        tokenId: String,
        gameId: String
    ): GameResponse {
        // Fetched before the options are built because the value goes straight into the
        // Authorization header; each call asks for the session again instead of reusing one.
        val session = dataSourceService.fetchSession()
        // Shares the "/game" path and GET method with getGames, and differs only by the extra
        // gameId query parameter.
        val restOptions = RestOptions.builder()
            .addPath("/game")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                    "gameId" to gameId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        // The class token tells sendRequest which type to decode the response into; whatever it
        // returns or throws reaches the caller directly.
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = GameResponse::class.java
        )
    }

    /**
     * Parameters come in gameId, tokenId order, the reverse of getGame, so positional callers must
     * keep them straight; both still become query parameters with the same names.
     */
    override suspend fun getUserGame(
        gameId: String,
        tokenId: String
    ): UserGame {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/game")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                    "gameId" to gameId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = UserGame::class.java
        )
    }

    /**
     * Reads from "/subscription-game", while getSubscriptionGame reads "/user/subscription-game"
     * with identical query parameters, so the path alone separates gift data from the user's own
     * game.
     */
    override suspend fun getSubscriptionGift(
        gameId: String,
        tokenId: String
    ): SubscriptionGiftGame {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/subscription-game")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                    "gameId" to gameId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = SubscriptionGiftGame::class.java
        )
    }

    override suspend fun getSubscriptionGame(
        gameId: String,
        tokenId: String
    ): UserSubscriptionGame {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/subscription-game")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                    "gameId" to gameId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = UserSubscriptionGame::class.java
        )
    }

    /**
     * Here choice is an Int, whereas submitPredict takes its choice as a String.
     */
    override suspend fun submitGameAnswer(
        tokenId: String,
        gameId: String,
        answer: String,
        choice: Int
    ): SubmitGameResponse {
        val session = dataSourceService.fetchSession()
        // Unlike the other POSTs with a query string, tokenId travels inside the body model as its
        // fourth constructor argument, and no query parameters are added to this request.
        val gameAnswerRequestModel = GameAnswerRequestModel(gameId, answer, choice, tokenId)
        // The class token tells the parser which type to serialise. The resulting string is
        // encoded with toByteArray, which uses UTF-8 by default in Kotlin.
        val jsonRequest =
            serializationAdapter.toJson(gameAnswerRequestModel, GameAnswerRequestModel::class.java)
        val restOptions = RestOptions.builder()
            .addPath("/user/game/result")
            .addBody(jsonRequest.toByteArray())
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = SubmitGameResponse::class.java
        )
    }

    /**
     * Posts to the same "/user/subscription-game" path that getSubscriptionGame reads with GET, so
     * only the HTTP method distinguishes submit from read.
     */
    override suspend fun submitSubscriptionGame(
        tokenId: String,
        subscriptionGameId: String,
        number: String,
        symbol: String,
        maxNumber: Int
    ): SubmitSubscriptionGameResponse {
        val session = dataSourceService.fetchSession()
        // tokenId is not part of this model; it is added to the query string after the header
        // below.
        val subscriptionGameAnswerRequestModel = SubscriptionGameAnswerRequestModel(
            subscriptionGameId,
            number,
            symbol,
            maxNumber
        )
        val jsonRequest = serializationAdapter.toJson(
            subscriptionGameAnswerRequestModel,
            SubscriptionGameAnswerRequestModel::class.java
        )
        val restOptions = RestOptions.builder()
            .addPath("/user/subscription-game")
            .addBody(jsonRequest.toByteArray())
            .addHeader(
                "Authorization",
                session
            )
            .addQueryParameters(mapOf("tokenId" to tokenId))
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = SubmitSubscriptionGameResponse::class.java
        )
    }

    /**
     * Uses the same "/user/prediction/result" path as submitPredict, but with GET and tokenId as a
     * query parameter instead of a body.
     */
    override suspend fun getPredictionResult(
        tokenId: String
    ): UserPredictionResult {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/prediction/result")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = UserPredictionResult::class.java
        )
    }

    /**
     * Differs from getGame only by leaving out gameId; both send GET to "/game".
     */
    override suspend fun getGames(
        tokenId: String
    ): GamesResponse {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/game")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = GamesResponse::class.java
        )
    }

    /**
     * The promo code and id go into the JSON body while tokenId goes into the query string, so a
     * complete request needs both parts.
     */
    override suspend fun validatePromoCode(
        promoCode: String,
        id: String,
        tokenId: String
    ): PromoCodeValidationResponse {
        val session = dataSourceService.fetchSession()
        // Arguments are positional, with promoCode first and id second. Swapping the two strings
        // would still compile but would fill the wrong fields.
        val promoCodeRequestModel = PromoCodeRequestModel(
            promoCode,
            id
        )
        val jsonRequest = serializationAdapter.toJson(
            promoCodeRequestModel, PromoCodeRequestModel::class.java
        )
        val restOptions = RestOptions.builder()
            .addPath("/promo-code")
            .addBody(jsonRequest.toByteArray())
            .addHeader(
                "Authorization",
                session
            )
            .addQueryParameters(mapOf("tokenId" to tokenId))
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = PromoCodeValidationResponse::class.java
        )
    }

    /**
     * Posts to the path that getPredictionResult reads with GET, and attaches no query parameters.
     */
    override suspend fun submitPredict(
        tokenId: String,
        gameId: String,
        answerId: String,
        choice: String
    ): SubmitPredictResponse {
        val session = dataSourceService.fetchSession()
        // The constructor takes gameId, tokenId, answerId, choice, which is not the method's
        // parameter order. Since all four are Strings, a reordering here would compile silently.
        val predictAnswerRequestModel = PredictAnswerRequestModel(
            gameId,
            tokenId,
            answerId,
            choice
        )
        val jsonRequest = serializationAdapter.toJson(
            predictAnswerRequestModel, PredictAnswerRequestModel::class.java
        )
        val restOptions = RestOptions.builder()
            .addPath("/user/prediction/result")
            .addBody(jsonRequest.toByteArray())
            .addHeader(
                "Authorization",
                session
            )
            .build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = SubmitPredictResponse::class.java
        )
    }

    /**
     * Asks "/user/prediction" for one game's prediction using both identifiers, whereas
     * getPredictionResult sends only tokenId.
     */
    override suspend fun getPrediction(
        tokenId: String,
        gameId: String
    ): UserPrediction {
        val session = dataSourceService.fetchSession()
        val restOptions = RestOptions.builder()
            .addPath("/user/prediction")
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                    "gameId" to gameId
                )
            )
            .addHeader(
                "Authorization",
                session
            ).build()
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.GET,
            resultType = UserPrediction::class.java
        )
    }

    /**
     * Returns UserSubscriptionGame, the same type getSubscriptionGame produces, so a redeemed gift
     * can be handled like any user subscription game.
     */
    override suspend fun redeemGift(
        tokenId: String,
        giftGameId: String,
        code: String
    ): UserSubscriptionGame {
        val session = dataSourceService.fetchSession()
        // Only giftGameId and code are serialised; tokenId is sent separately as a query
        // parameter.
        val redeemGiftRequestModel = RedeemGiftRequestModel(
            giftGameId,
            code
        )
        val jsonRequest = serializationAdapter.toJson(
            redeemGiftRequestModel, RedeemGiftRequestModel::class.java
        )
        // The "/redeem" suffix on the subscription-game path separates this POST from
        // submitSubscriptionGame, which posts to the bare path.
        val restOptions = RestOptions.builder()
            .addPath("/user/subscription-game/redeem")
            .addBody(jsonRequest.toByteArray())
            .addHeader(
                "Authorization",
                session
            )
            .addQueryParameters(
                mapOf(
                    "tokenId" to tokenId,
                )
            )
            .build()
        // The body and query string are built independently, so a blank code or tokenId is sent as
        // given; nothing here validates the inputs.
        return dataSourceService.sendRequest(
            options = restOptions,
            method = HttpMethod.POST,
            resultType = UserSubscriptionGame::class.java
        )
    }

    companion object
}
