package app.game

import app.base.UiAction

/**
 * These are plain classes, so equality is identity and pendingActions.remove matches only the
 * dispatched instance. Subclasses order gameId and tokenId differently; pass them by name.
 */
sealed class GameAction: UiAction {

    class DetailsGameAction(val gameId: String, val tokenId: String): GameAction()

    class GiftGameStartNew(val tokenId: String, val gameId: String): GameAction()

    class GiftGameResultGame(val tokenId: String, val gameId: String, val gameResult: String, val score: Int): GameAction()

    class PopularGameStartNew(val tokenId: String, val gameId: String): GameAction()

    class PredictGame(val gameId: String, val tokenId: String, val homeTeamPrediction: String, val awayTeamPrediction: String): GameAction()

    class PredictGameRefresh(val tokenId: String, val gameId: String): GameAction()

    class PredictGameResult(val gameId: String, val tokenId: String): GameAction()

    /**
     * Every dispatch of this shares one instance.
     */
    object PredictGameCancel: GameAction()

    class PromoApply(val promoCode: String, val gameId: String, val tokenId: String): GameAction()
    class LuckyWheelPreview(val tokenId: String, val gameId: String, val gameSetId: String): GameAction()
    class LuckyWheelResult(val tokenId: String, val gameId: String, val gameSetId: String, val gameResult: String, val score: Int): GameAction()
}
