package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.AppConfigurations
import com.squareup.moshi.JsonClass

/**
 * Decoding fails unless android is present and non-null; every other field may be missing.
 */
@JsonClass(generateAdapter = true)
data class AppConfigurationsResponse (
    val android: AppConfigurations,
    val whatsappDeepLinks: List<String>? = null,
    val supportLinks: List<SupportLink>? = null,
    val whatsappFlowEnabled: Boolean? = null,
    val refreshDuration: Int? = null
)
