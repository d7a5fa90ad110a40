/*
 * Holds a list of section cards plus an optional theme color string, both with defaults.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionsResponse(
        val pageSections: List<SectionCard> = emptyList(),
        val tokenThemeColor: String? = null
)
