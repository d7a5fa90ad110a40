/*
 * Groups an asset's ids, token details, subscription and token count. Every field defaults to
 * null, and only numberOfTokens can be reassigned.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    val assetId: String? = null,
    val assetBlockchainTransactionId: String? = null,
    val assetTokenDetails: TokenDetails? = null,
    var numberOfTokens: Int? = null,
    val assetSubscription: Subscription? = null
)
