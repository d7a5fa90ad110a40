/*
 * Moshi-decoded prize entry with text, title, media and type; any key missing from the JSON stays
 * null.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPrize(
        val setPrizeText: String? = null,
        val setPrizeTitle: String? = null,
        val setPrizeMedia: List<ResponseMedia>? = null,
        val setPrizeType: String? = null
)
