/*
 * Moshi model of an answer; absent keys, isCorrect included, parse to null.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameAnswer(
    val answerText: String? = null,
    val answerMedia: ResponseMedia? = null,
    val isCorrect: Boolean? = null

)
