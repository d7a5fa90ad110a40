package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * The media list holds ResponseMedia entries.
 */
@JsonClass(generateAdapter = true)
data class GameDescription(
    val gameDescriptionMedia: List<ResponseMedia>? = null,
    val gameDescriptionTitle: String? = null,
    val gameDescriptionText: String? = null

)
