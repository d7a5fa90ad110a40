/*
 * Holds pagination fields from JSON; each is nullable and defaults to null.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPaginationModel(
    val createTimestamp: String? = null,
    val id: String? = null,
    val userUUID: String? = null)
