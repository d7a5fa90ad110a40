/*
 * Maps each WinAction to a use-case flow, then turns that flow's result into a StateValue that
 * carries a WinModel. BaseViewModel calls createFlow to get the flow and createEvent with its
 * result. Both cast the action to WinAction and hand off to executeAction and reduce. Reducing a
 * LoadGames result stores the card list in cards, which findGame later searches, so findGame
 * returns null until games have loaded.
 */
package com.dalvirel.home.tabs.win

import app.base.BaseViewModel
import app.base.UiAction
import app.cards.CardItem as CardDataModel
import contract.WinAction
import contract.WinAction.LoadGames
import contract.WinAction.LoadPrediction
import contract.WinAction.LoadPredictionResult
import contract.WinAction.LoadUserGame
import contract.WinModel
import kotlinx.coroutines.flow.Flow
import app.model.ErrorInfo
import app.model.GameDetails
import app.model.UserPredictionResultDomainModel
import app.state.StateValue
import game.usecase.GetTokenUseCase as GetGamesUseCase
import game.usecase.GetGameEntriesUseCase as GetUserGameUseCase
import game.usecase.GetTokenDetailsUseCase as GetUserPredictionResultUseCase
import game.usecase.GetGameDetailsUseCase as GetUserPredictionUseCase

class WinViewModel(
    private val getGamesUseCase: GetGamesUseCase,
    private val getUserGameUseCase: GetUserGameUseCase,
    private val getUserPredictionResultUseCase: GetUserPredictionResultUseCase,
    private val getUserPredictionUseCase: GetUserPredictionUseCase
) : BaseViewModel() {

    /**
     * Set only when a LoadGames result is reduced. It stays null before that, which makes findGame
     * return null.
     */
    private var cards : List<CardDataModel>? = null

    override fun createFlow(action: UiAction): Flow<*>? {
        val winAction = action as WinAction
        return executeAction(winAction)
    }

    override fun createEvent(action: UiAction, result: Any?): StateValue {
        val winAction = action as WinAction
        return reduce(winAction, result)
    }

    /**
     * Maps each card's payload to GameDetails, or to null for any other payload type, and returns
     * the first one whose id equals gameId. With a null gameId, the first card whose payload is
     * not GameDetails matches, and null is returned.
     */
    fun findGame(gameId: String?): GameDetails? {
        return cards
            ?.map { it.payload as? GameDetails }
            ?.firstOrNull { it?.id == gameId }
    }

    /**
     * The when has no else branch and covers the four WinAction kinds, so any new WinAction
     * subtype needs a branch here and in reduce.
     */
    fun executeAction(action: WinAction): Flow<*> {
        return when (action) {
            is LoadGames -> getGamesUseCase.execute(action.token)
            is LoadUserGame -> getUserGameUseCase.execute(action.gameId, action.userId)
            is LoadPredictionResult -> getUserPredictionResultUseCase.execute(action.gameId)
            is LoadPrediction -> getUserPredictionUseCase.execute(action.gameId, action.userId)
        }
    }

    /**
     * Apart from LoadGames, each result is cast with as?, so a result of an unexpected type
     * reaches the WinModel as null.
     */
    fun reduce(action: WinAction, result: Any?): StateValue = when (action) {
        is LoadGames -> {
            cards = result as List<CardDataModel>
            StateValue.ErrorStateValue(
                WinModel.Cards(
                    cards = result
                )
            )
        }
        is LoadUserGame -> StateValue.ErrorStateValue(WinModel.UserGameLoaded(result as? String))
        is LoadPredictionResult -> StateValue.ErrorStateValue(WinModel.PredictionResultLoaded(result as? UserPredictionResultDomainModel))
        is LoadPrediction -> StateValue.ErrorStateValue(WinModel.PredictionFailed(result as? ErrorInfo))
    }
}
