package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

/**
 * correctAnswer is compared by callers; questionAnswers elements stay untyped.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionGameQuestion(
        val correctAnswer: String? = null,
        val questionId: String? = null,
        val questionText: String? = null,
        val questionAnswers: List<Any>? = null
)
