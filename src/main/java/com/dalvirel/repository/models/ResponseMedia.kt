package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass
import app.locale.LocaleManager

@JsonClass(generateAdapter = true)
data class ResponseMedia(
    val location: String? = null,
    val locations: List<ResponseLocation>? = null,
    val descriptions: List<ResponseLocalizedText>? = null,
    val description: String? = null,
    val subType: String? = null,
    val subtype: String? = null,
    val type: String? = null
) {

    /**
     * builds the media url from [location] if not null,
     * otherwise it loops in the locations and finds the location path that matches
     * the current locale and uses it
     */
    fun getUrl(): String? {
        // location wins even when locations has a match. Locale is read at each call. Null when
        // neither gives a path.
        val imageUrl = location ?: locations?.find { it.locale == LocaleManager.instance.getCurrentLanguage().locale }?.objectPath
        // The path is appended as is, with no separator added.
        return imageUrl?.let {
            System.getProperty(MEDIA_URL_PROPERTY, "https://media.example/") + it
        }
    }

    companion object {
        /** The setting that points the media host elsewhere, e.g. at the back-end replacement's /media/. */
        const val MEDIA_URL_PROPERTY = "fantoken.media.url"
    }
}
