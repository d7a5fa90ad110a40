package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass
import app.locale.LocaleManager

/**
 * Represents a section, composed of textual attributes, actions, media and subsections
 */
@JsonClass(generateAdapter = true)
data class SectionCard(
    val sectionAttributes: List<SectionAttribute> = emptyList(),
    val sectionScroll: String? = null,
    val sectionActions: List<ResponseSectionAction> = emptyList(),
    val subSections: List<SectionCard> = emptyList(),
    val sectionType: String? = null,
    val sectionMedia: List<ResponseMedia> = emptyList(),
    val sectionTextualAttributes: List<SectionTextualAttribute> = emptyList(),
) {
    // Text of the textual attribute named [key] in the current locale, or null
    fun findLocalizedText(key: String): String? =
        sectionTextualAttributes.find { it.attributeName == key }
            ?.attributeValues?.find { it.locale == LocaleManager.instance.getCurrentLanguage().locale }?.text
}
