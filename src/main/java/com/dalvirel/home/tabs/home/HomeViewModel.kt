/*
 * Handles three kinds of HomeAction (token list, card sections for one token, id-token update) by
 * mapping each action to a flow and each result to a StateValue. observeState either calls a use
 * case or re-emits cached data. buildState fills the caches (cursor, tokens, cardSections) as
 * results are reduced, so later observeState calls depend on earlier results. The overrides cast
 * the UiAction to HomeAction: createEvent gives plain payloads, createErrorEvent gives animated
 * payloads with the message, and createSuccessEvent gives loading placeholders.
 */
package com.dalvirel.home.tabs.home

import app.base.BaseViewModel
import app.base.UiAction
import app.cards.CardSectionsWrapper
import com.dalvirel.domain.models.HomeToken
import mvi.HomeAction
import mvi.HomeState as HomePayload
import usecase.token.GetTokenFlowUseCase
import usecase.token.ObserveRequestUseCase
import domain.usecase.ObserveSessionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.model.HomeTokensResponse
import app.model.PaginationModel
import app.model.UpdateIdTokenDataModel
import app.state.StateMessage
import app.state.StateValue

class HomeViewModel(
    private val homeSectionsUseCase: GetTokenFlowUseCase,
    private val tokensUseCase: ObserveRequestUseCase,
    private val updateIdTokenUseCase: ObserveSessionUseCase
) : BaseViewModel() {
    /**
     * Page key of the last reduced Tokens response; it becomes null when a response without one,
     * or no response, is reduced.
     */
    private var cursor: PaginationModel? = null

    /**
     * Cached list that lets a non-refresh Tokens action skip the use case; a reduced response
     * without tokens sets it to null, which forces the next fetch.
     */
    var tokens: List<HomeToken>? = null
    var selectedToken: HomeToken? = null

    /**
     * Cached sections tagged with the token id they were built for, written by buildState and
     * checked in observeState.
     */
    var cardSections: CardSectionsWrapper? = null

    override fun createFlow(action: UiAction): Flow<*> = observeState(action as HomeAction)

    override fun createErrorEvent(action: UiAction, data: Any?, state: StateMessage?): StateValue =
        buildSectionsState(action as HomeAction, data, state)

    override fun createSuccessEvent(action: UiAction, state: StateMessage?): StateValue.DataStateValue =
        initialState(action as HomeAction, state)

    override fun createEvent(action: UiAction, state: Any?): StateValue = reduceState(action as HomeAction, state)

    /**
     * Tokens gets Loading, SectionsAction gets SectionsLoading, and UpdateIdToken carries only the
     * message.
     */
    fun initialState(action: HomeAction, state: StateMessage?): StateValue.DataStateValue = when (action) {
        is HomeAction.Tokens -> StateValue.DataStateValue(state, HomePayload.Loading)
        is HomeAction.SectionsAction -> StateValue.DataStateValue(state, HomePayload.SectionsLoading)
        else -> StateValue.DataStateValue(state)
    }

    fun reduceState(action: HomeAction, state: Any?): StateValue = buildState(action, state)

    fun observeState(action: HomeAction): Flow<*> = when (action) {
        is HomeAction.Tokens -> {
            if (tokens == null || action.refresh) {
                // Passes the last page key from the previous response, which is null before any
                // response; a refresh starts again from the first page.
                tokensUseCase.observeRequest(if (action.refresh) null else cursor)
            } else {
                // Re-emits the cached list and current cursor without a request.
                flow {
                    emit(StateValue.ErrorStateValue(HomeTokensResponse(tokens, cursor)))
                }.flowOn(Dispatchers.IO)
            }
        }
        is HomeAction.SectionsAction -> { // Reuse the cached sections unless the token changed or a refresh is requested
            // Example: sections cached for token id 5 and an action for id 7 trigger a new fetch,
            // while id 5 without refresh re-emits the cache.
            if (cardSections == null || cardSections?.id != action.tokenId || action.refresh) {
                homeSectionsUseCase.observeToken(action.tokenId)
            } else {
                flow {
                    emit(StateValue.ErrorStateValue(cardSections, retryable = true))
                }.flowOn(Dispatchers.IO)
            }
        }
        is HomeAction.UpdateIdToken -> updateIdTokenUseCase.observe()
    }

    /**
     * Passes animated = true for every action; UpdateIdToken ignores the flag.
     */
    fun buildSectionsState(action: HomeAction, data: Any?, state: StateMessage?): StateValue =
        buildState(action, data, state, true)

    private fun buildState(action: HomeAction, data: Any?, state: StateMessage? = null, animated: Boolean = false): StateValue =
        when (action) {
            is HomeAction.Tokens -> {
                // A null response clears the cursor and the tokens cache and yields an empty
                // payload list.
                val r = data as HomeTokensResponse?
                cursor = r?.lastEvaluatedKey
                // Keep the selection of tokens at the same positions in the previous list
                tokens = r?.tokens?.also { newList ->
                    tokens?.let { oldList ->
                        newList.mapIndexed { i, v ->
                            v.isSelected = oldList.getOrNull(i)?.isSelected ?: false
                        }
                    }
                }

                // The payload holds the same instances just updated, so old [selected, not] and
                // new [a, b, c] give a selected, b and c not.
                StateValue.ErrorStateValue(
                    value = if (animated) HomePayload.TokensAnimated(r?.tokens ?: listOf()) else HomePayload.Tokens(r?.tokens ?: listOf()),
                    message = state
                )
            }
            is HomeAction.SectionsAction -> {
                (data as CardSectionsWrapper).apply { id = action.tokenId }.also {
                    // Tagging with action.tokenId before caching lets the next request for the
                    // same token reuse these sections; the cast above throws on null data.
                    cardSections = it
                }.let {
                    StateValue.ErrorStateValue(
                        value = if (animated) HomePayload.CardSectionsAnimated(it) else HomePayload.CardSections(it),
                        message = state
                    )
                }
            }
            is HomeAction.UpdateIdToken -> StateValue.ErrorStateValue(
                value = HomePayload.IdUpdate((data as? UpdateIdTokenDataModel)?.hashId),
            )
        }
}
