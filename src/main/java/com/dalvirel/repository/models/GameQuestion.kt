package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Entries in questionAnswers are parsed as GameAnswer. Timestamps stay strings.
 */
@JsonClass(generateAdapter = true)
data class GameQuestion(
    val questionId: String? = null,
    val updateTimestamp: String? = null,
    val questionText: String? = null,
    val questionAnswers: List<GameAnswer>? = null,
    val questionMedia: ResponseMedia? = null,
    val createTimestamp: String? = null,
)
