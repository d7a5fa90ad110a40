/*
 * Describes one order as decoded from JSON: explorer and chain used, on-chain and traditional
 * status strings, parties, reference numbers, token details and timestamps.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so partial objects decode without error, and
 * timestamps stay raw strings that are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class BlockchainOrder (
    val blockchainExplorer: String? = null,
    val blockchainUsed: String? = null,
    val boughtFrom: String? = null,
    val createTimestamp: String? = null,
    val expireTimeStamp: String? = null,
    val mobileNumber: String? = null,
    val orderId: String? = null,
    val orderStatusBlockchain: String? = null,
    val orderStatusTraditional: String? = null,
    val receiver: String? = null,
    val referenceNumber: String? = null,
    val sender: String? = null,
    val token: TokenBlockchain? = null,
    val tokenId: String? = null,
    val transactionHash: String? = null,
    val updateTimestamp: String? = null
)
