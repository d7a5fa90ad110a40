/*
 * Moshi model of one vote answer, with optional media, text, timestamps and vote count; every
 * property defaults to null when absent.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseVoteAnswer(
        val answerId: String? = null,
        val answerMedia: ResponseMedia? = null,
        val answerText: String? = null,
        val createTimestamp: String? = null,
        val expireTimestamp: String? = null,
        val updateTimestamp: String? = null,
        val voteCount: Int? = null
)
