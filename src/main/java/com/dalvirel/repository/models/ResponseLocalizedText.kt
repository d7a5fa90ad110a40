package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * One text in one locale, as the server sends it in lists of localized values. Both fields may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class ResponseLocalizedText(
    val locale: String?,
    val text: String?
)
