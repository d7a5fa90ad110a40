package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so absent keys parse to null. The threshold and timestamps stay
 * strings that callers must convert.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val gameId: String? = null,
    val gameName: String? = null,
    val gameTokenId: String? = null,
    val gameType: String? = null,
    val gameQuestionThreshold: String? = null,
    val gameQuestionType: String? = null,
    val gameQuestions: List<GameQuestion>? = null,
    val gameDescription: GameDescription? = null,
    val gameStartTimestamp: String? = null,
    val gameEndTimestamp: String? = null,
    val gameStatus: String? = null,
    val gameGiftType: String? = null,
    val gameMedia: GeneralCardDetails? = null,
    val predictionMedia: List<ResponseMedia>? = null,
    val predictionResult: PredictionResult? = null,
    val gameGiftMedia: GeneralCardDetails? = null,
    val createTimestamp: String? = null,
    val expireTimestamp: String? = null,
    val updateTimestamp: String? = null,
    val isPromoGame: Boolean? = null,

    )
