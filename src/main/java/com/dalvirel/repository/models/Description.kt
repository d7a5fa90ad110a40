package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * A localized description: both locale and text are required.
 */
@JsonClass(generateAdapter = true)
data class Description(
    val locale: String,
    val text: String
)
