/*
 * Response model holding one optional device id, which is null when the JSON field is absent.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmplifyDeviceId (
    val deviceId: String? = null
)
