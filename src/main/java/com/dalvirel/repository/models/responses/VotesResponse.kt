/*
 * Moshi-mapped list of votes; the field is non-null and defaults to empty.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.VoteModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VotesResponse(
    val votes: List<VoteModel> = emptyList()
)
