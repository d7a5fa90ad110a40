package com.dalvirel.remote.models

import com.squareup.moshi.JsonClass

/**
 * One error of an API error body: a code and its detail text, both required.
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    val code: String,
    val detail: String
)
