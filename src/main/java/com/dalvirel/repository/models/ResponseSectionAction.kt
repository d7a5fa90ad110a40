/*
 * Moshi model of a section action; destination, actionType and description are required, and Id is
 * optional.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSectionAction(
    val Id: String? = null,
    val destination: String,
    val actionType: String,
    val description: String
)
