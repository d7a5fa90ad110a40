/*
 * Moshi-decoded list of Token assets plus an optional pagination key; assets defaults to empty yet
 * stays nullable.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.NetworkPaginationModel
import com.dalvirel.repository.models.Token
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokensResponse(
    val assets: List<Token>? = emptyList(),
    val lastEvaluatedKey: NetworkPaginationModel? = null
)
