/*
 * Pairs an attribute name with its localized values, which default to an empty list.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionTextualAttribute(
        val attributeName: String,
        val attributeValues: List<ResponseLocalizedText> = emptyList()
)
