/*
 * Lists the game requests a screen can dispatch, each a UiAction handed to a view model's
 * dispatch. Most carry a game ID and a token ID as strings, plus request-specific values such as
 * predictions, a promo code, or a game set ID. Refresh carries no data.
 */
package app.game

import app.base.UiAction

sealed class GameAction: UiAction {

    class GameEnd(val gameId: String, val tokenId: String): GameAction()

    /**
     * Here the token ID comes before the game ID, the reverse of GameEnd and GameJoin, so
     * positional arguments must follow each class's own order.
     */
    class GameStart(val tokenId: String, val gameId: String): GameAction()

    class GameResult(val tokenId: String, val gameId: String, val gameResult: String, val points: Int): GameAction()

    class GameJoin(val gameId: String, val tokenId: String): GameAction()

    class MatchPrediction(val gameId: String, val tokenId: String, val homeTeamPrediction: String, val awayTeamPrediction: String): GameAction()

    class GameLeave(val gameId: String, val tokenId: String): GameAction()

    class GamePause(val gameId: String, val tokenId: String): GameAction()

    object Refresh: GameAction()

    class ApplyPromo(val promoCode: String, val gameId: String, val tokenId: String): GameAction()
    class GameSetStart(val tokenId: String, val gameId: String, val gameSetId: String): GameAction()
    class SetResult(val tokenId: String, val gameId: String, val gameSetId: String, val gameResult: String, val score: Int): GameAction()
}
