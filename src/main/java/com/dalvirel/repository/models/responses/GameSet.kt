/*
 * Describes one game set: its category, description media, redirection type and link, timer,
 * prizes, a question-pool file alongside an inline question list, gift flags, and separate
 * redemption settings for game-over and winner outcomes.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

/**
 * All sixteen fields default to null, so callers must handle missing values, and the timestamps
 * remain unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class GameSet (
    val setId: String? = null,
    val setCategory: String? = null,
    val setDescriptionMedia: List<ResponseMedia>? = null,
    val setRedirectionType: String? = null,
    val setTimerDuration: Int? = null,
    val setExternalLink: String? = null,
    val setPrize: List<SetPrize>? = null,
    val setQuestionsPoolFile: String? = null,
    val setQuestions: List<SubscriptionGameQuestion>? = null,
    val isGiftCode: Boolean? = null,
    val isGameOverGift: Boolean? = null,
    val setGiftRedemptionGameOver: SetGiftRedemption? = null,
    val setGiftRedemptionWinner: SetGiftRedemption? = null,
    val createTimestamp: String? = null,
    val expireTimestamp: String? = null,
    val updateTimestamp: String? = null
)
