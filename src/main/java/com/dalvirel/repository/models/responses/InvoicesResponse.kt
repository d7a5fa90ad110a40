package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.Invoice
import com.squareup.moshi.JsonClass

/**
 * The user's invoices. The list is required, and may be empty.
 */
@JsonClass(generateAdapter = true)
data class InvoicesResponse(
    val invoices: List<Invoice>
)
