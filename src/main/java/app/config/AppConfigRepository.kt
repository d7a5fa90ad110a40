/*
 * Defines the session contract the screens depend on. It has eight core operations plus defaulted
 * aliases that forward to them, so an implementation only has to write the eight.
 */
package app.config

import com.dalvirel.domain.models.CurrentUserInfoModel
import com.dalvirel.domain.models.HomeToken

/**
 * The signed-in user's session as the screens see it: user info, access token, selected token
 * and the login state. Implemented by UserSession. The members after the first eight are the
 * names some screens call; each forwards to one of the eight.
 */
interface AppConfigRepository {
    suspend fun clearSession()

    suspend fun loadUserInfo()

    /** The current access token, or null after calling onError when it cannot be had. */
    suspend fun fetchToken(onError: () -> Unit): String?

    fun saveUserInfo(model: CurrentUserInfoModel?)

    suspend fun restoreSelectedToken()

    /** Watches the login state and calls onError when the session ends. */
    suspend fun observeLoginState(onError: () -> Unit)

    fun saveSelectedToken(token: HomeToken?)

    fun getSelectedToken(): HomeToken?

    /** The address relative image paths are resolved against; retry is for a failed look-up. */
    suspend fun getOverlayUrl(retry: () -> Unit): String?

    fun getHomeToken(): HomeToken? = getSelectedToken()

    /**
     * Unless overridden, it is read through getSelectedToken on every access, so it keeps no copy
     * of its own.
     */
    val currentToken: HomeToken?
        get() = getSelectedToken()

    fun setUserInfo(model: CurrentUserInfoModel?) = saveUserInfo(model)

    fun setCurrentUserInfo(model: CurrentUserInfoModel?) = saveUserInfo(model)

    /**
     * readValue, getCurrentLanguage and getBackStackTopState all return the access token from
     * fetchToken, and they handle onError the same way.
     */
    suspend fun readValue(onError: () -> Unit): String? = fetchToken(onError)

    suspend fun getCurrentLanguage(onError: () -> Unit): String? = fetchToken(onError)

    suspend fun getBackStackTopState(onError: () -> Unit): String? = fetchToken(onError)
}
