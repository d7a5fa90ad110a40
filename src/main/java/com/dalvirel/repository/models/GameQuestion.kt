package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Entries in questionAnswers are not parsed as GameAnswer because the list is List<*>. Timestamps
 * stay strings.
 */
@JsonClass(generateAdapter = true)
internal data class GameQuestion(
    val questionId: String? = null,
    val updateTimestamp: String? = null,
    val questionText: String? = null,
    val questionAnswers: List<*>? = null,
    val questionMedia: ResponseMedia? = null,
    val createTimestamp: String? = null,
)
