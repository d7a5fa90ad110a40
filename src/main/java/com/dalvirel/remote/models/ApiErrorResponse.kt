/*
 * Moshi-parsed error body whose errors list holds untyped entries; statusCode stays mutable.
 */
package com.dalvirel.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    val errors: List<*>?,
    var statusCode: String? = null
)
