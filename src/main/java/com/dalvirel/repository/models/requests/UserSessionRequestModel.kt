/*
 * Request body whose only field is an optional refresh token.
 */
package com.dalvirel.repository.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSessionRequestModel (
    val refreshToken: String? = null
)
