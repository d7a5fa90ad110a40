/*
 * Only the first four members are abstract; the rest have bodies that forward to them, so
 * overriding one of the four changes every alias that calls it.
 */
package home

import app.model.PaginationModel
import app.state.StateValue
import kotlinx.coroutines.flow.Flow

/**
 * Home data: the token feed, the sections of one token and the session. HomeRepositoryImpl
 * implements the first four members; the token use cases and UserSession call the others, which
 * forward to them.
 */
interface HomeRepository {
    /**
     * Suspends instead of returning a flow, so callers await it directly inside a coroutine; clear
     * forwards here.
     */
    suspend fun loadSession()

    fun logout(): Flow<StateValue>

    fun fetchSections(tokenId: String): Flow<StateValue>

    /**
     * A null pagination model is accepted; getRequest passes its own argument through unchanged.
     */
    fun fetchTokens(paginationModel: PaginationModel?): Flow<StateValue>

    /** The sections of one token (GetTokenFlowUseCase). */
    fun getToken(tokenId: String): Flow<StateValue> = fetchSections(tokenId)

    /** One page of the token feed (ObserveRequestUseCase). */
    fun getRequest(paginationModel: PaginationModel?): Flow<StateValue> = fetchTokens(paginationModel)

    /** Logs the user out (GetUserFlowUseCase). */
    fun getUser(): Flow<StateValue> = logout()

    /** Logs the user out; UserSession clears the session once it succeeds. */
    fun observeStates(): Flow<StateValue> = logout()

    /** Clears the stored session (UserSession.clearSession). */
    suspend fun clear() = loadSession()
}
