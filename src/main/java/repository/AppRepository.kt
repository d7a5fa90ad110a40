/*
 * Declares the splash-time operations as flows. The status, configuration, language and error
 * flows emit StateValue, the splash status, time and item calls emit Unit or null, and the splash
 * data and state emit untyped values.
 */
package repository

import app.state.StateValue
import kotlinx.coroutines.flow.Flow

/**
 * Splash-time data: authentication status, language, app configuration, error messages and the
 * update-dialog counters. Implemented by SplashRepositoryImpl. ObserveUserUseCase and
 * ObserveSettingsUseCase call observeUser and observeSettings, which forward to the
 * authentication status and the language.
 */
interface AppRepository {
    fun getAuthenticationStatus(): Flow<StateValue>

    fun getSplashStatus(): Flow<Unit?>

    fun getErrorMessages(): Flow<StateValue>

    fun getSplashData(): Flow<Any?>

    fun saveSplashTime(): Flow<Unit?>

    fun getAppConfigurations(): Flow<StateValue>

    fun getLanguages(): Flow<StateValue>

    fun getSplashState(): Flow<Any?>

    fun getSplashItem(pos: Int): Flow<Unit?>

    /**
     * An implementation that overrides getAuthenticationStatus changes observeUser too, unless it
     * overrides observeUser as well.
     */
    fun observeUser(): Flow<StateValue> = getAuthenticationStatus()

    fun observeSettings(): Flow<StateValue> = getLanguages()
}
