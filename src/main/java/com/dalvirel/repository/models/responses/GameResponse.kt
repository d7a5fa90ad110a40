package com.dalvirel.repository.models.responses

import com.dalvirel.repository.models.Game
import com.squareup.moshi.JsonClass

/**
 * One game, sent under the "games" key. The game is required.
 */
@JsonClass(generateAdapter = true)
data class GameResponse(
    val game: Game
)
