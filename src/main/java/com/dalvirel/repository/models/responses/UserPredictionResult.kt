/*
 * Moshi-mapped outcome of a prediction: a nullable correctness flag and an optional ResponseMedia.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPredictionResult(
    val predictedCorrectly: Boolean? = null,
    val predictionResult: ResponseMedia? = null
)
