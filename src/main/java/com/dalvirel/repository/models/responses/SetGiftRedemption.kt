package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

/**
 * Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class SetGiftRedemption(
        val setGiftRedemptionDescriptionTitle: String? = null,
        val setGiftRedemptionDescriptionText: String? = null,
        val setGiftRedemptionExtraDetails: String? = null,
        val setGiftRedemptionDescriptionMedia: List<ResponseMedia>? = null
)
