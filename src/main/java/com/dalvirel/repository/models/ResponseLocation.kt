package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * A media object path for one locale; ResponseMedia picks the one matching the current language.
 */
@JsonClass(generateAdapter = true)
data class ResponseLocation(
    val locale: String?,
    val objectPath: String?
)
