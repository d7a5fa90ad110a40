/*
 * Holds the parsed details of a token as a Moshi model: every property has a default, so any JSON
 * key may be missing, and the two lists start out empty rather than null when absent.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDetails(

    var createTimestamp: String? = null,

    var expireTimestamp: String? = null,

    var tokenBenefits: List<ResponseBenefit> = mutableListOf(),

    var tokenBenefitsCount: Int? = null,

    var tokenBlockchainAddress: String? = null,

    var tokenCategory: String? = null,

    var tokenId: String? = null,

    var tokenMedia: List<ResponseMedia> = mutableListOf(),

    var tokenName: String? = null,

    var tokenStatus: String? = null,

    var tokenSymbol: String? = null,

    var tokenTotalSupply: Int? = null,

    val availableFeatures: List<String>? = null
)
