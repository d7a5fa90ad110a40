/*
 * Holds one user's game record as parsed by Moshi; every field is optional and defaults to null.
 */
package com.dalvirel.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGame(
    val userUUID: String? = null,
    val gameId: String? = null,
    val gameResult: String? = null,
    val gameAnsweredQuestionCount: Int? = null,
    val createTimeStamp: String? = null
)
