/*
 * Moshi model whose only field reports userBlocked, which is null when absent.
 */
package com.dalvirel.repository.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPasswordResponse (
        val userBlocked: Boolean? = null
)
