/*
 * Outcomes a view model passes to updateState. Cases with data hold nullable values, and the
 * parameterless cases are singleton objects compared by identity.
 */
package app.game

import app.base.OutcomeBase
import app.model.ErrorInfo
import app.model.GameDetails
import app.model.GiftGameResult

sealed class GameState: OutcomeBase{
    class Content(val content: GameDetails?): GameState()
    class Enabled(val enabled: Boolean): GameState()
    object Empty: GameState()
    class Failure(val failure: ErrorInfo?): GameState()
    object Idle: GameState()

    class Loaded(val game: GameDetails?): GameState()
    class Ready(val settings: GiftGameResult?): GameState()
    /**
     * Inside GameState, the name Message means this nested class, not the app.game.Message type.
     */
    class Message(val text: String?): GameState()
    object Closed: GameState()
    object Loading: GameState()
    object Finished: GameState()
    object Cancelled: GameState()
    object Paused: GameState()
    object Reset: GameState()
    object Dismissed: GameState()
    class Title(val title: String?): GameState()
}
