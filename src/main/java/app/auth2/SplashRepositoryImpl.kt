/*
 * Wraps the injected data sources and mapper into cold Flows for AppRepository callers. Three
 * methods build anonymous Fetcher subclasses and hand them to asFlow. Each subclass supplies a
 * remote call, cache hooks and a mapping from the response to a StateValue. The other methods are
 * plain flow builders around a single data-source call, and a flow builder reruns that call on
 * each collection. Every method except getLanguages moves its work to Dispatchers.IO. The only
 * state shared between methods is the injected sources.
 */
package app.auth2

import model.AuthenticationDataModel as AuthStatus
import app.model.ErrorMessage2
import app.state.StateMessage
import app.state.StateValue
import app.util2.DateFormatter
import mappers.Mapper
import com.dalvirel.core.domain.AppConfigurations
import com.dalvirel.core.domain.LocalizedText
import com.dalvirel.core.domain.Pair
import com.dalvirel.repository.models.ErrorMessage
import com.dalvirel.repository.models.responses.AppConfigurationsResponse
import app.datasource.GiftCodeDataSource
import app.datasource.SessionDataSource
import app.datasource.SettingsDataSource
import app.datasource.SyncDataSource
import data.remote.HomeRemoteDataSource
import fetch.cached.Fetcher
import repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * All six collaborators are public vals, so callers outside the repository can reach them
 * directly.
 */
class SplashRepositoryImpl(
    val languageLocalDataProvider: SettingsDataSource,
    val authenticationLocalDataProvider: SessionDataSource,
    val splashRemoteDataProvider: HomeRemoteDataSource,
    val splashLocalDataProvider: SyncDataSource,
    val errorsLocalDataProvider: GiftCodeDataSource,
    val mapper: Mapper
) : AppRepository {

    /**
     * The remote result is a nullable Boolean, and both processResponse and responseOnError pass
     * it through toAuthState, so success and error produce the same state shape.
     */
    override fun getAuthenticationStatus(): Flow<StateValue> =
        object : Fetcher<Boolean, AuthStatus>(Dispatchers.IO) {
            override suspend fun fetchResponse(): Boolean? {
                return splashRemoteDataProvider.refreshHome()
            }

            override suspend fun loadFromCache() = authenticationLocalDataProvider.refreshSession()

            override suspend fun updateCache() = authenticationLocalDataProvider.getOrders()

            // useCache and shouldFetch are both fixed to true, so this object gives the Fetcher no
            // way to skip the cache hooks or the remote call.
            override val useCache: Boolean
                get() = true

            override val shouldFetch: Boolean
                get() = true

            override fun processResponse(response: Boolean): StateValue {
                return toAuthState(response)
            }

            protected fun toAuthState(
                response: Boolean
            ): StateValue {
                // For example, a response of true yields a state whose value is AuthStatus with
                // isAuthenticated set to true.
                return StateValue.ErrorStateValue(
                    value = AuthStatus(
                        isAuthenticated = response
                    )
                )
            }

            // The error argument is ignored, and only value decides the resulting state.
            override fun responseOnError(
                value: Boolean,
                error: StateMessage?
            ): StateValue {
                return toAuthState(value)
            }
        }.asFlow()

    // Runs the local sync step without emitting a value.
    override fun getSplashStatus(): Flow<Unit?> = flow<Unit?> {
        // flowOn moves the sync call onto Dispatchers.IO, and the collector only observes
        // completion.
        splashLocalDataProvider.sync()
    }.flowOn(Dispatchers.IO)

    /**
     * A fetched ErrorMessage list goes to saveFetchResponse for storage and to processResponse,
     * which maps it element by element to ErrorMessage2.
     */
    override fun getErrorMessages(): Flow<StateValue> =
        object : Fetcher<List<ErrorMessage>, List<ErrorMessage2>>(Dispatchers.IO) {
            override suspend fun fetchResponse(): List<ErrorMessage>? {
                return splashRemoteDataProvider.fetchBanners()
            }

            override suspend fun saveFetchResponse(value: List<ErrorMessage>) {
                errorsLocalDataProvider.redeemGameCodes(value)
            }

            override val shouldFetch: Boolean
                get() = true

            // Falls back to the cached messages when the request fails.
            override suspend fun operationOnError(error: Exception): StateValue {
                // A null result from getCachedCodes is replaced by an empty list, which maps to a
                // state holding an empty value.
                return mapToState(errorsLocalDataProvider.getCachedCodes() ?: listOf())
                    ?: StateValue.DataStateValue()
            }

            override suspend fun loadFromCache() = errorsLocalDataProvider.fetchGameCodes()

            override suspend fun updateCache() = errorsLocalDataProvider.clearCachedCodes()

            override fun processResponse(response: List<ErrorMessage>): StateValue? {
                return mapToState(response)
            }

            protected fun mapToState(
                response: List<ErrorMessage>
            ): StateValue? {
                // Each element goes through mapper.errorMapper() separately, and an empty input
                // yields an empty list in the state.
                return StateValue.ErrorStateValue(
                    value = response.map { mapper.errorMapper().map(it) }.toList()
                )
            }

        }.asFlow()

    override fun getSplashData(): Flow<Any?> = flow {
        // Emits exactly one value, whatever reset returns, which the Flow<Any?> type allows to be
        // null.
        emit(splashLocalDataProvider.reset())
    }.flowOn(Dispatchers.IO)

    override fun saveSplashTime(): Flow<Unit?> = flow {
        val time = System.currentTimeMillis()
        // The time is stored before Unit is emitted, so a collector that receives Unit knows the
        // write has finished.
        splashLocalDataProvider.setLastSyncTime(time)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getAppConfigurations(): Flow<StateValue> =
        object : Fetcher<AppConfigurationsResponse, AppConfigurations>(Dispatchers.IO) {
            override suspend fun fetchResponse(): AppConfigurationsResponse? {
                return splashRemoteDataProvider.fetchHome()
            }

            override fun processResponse(response: AppConfigurationsResponse): StateValue {
                return mapAppConfigurations(response)
            }

            override val shouldFetch: Boolean
                get() = true

            protected fun mapAppConfigurations(
                response: AppConfigurationsResponse
            ): StateValue {

                // These fields are copied unchanged from response.android, nulls included, and
                // only expired is derived.
                val times: Int? = response.android.frequency
                val interval: Int? = response.android.interval
                val isForce: Boolean? = response.android.isForce
                val isSoft: Boolean? = response.android.isSoft
                val version: String? = response.android.version
                // Expired once the expiry date is not later than the current formatted time.
                val expired: Boolean =
                    ((response.android.expireTimestamp ?: "") <= DateFormatter.INSTANCE.formatServerTime(System.currentTimeMillis()))
                val refreshDuration: Int? = response.refreshDuration
                val isWhatsappActive: Boolean? = response.whatsappFlowEnabled

                // Each locale and text entry becomes a Pair, and a null whatsappDeepLinks passes
                // null into LocalizedText rather than an empty list.
                val whatsAppDeepLink: LocalizedText =
                    LocalizedText(
                        response.whatsappDeepLinks?.map {
                            Pair(
                                it.locale,
                                it.text
                            )

                        }?.toList()
                    )

                // Built the same way as whatsAppDeepLink, including passing null through when
                // supportLinks is null.
                val supportLink: LocalizedText = LocalizedText(
                    response.supportLinks?.map {
                        Pair(
                            it.locale,
                            it.text
                        )
                    }?.toList()
                )


                return StateValue.ErrorStateValue(
                    value = com.dalvirel.core.domain.AppConfigurations(
                        times = times,
                        interval = interval,
                        isForce = isForce,
                        isSoft = isSoft,
                        version = version,
                        isExpired = expired,
                        isWhatsappEnabled = isWhatsappActive,
                        whatsappDeepLink = whatsAppDeepLink,
                        supportLink = supportLink,
                        refreshDuration = refreshDuration
                    )
                )
            }
        }.asFlow()


    /**
     * Has no flowOn, so clearConfig runs in the collector's context, unlike the other methods
     * here.
     */
    override fun getLanguages(
    ): Flow<StateValue> =
        flow {
            // Emitting UnmarkedStateValue first lets collectors react before clearConfig runs.
            emit(StateValue.UnmarkedStateValue())

            val result = try {
                languageLocalDataProvider.clearConfig()
            } catch (e: Exception) {
                // Any exception produces a DataStateValue with the message Failed, and return@flow
                // then ends the flow, so the ErrorStateValue is never emitted on failure.
                emit(StateValue.DataStateValue(message = StateMessage(message = "Failed")))
                return@flow
            }
            emit(StateValue.ErrorStateValue(value = result))
        }

    override fun getSplashState(): Flow<Any?> = flow {
        // Emits the single value returned by getCounter.
        emit(splashLocalDataProvider.getCounter())
    }.flowOn(Dispatchers.IO)

    override fun getSplashItem(pos: Int): Flow<Unit?> = flow<Unit?> {
        // Stores pos through setCount, and the flow completes without emitting, like
        // getSplashStatus.
        splashLocalDataProvider.setCount(pos)
    }.flowOn(Dispatchers.IO)
}
