package com.dalvirel.core.domain

import com.squareup.moshi.JsonClass

/**
 * A locale ([first]) and the text for it ([second]); LocalizedText holds a list of these.
 */
@JsonClass(generateAdapter = true)
data class Pair(
    val first: String?,
    val second: String?
)
