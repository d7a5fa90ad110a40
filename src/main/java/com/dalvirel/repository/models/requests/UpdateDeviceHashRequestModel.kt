/*
 * Request body pairing an optional login hash with an optional login key.
 */
package com.dalvirel.repository.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDeviceHashRequestModel (
    val loginHash: String? = null,
    val loginKey: String? = null
)
