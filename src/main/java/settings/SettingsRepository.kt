/*
 * Exposes a token refresh as a Flow of StateValue. observeSession is a default method that returns
 * updateIdToken's Flow, so implementations only supply updateIdToken.
 */
package settings

import app.state.StateValue
import kotlinx.coroutines.flow.Flow

/**
 * Refreshes the device's id token. Implemented by UpdateIdTokenRepositoryImpl.
 */
interface SettingsRepository {
    fun updateIdToken(): Flow<StateValue>

    /** The same refresh under the name ObserveSessionUseCase calls. */
    fun observeSession(): Flow<StateValue> = updateIdToken()
}
