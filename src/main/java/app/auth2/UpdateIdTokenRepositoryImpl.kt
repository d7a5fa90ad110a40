/*
 * UpdateIdTokenRepositoryImpl implements updateIdToken by chaining two calls on
 * DetailRemoteDataSource: fetchLatest, then fetchDetails with the deviceId it returned. The second
 * response is cast to UpdateIdTokenResponse, and its hashId becomes an UpdateIdTokenDataModel.
 * Every call builds a new UpdateIdTokenFlow on Dispatchers.IO and returns its flow().
 */
package app.auth2

import app.model.UpdateIdTokenDataModel
import app.state.StateValue
import com.dalvirel.repository.models.responses.UpdateIdTokenResponse
import data.remote.DetailRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import fetch.Fetcher
import kotlinx.coroutines.flow.Flow
import settings.SettingsRepository

class UpdateIdTokenRepositoryImpl(val provider: DetailRemoteDataSource) :
    SettingsRepository {
    override fun updateIdToken(): Flow<StateValue> {
        return UpdateIdTokenFlow(Dispatchers.IO).flow()
    }

    /**
     * Declared inner so the overrides can reach the repository's provider.
     */
    inner class UpdateIdTokenFlow(context: CoroutineContext) : Fetcher(context) {
        // The device id from the first call is needed for the second one.
        override suspend fun fetch() = provider.fetchLatest().let { response ->
            provider.fetchDetails(response.deviceId)
        }

        override fun mapToResult(data: Any): StateValue {
            // A result that is not an UpdateIdTokenResponse makes this cast throw
            // ClassCastException.
            return toUpdateIdTokenState(data as UpdateIdTokenResponse)
        }

        override fun hasMore(): Boolean = true

        protected fun toUpdateIdTokenState(data: UpdateIdTokenResponse): StateValue {
            // Only hashId is taken from the response.
            return StateValue.ErrorStateValue(UpdateIdTokenDataModel(data.hashId))
        }
    }
}
