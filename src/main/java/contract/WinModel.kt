/*
 * Sealed, so a when over these four outcomes can be exhaustive; each wraps a single payload for
 * WinFragment.
 */
package contract

import app.base.OutcomeBase
import app.cards.CardItem
import app.model.ErrorInfo
import app.model.UserPredictionResultDomainModel

/**
 * What the win tab's view model reports back to WinFragment.
 */
sealed class WinModel : OutcomeBase {

    class Cards(val cards: List<CardItem>) : WinModel()

    /** The user's entry in the game, or null when the game was not played yet. */
    class UserGameLoaded(val result: String?) : WinModel()

    /**
     * Carries the prediction result, which may be null, so readers must check it before use.
     */
    class PredictionResultLoaded(val result: UserPredictionResultDomainModel?) : WinModel()

    /** The user's prediction for the game, or null when there is none. */
    class PredictionFailed(val prediction: ErrorInfo?) : WinModel()
}
