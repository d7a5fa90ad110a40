package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Both lists are untyped, so callers must check element types before use.
 */
@JsonClass(generateAdapter = true)
data class InvoiceTokenDetails(
    val tokenMedia: List<*>? = null,
    val tokenName: List<*>? = null
)
