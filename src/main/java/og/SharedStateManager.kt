/*
 * Keeps the session state that the whole process shares. setConfigurations is the write path: it
 * stores the configuration in a volatile in-memory field at once and persists its timeout through
 * PreferenceStore on an IO coroutine, which getTimeoutMinutes later reads back. clearSession
 * writes the logged-in flag first and only then signals stateLiveData, so observers react after
 * the flag is already false.
 */
package og

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.PreferenceStore
import app.state.Event
import com.dalvirel.core.domain.AppConfigurations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App-wide state kept in the preferences: the session timeout that the app configuration
 * carries (its refreshDuration, in minutes) and the logged-in flag that the session expiry
 * clears.
 */
class SharedStateManager(private val preferences: PreferenceStore) {

    /**
     * Private mutable source; outside code only sees the read-only LiveData, so clearSession is
     * the only place that emits.
     */
    private val sessionEnded = MutableLiveData<Event<Boolean>>()

    /** One event each time clearSession ends the session; the screens go back to the start. */
    val stateLiveData: LiveData<Event<Boolean>> get() = sessionEnded

    /**
     * Minutes the app may stay in the background before its session is cleared; null until an
     * app configuration with a refresh duration was saved.
     */
    suspend fun getTimeoutMinutes(): Int? = preferences.getInt(KEY_SESSION_TIMEOUT)

    /**
     * Ends the session: the user counts as logged out from now on, so the next start asks for a
     * login again.
     */
    suspend fun clearSession() {
        preferences.putBoolean(KEY_IS_USER_LOGGED_IN, false)
        // postValue lets clearSession run off the main thread. Observers receive the value on the
        // main thread, and if two posts happen before it runs, only the last one is delivered.
        sessionEnded.postValue(Event(true))
    }

    /**
     * Saves the session timeout of the given configuration. The write finishes later on IO; a
     * configuration without a refresh duration removes the saved timeout.
     */
    fun setConfigurations(configurations: AppConfigurations) {
        // Set before the write is launched, so getConfigurations returns it at once even while the
        // timeout is still being saved.
        this.configurations = configurations
        val minutes = configurations.refreshDuration
        // The caller does not wait for this write, so a getTimeoutMinutes call made right after
        // may still return the earlier value or null.
        CoroutineScope(Dispatchers.IO).launch {
            if (minutes == null) {
                preferences.remove(KEY_SESSION_TIMEOUT)
            } else {
                preferences.putInt(KEY_SESSION_TIMEOUT, minutes)
            }
        }
    }

    /**
     * The app configuration the splash screen loaded in this process; null until then, and again
     * after the process was restarted (the screens that need it then go back to the splash).
     */
    @Volatile
    private var configurations: AppConfigurations? = null

    /**
     * This getter and getAppConfigurations return the same field.
     */
    fun getConfigurations(): AppConfigurations? = configurations

    fun getAppConfigurations(): AppConfigurations? = configurations

    private companion object {
        /**
         * Changing a key leaves the values stored under the old key unread.
         */
        const val KEY_SESSION_TIMEOUT = "KEY_SESSION_TIMEOUT"

        // The flag SessionRepository keeps.
        const val KEY_IS_USER_LOGGED_IN = "KEY_IS_USER_LOGGED_IN"
    }
}
