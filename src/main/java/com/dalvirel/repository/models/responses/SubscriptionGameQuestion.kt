package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

/**
 * correctAnswer is compared by callers; questionAnswers holds the answer texts.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionGameQuestion(
        val correctAnswer: String? = null,
        val questionId: String? = null,
        val questionText: String? = null,
        val questionAnswers: List<String>? = null
)
