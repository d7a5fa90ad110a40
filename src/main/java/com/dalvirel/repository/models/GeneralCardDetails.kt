package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass
import app.locale.LocaleManager

@JsonClass(generateAdapter = true)
data class GeneralCardDetails(
    val id: String? = null,
    val infoText: String? = null,
    val media: List<ResponseMedia> = emptyList(),
    val subtitle: String? = null,
    val title: String? = null,
) {
    /**
     * Builds a SectionCard from the three text fields in a fixed order: TITLE_TEXT from title,
     * BODY_TEXT from subtitle, INFO_TEXT from infoText. Each is tagged with the locale current at
     * call time, and null values pass through unchanged.
     */
    fun toSectionCard(type: String): SectionCard {
      return SectionCard(
          sectionType = type,
          sectionMedia = this.media,
          sectionTextualAttributes = listOf(
              SectionTextualAttribute(
                  "TITLE_TEXT",
                  listOf(
                      ResponseLocalizedText(
                          LocaleManager.instance.currentLanguage.locale,
                          title
                      )
                  )
              ),
              SectionTextualAttribute(
                  "BODY_TEXT",
                  listOf(
                      ResponseLocalizedText(
                          LocaleManager.instance.currentLanguage.locale,
                          subtitle
                      )
                  )
              ),
              SectionTextualAttribute(
                  "INFO_TEXT",
                  listOf(
                      ResponseLocalizedText(
                          LocaleManager.instance.currentLanguage.locale,
                          infoText
                      )
                  )
              )
          )
      )
  }
}
