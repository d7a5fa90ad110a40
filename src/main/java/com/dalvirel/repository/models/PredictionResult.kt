/*
 * Holds a prediction's team scores as strings plus optional media, all nullable.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredictionResult(
    val awayTeamScore: String? = null,
    val homeTeamScore: String? = null,
    val media: PredictResultMedia? = null
)
