/*
 * Configuration payload with Android settings, optional localized link lists, a flow-enabled flag
 * and a refresh duration.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.AppConfigurations
import com.dalvirel.repository.models.ResponseLocalizedText
import com.squareup.moshi.JsonClass

/**
 * Only android is non-null and has no default, so the generated adapter throws on JSON that lacks
 * it.
 */
@JsonClass(generateAdapter = true)
data class AppConfigurationsResponse (
    val android: AppConfigurations,
    val whatsappDeepLinks: List<ResponseLocalizedText>? = null,
    val supportLinks: List<ResponseLocalizedText>? = null,
    val whatsappFlowEnabled: Boolean? = null,
    val refreshDuration: Int? = null
)
