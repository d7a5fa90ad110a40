/*
 * Keeps session state in two stores: a UserInfoDao table holding the session response, and
 * preference keys for the logged-in flag and the time of the last reset-password attempt.
 * saveSession inserts an entity built from 0 and the response, refreshSession reports whether any
 * row exists, logout reads the stored info and getSession empties the table. getSubscription
 * stamps the attempt time, which getProfile reads through clearSession and checks against a
 * three-minute wait.
 */
package app.session2

import app.datasource.SessionDataSource
import app.prefs.PreferenceAccessor
import app.userinfo.UserInfoDao
import app.userinfo.UserInfoEntity
import com.dalvirel.repository.models.responses.UserSessionInfoResponse

class SessionRepository(
    private var prefsDataStore: PreferenceAccessor,
    private var userInfoDAO: UserInfoDao
) : SessionDataSource {

    override suspend fun refreshSession(): Boolean =
        userInfoDAO.getCount() != 0

    override suspend fun getSession() {
        userInfoDAO.clear()
    }

    override suspend fun logout(): UserSessionInfoResponse? =
        userInfoDAO.getUserInfo()?.info

    override suspend fun getOrders() =
        prefsDataStore.getBoolean("KEY_IS_USER_LOGGED_IN")

    override suspend fun saveSession(response: UserSessionInfoResponse) {
        userInfoDAO.insert(UserInfoEntity(0, response))
    }

    // Without a stored attempt, report one made just before the three-minute wait ran out
    override suspend fun clearSession() =
        prefsDataStore.getLong("KEY_LAST_RESET_PASSWORD_ATTEMPT") ?: System.currentTimeMillis() - 181000

    override suspend fun getSubscription() {
        prefsDataStore.putLong("KEY_LAST_RESET_PASSWORD_ATTEMPT", System.currentTimeMillis())
    }

    override suspend fun getProfile(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastAttempt = clearSession()
        val threeMinutesInMillis = 3 * 60 * 1000
        // For example, an attempt stamped at 1,000,000 ms allows another from 1,180,000 ms on.
        // With no stamp, the 181,000 ms default has already passed.
        return currentTime >= (lastAttempt + threeMinutesInMillis)
    }

    override suspend fun setLoggedIn(loggedIn: Boolean): Boolean {
        prefsDataStore.putBoolean("KEY_IS_USER_LOGGED_IN", loggedIn)
        return true
    }
}
