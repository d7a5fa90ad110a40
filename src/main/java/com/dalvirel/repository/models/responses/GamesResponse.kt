/*
 * Wraps the game list, which is empty when the field is absent, though an explicit JSON null fails
 * decoding.
 */
package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.Game
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamesResponse (
    val games: List<Game> = emptyList()
)
