/*
 * Moshi model tying an apiUrl, errorCode and statusCode to arText and enText; absent keys parse to
 * null.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessage(
    val apiUrl: String? = null,
    val arText: String? = null,
    val enText: String? = null,
    val errorCode: String? = null,
    val statusCode: String? = null,

    )
