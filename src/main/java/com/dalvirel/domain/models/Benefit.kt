/*
 * Holds one benefit's title, description, three timestamp strings and logo, all optional,
 * parcelable and JSON-mapped through a generated Moshi adapter.
 */
package com.dalvirel.domain.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Benefit(
    val benefitTitle: String? = null,
    val benefitDescription: String? = null,
    val createTimestamp: String? = null,
    val expireTimestamp: String? = null,
    val updateTimestamp: String? = null,
    val logo: String? = null
) : Parcelable
