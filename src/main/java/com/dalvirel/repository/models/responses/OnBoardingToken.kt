/*
 * Moshi-decoded token details (media list, theme color, purchase link and name), each null when
 * absent from the JSON.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.ResponseMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingToken(
        val tokenMedia: List<ResponseMedia>? = null,
        val tokenThemeColor: String? = null,
        val tokenPurchaseLink: String? = null,
        val tokenName: String? = null
)
