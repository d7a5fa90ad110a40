/*
 * Holds an invoice parsed from JSON; every field is nullable and defaults to null, so absent keys
 * are allowed.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Invoice(
    val amount: String? = null,
    val currency: List<ResponseLocalizedText>? = null,
    val invoiceId: String? = null,
    val invoiceMedia: List<ResponseMedia>? = null,
    val paymentDate: String? = null,
    val serialNumber: Int? = null,
    val tokenDetails: InvoiceTokenDetails? = null
)
