/*
 * Moshi-mapped session details; accessToken has no default, so Kotlin callers must always pass it.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSessionInfoResponse(
    val uuid: String? = null,
    val username: String? = null,
    val phoneNumber: String? = null,
    val accessToken: String?
)
