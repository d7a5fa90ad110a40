/*
 * Moshi-decoded subscription gift game holding ids, its GameSet list, description, media, gift
 * details and timestamps, with every field nullable.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.GameDescription
import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

/**
 * Timestamps are kept as strings and validityDuration as a plain Int, so no parsing or unit
 * conversion happens in this class.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionGiftGame (
        val gameId: String? = null,
        val gameName: String? = null,
        val gameTokenId: String? = null,
        val gameSets: List<GameSet>? = null,
        val validityDuration: Int? = null,
        val gameDescription: GameDescription? = null,
        val gameMedia: List<ResponseMedia>? = null,
        val gameGiftType: String? = null,
        val gameGiftMedia: List<ResponseMedia>? = null,
        val isDeleted: Boolean? = null,
        val createTimestamp: String? = null,
        val expireTimestamp: String? = null,
        val updateTimestamp: String? = null
)
