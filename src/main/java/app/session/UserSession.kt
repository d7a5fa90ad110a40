/*
 * Keeps the signed-in user's profile and selected home token in step across the shared
 * UserProfile, an in-memory field and JSON in the preference store. Writes update memory at once
 * and persist on a detached IO coroutine. Restores read the store only when memory is empty. A
 * state stream from the home repository triggers sign-out on error, and a fetched access token is
 * stored in the profile.
 */
package app.session

import api.rest.RestClient
import app.amplify.AmplifyManager
import app.config.AppConfigRepository
import home.HomeRepository
import app.prefs.PreferenceAccessor
import app.state.StateValue
import app.state.UserProfile
import com.dalvirel.domain.models.CurrentUserInfoModel
import com.dalvirel.domain.models.HomeToken
import com.amplifyframework.kotlin.core.Amplify
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserSession(
    private val userInfo: UserProfile,
    private val repository: HomeRepository,
    private val dataStore: PreferenceAccessor,
    private val dataSourceService: RestClient
) : AppConfigRepository {

    /**
     * Null means either not yet restored or cleared, and makes restoreSelectedToken read the store
     * again.
     */
    private var selectedToken: HomeToken? = null

    /**
     * Resets the repository, the profile fields and the Amplify user id before signing out of
     * Amplify Auth; the selected token and the stored JSON are not touched here.
     */
    override suspend fun clearSession() {
        repository.clear()
        userInfo.setAccessToken(null)
        userInfo.setUuid(null)
        userInfo.setUsername(null)
        userInfo.setPhoneNumber(null)
        AmplifyManager.INSTANCE.setUserId(null)
        Amplify.Auth.signOut()
    }

    override suspend fun loadUserInfo() {
        // Launched on a new scope, so this returns before the stored profile is read and
        // UserProfile fills in only once the coroutine finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val userInfoJson = dataStore.read(KEY_USER_INFO)
            userInfoJson?.let { json ->
                val model =
                    Moshi.Builder().build().adapter(CurrentUserInfoModel::class.java).fromJson(json)
                // A missing key or JSON that parses to null leaves the profile as it was.
                model?.let { storeUserInfo(model) }
            }
        }
    }

    /**
     * On success the token is stored in the profile and returned; any exception calls onError and
     * yields null, keeping the previous access token.
     */
    override suspend fun fetchToken(onError: () -> Unit): String? = try {
        dataSourceService.fetchSession().also { userInfo.setAccessToken(it) }
    } catch (e: Exception) {
        onError()
        null
    }

    override fun saveUserInfo(model: CurrentUserInfoModel?) {
        // The profile updates synchronously so readers see it at once, and the JSON is written
        // afterwards.
        storeUserInfo(model)
        CoroutineScope(Dispatchers.IO).launch {
            val userInfoJson =
                Moshi.Builder().build().adapter(CurrentUserInfoModel::class.java).toJson(model)
            dataStore.write(KEY_USER_INFO, userInfoJson)
        }
    }

    override suspend fun restoreSelectedToken() {
        val selectedToken = getSelectedToken()

        // The store is read only when nothing is cached, so a cached token wins over whatever the
        // store holds.
        when (selectedToken) {
            null -> {
                val selectedTokenJson = dataStore.read(KEY_SELECTED_TOKEN)

                val token = selectedTokenJson?.let { json ->
                    Moshi.Builder().build().adapter(HomeToken::class.java).fromJson(json)
                }

                // Going through saveSelectedToken caches the restored value and writes it back to
                // the store.
                saveSelectedToken(token)
            }
            else -> return
        }
    }

    override suspend fun observeLoginState(onError: () -> Unit) {
        // launchIn(this) makes the collection a child of this scope, so the call stays suspended
        // while the state flow keeps running.
        withContext(Dispatchers.IO) {
            repository.observeStates()
                .onEach {
                    if (it is StateValue.ErrorStateValue) {
                        // onError runs before clearSession, while the profile still holds the old
                        // user.
                        onError()
                        clearSession()
                    }
                }
                .launchIn(this)
        }
    }

    override fun saveSelectedToken(token: HomeToken?) {
        selectedToken = token // sync "memory-cache"
        CoroutineScope(Dispatchers.IO).launch {
            val selectedTokenJson =
                Moshi.Builder().build().adapter(HomeToken::class.java).toJson(token)
            dataStore.write(KEY_SELECTED_TOKEN, selectedTokenJson)
        }
    }

    /**
     * Only the in-memory value; call restoreSelectedToken first to see a persisted token.
     */
    override fun getSelectedToken() = selectedToken

    /** The user's image base address, as the other screens read it from UserProfile. */
    override suspend fun getOverlayUrl(retry: () -> Unit): String? = userInfo.imageBaseUrl

    // Private

    private fun storeUserInfo(model: CurrentUserInfoModel?) {
        // The access token is not touched; fetchToken sets it and clearSession clears it.
        userInfo.setUuid(model?.uuid)
        userInfo.setUsername(model?.username)
        userInfo.setPhoneNumber(model?.phoneNumber)
        AmplifyManager.INSTANCE.setUserId(model?.uuid)
    }

    private companion object {
        const val KEY_USER_INFO = "KEY_USER_INFO"
        const val KEY_SELECTED_TOKEN = "KEY_SELECTED_TOKEN"
    }
}
