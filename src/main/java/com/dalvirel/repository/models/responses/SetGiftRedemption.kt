package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

/**
 * Every field is optional; media elements are untyped and left for callers to interpret.
 */
@JsonClass(generateAdapter = true)
data class SetGiftRedemption(
        val setGiftRedemptionDescriptionTitle: String? = null,
        val setGiftRedemptionDescriptionText: String? = null,
        val setGiftRedemptionExtraDetails: String? = null,
        val setGiftRedemptionDescriptionMedia: List<Any>? = null
)
