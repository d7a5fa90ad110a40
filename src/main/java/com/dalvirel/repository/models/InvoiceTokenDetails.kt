package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * The token's media and its name in each locale; both lists may be null.
 */
@JsonClass(generateAdapter = true)
data class InvoiceTokenDetails(
    val tokenMedia: List<ResponseMedia>? = null,
    val tokenName: List<ResponseLocalizedText>? = null
)
