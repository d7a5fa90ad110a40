/*
 * Moshi-mapped user prediction for one game, holding home and away predictions as nullable
 * strings.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPrediction(
    val userUUID: String? = null,
    val awayTeamPrediction: String? = null,
    val homeTeamPrediction: String? = null,
    val gameId: String? = null
)
