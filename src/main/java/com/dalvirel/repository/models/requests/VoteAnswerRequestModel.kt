/*
 * Request body pairing a vote id with the id of the user's chosen answer.
 */
package com.dalvirel.repository.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteAnswerRequestModel (
    val voteId: String? = null,
    val userVoteAnswerId: String? = null
)
