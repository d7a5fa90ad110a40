/*
 * Moshi-decoded update result whose isUpdated flag arrives as a nullable string.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDeviceHashResponse(
        val isUpdated: String? = null
)
