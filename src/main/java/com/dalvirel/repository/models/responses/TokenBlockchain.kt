/*
 * Moshi-decoded token record pairing a blockchain address and token id with its media and name,
 * all nullable.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenBlockchain (
        val tokenBlockchainAddress: String? = null,
        val tokenId: String? = null,
        val tokenMedia: List<ResponseMedia>? = null,
        val tokenName: String? = null
)
