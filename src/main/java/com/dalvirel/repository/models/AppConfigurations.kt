/*
 * Moshi model of configuration values; absent keys parse to null, and expireTimestamp stays a
 * string.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigurations(
    val interval: Int? = null,
    val frequency: Int? = null,
    val isForce: Boolean? = null,
    val isSoft: Boolean? = null,
    val version: String? = null,
    val expireTimestamp: String? = null,

    )
