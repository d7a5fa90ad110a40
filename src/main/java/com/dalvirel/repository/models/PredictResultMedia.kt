/*
 * Holds prediction media from JSON; descriptions and locations are lists of unspecified element
 * type.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredictResultMedia(
    val descriptions: List<*>? = null,
    val locations: List<*>? = null,
    val subtype: String? = null,
    val type: String? = null
)
