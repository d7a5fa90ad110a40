/*
 * HomeRepositoryImpl provides logout, section loading and token loading by pairing the paginated
 * remote data source with two local stores, wrapping each operation in an anonymous Fetcher on
 * Dispatchers.IO. Every Fetcher supplies fetch for the remote call, process for storing or
 * refreshing local data, and mapToResult to turn the typed response into a StateValue. The section
 * and token fetchers also override awaitReady, fetchNext and mapResult, and mapResult adds an
 * optional StateMessage and the flag true around the same mapped payload. loadSession is the one
 * piece of state handling shared between operations, since logout's process step reruns it.
 */
package app.auth2

import app.cards.mapper.CardMapper
import app.datasource.AuthDataSource
import app.datasource.SessionDataSource
import app.model.LogoutResponse
import app.model.PaginationModel
import app.state.StateMessage
import app.state.StateValue
import com.dalvirel.repository.models.NetworkPaginationModel
import com.dalvirel.repository.models.SectionsResponse
import com.dalvirel.repository.models.responses.TokensResponse
import data.remote.PaginatedRemoteDataSource
import kotlinx.coroutines.Dispatchers
import fetch.Fetcher
import home.HomeRepository
import kotlinx.coroutines.flow.Flow
import mapper.TokenMapperProvider
import responses.FetchAllResponse

/**
 * Only authLocalDataProvider is private; the other four dependencies stay public properties.
 */
class HomeRepositoryImpl(
    private val authLocalDataProvider: SessionDataSource,
    val homeLocalDataProvider: AuthDataSource,
    val homeRemoteDataProvider: PaginatedRemoteDataSource,
    val sectionsMapper: CardMapper,
    val tokensMapper: TokenMapperProvider,
) : HomeRepository {

    /**
     * Reads local sections and the session, ignoring both results, and only then marks the user as
     * logged out; being suspend, it can only run inside a coroutine such as logout's process step.
     */
    override suspend fun loadSession() {
        homeLocalDataProvider.getSections()
        authLocalDataProvider.getSession()
        authLocalDataProvider.setLoggedIn(false)
    }

    override fun logout(): Flow<StateValue> =
        object : Fetcher(Dispatchers.IO) {
            // process and mapToResult both cast their argument to FetchAllResponse, so they expect
            // the result of this call.
            override suspend fun fetch() = homeRemoteDataProvider.fetchAll()

            override suspend fun process(data: Any) {
                refreshSessionState(data as FetchAllResponse)
            }

            override fun mapToResult(data: Any): StateValue {
                return toLogoutState(data as FetchAllResponse)
            }

            private suspend fun refreshSessionState(data: FetchAllResponse) {
                // The response is not read; the refresh consists of rerunning loadSession, which
                // leaves the logged-in flag false.
                loadSession()
            }

            override fun hasMore(): Boolean = true

            private fun toLogoutState(data: FetchAllResponse): StateValue {
                return StateValue.ErrorStateValue(LogoutResponse(true))
            }
        }.flow()

    override fun fetchSections(tokenId: String): Flow<StateValue> {
        return object : Fetcher(Dispatchers.IO) {
            /**
             * tokenId is captured by every override here, serving as the remote query, the session
             * check, the token request and the storage key.
             */
            override suspend fun fetch() = homeRemoteDataProvider.fetchByQuery(tokenId)

            override suspend fun awaitReady() = homeLocalDataProvider.checkSession(tokenId)

            override suspend fun process(newData: Any) {
                saveSections(newData as SectionsResponse)
            }

            override suspend fun fetchNext() = homeLocalDataProvider.requestTokens(tokenId)

            override fun mapToResult(data: Any): StateValue {
                return toSectionsState(data as SectionsResponse)
            }

            /**
             * Same payload as mapToResult, but it also carries the StateMessage, which may be
             * null, and the flag true.
             */
            override fun mapResult(data: Any, error: StateMessage?): StateValue {
                return toSectionsStateWithRetry(data as SectionsResponse, error)
            }

            private suspend fun saveSections(data: SectionsResponse) {
                // Sections are stored under tokenId, so a later lookup for the same id can find
                // them.
                homeLocalDataProvider.storeSections(tokenId, data)
            }

            private fun toSectionsState(data: SectionsResponse): StateValue {
                // The mapper is obtained again from sectionsMapper on every mapping.
                return StateValue.ErrorStateValue(sectionsMapper.sectionsStateMapper().map(data))
            }

            private fun toSectionsStateWithRetry(data: SectionsResponse, error: StateMessage?): StateValue {
                return StateValue.ErrorStateValue(sectionsMapper.sectionsStateMapper().map(data), error, true)
            }

            override fun hasMore(): Boolean = true
        }.flow()
    }

    override fun fetchTokens(paginationModel: PaginationModel?): Flow<StateValue> {
        return object : Fetcher(Dispatchers.IO) {
            /**
             * Safe calls make a null paginationModel send NetworkPaginationModel(null, null,
             * null); otherwise createTimestamp, id and userUUID are copied in that order.
             */
            override suspend fun fetch() = homeRemoteDataProvider.fetchPaginated(
                NetworkPaginationModel(
                    paginationModel?.createTimestamp,
                    paginationModel?.id,
                    paginationModel?.userUUID,
                ),
            )

            /**
             * Unlike fetchSections, this readiness step clears the local session instead of
             * checking it.
             */
            override suspend fun awaitReady() = homeLocalDataProvider.clearSession()

            override suspend fun process(newData: Any) {
                saveTokens(newData as TokensResponse)
            }

            override suspend fun fetchNext() = homeLocalDataProvider.logout()

            override fun mapToResult(data: Any): StateValue {
                return toTokensState(data as TokensResponse)
            }

            override fun mapResult(data: Any, error: StateMessage?): StateValue {
                return toTokensStateWithRetry(data as TokensResponse, error)
            }

            private suspend fun saveTokens(data: TokensResponse) {
                // Tokens are stored without a key, unlike sections, which are keyed by tokenId.
                homeLocalDataProvider.storeTokens(data)
            }

            private fun toTokensState(data: TokensResponse): StateValue {
                return StateValue.ErrorStateValue(tokensMapper.mapper.map(data))
            }

            private fun toTokensStateWithRetry(data: TokensResponse, error: StateMessage?): StateValue {
                // Carries the same mapped tokens as toTokensState plus the error message and the
                // flag true.
                return StateValue.ErrorStateValue(tokensMapper.mapper.map(data), error, true)
            }

            override fun hasMore(): Boolean = true
        }.flow()
    }
}
