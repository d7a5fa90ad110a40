/*
 * Moshi model for one subscription-game result string, defaulting to null.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitSubscriptionGameResponse(
        val submitSubscriptionGameResultResponse: String? = null
)
