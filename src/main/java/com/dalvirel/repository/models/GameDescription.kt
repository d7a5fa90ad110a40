package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

/**
 * Elements of the media list are untyped, so callers must cast each entry themselves.
 */
@JsonClass(generateAdapter = true)
internal data class GameDescription(
    val gameDescriptionMedia: List<*>? = null,
    val gameDescriptionTitle: String? = null,
    val gameDescriptionText: String? = null

)
