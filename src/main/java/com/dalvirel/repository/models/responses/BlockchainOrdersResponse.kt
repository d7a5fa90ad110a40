/*
 * Wraps a list of orders, which is null rather than empty when the field is absent.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockchainOrdersResponse (
    val blockchainOrders: List<BlockchainOrder>? = null
)
