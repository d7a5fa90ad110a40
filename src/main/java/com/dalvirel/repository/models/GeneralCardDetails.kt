/*
 * Holds card content that Moshi reads from JSON through GeneralCardDetailsJsonAdapter, and turns
 * it into a SectionCard. Every field defaults to null, or to an empty media list, so an object
 * with keys missing still builds a usable instance. toSectionCard reads the current language from
 * LocaleManager on each call, so its result depends on the locale in effect at that moment.
 */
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
     * The form Java callers use: each set bit of mask (1 id, 2 infoText, 4 media, 8 subtitle,
     * 16 title) gives that argument its default, as an omitted Kotlin argument would. marker is
     * unused.
     */
    constructor(id: String?, infoText: String?, media: List<ResponseMedia>?, subtitle: String?, title: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else infoText,
        if (mask and 4 != 0 || media == null) emptyList() else media,
        if (mask and 8 != 0) null else subtitle,
        if (mask and 16 != 0) null else title
    )

    /**
     * Maps title, subtitle and infoText to TITLE_TEXT, BODY_TEXT and INFO_TEXT, each holding one
     * localized text tagged with the current locale. A null field still gets its attribute, with
     * null text, so the list always has three entries in that order.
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
