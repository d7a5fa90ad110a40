/*
 * Moshi-mapped user vote: user, vote and chosen answer ids with create, update and expire
 * timestamp strings.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVoteResponse(
    val createTimestamp: String? = null,
    val expireTimestamp: String? = null,
    val updateTimestamp: String? = null,
    val userUUID: String? = null,
    val userVoteAnswerId: String? = null,
    val voteId: String? = null
)
