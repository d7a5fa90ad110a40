package contract

import app.base.UiAction

/**
 * What the win tab (com.dalvirel.home.tabs.win) asks its view model to do.
 */
sealed class WinAction : UiAction {

    /** Loads the game cards of the token [token]. */
    class LoadGames(val token: String) : WinAction()

    /** Asks whether the user already played the game; the view model hands (gameId, userId) on. */
    class LoadUserGame(val gameId: String, val userId: String) : WinAction()

    /** Loads the prediction result; the view model hands [gameId] on as the token id. */
    class LoadPredictionResult(val gameId: String) : WinAction()

    /** Loads the user's prediction for a game; the view model hands (gameId, userId) on. */
    class LoadPrediction(val userId: String, val gameId: String) : WinAction()
}
