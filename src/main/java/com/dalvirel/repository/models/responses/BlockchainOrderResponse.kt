/*
 * Wraps a single order, which is null when the response lacks the field.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockchainOrderResponse (
    val blockchainOrder: BlockchainOrder? = null
)
