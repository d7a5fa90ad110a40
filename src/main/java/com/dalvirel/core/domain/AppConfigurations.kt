/*
 * Holds app configuration read from JSON through a Moshi-generated adapter; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.dalvirel.core.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigurations(
    var times: Int? = null,
    var interval: Int? = null,
    var isForce: Boolean? = null,
    var isSoft: Boolean? = null,
    var version: String? = null,
    var isExpired: Boolean? = null,
    var isWhatsappEnabled: Boolean? = null,
    var whatsappDeepLink: LocalizedText? = null,
    var supportLink: LocalizedText? = null,
    var refreshDuration: Int? = null,
)
