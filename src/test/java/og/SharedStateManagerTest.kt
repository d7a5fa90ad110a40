/*
 * Runs PreferenceStore, SharedStateManager and SessionRepository over a real preferences DataStore
 * file under Robolectric, built on a scope that each test's teardown cancels. The first test mixes
 * saveString with read and write with getString, so each pair must reach the same entry, and then
 * checks booleans, longs and removal by null. The second test checks that setConfigurations fills
 * and clears the session timeout in the background. It also checks that clearSession resets the
 * logged-in flag, seen through a SessionRepository sharing the same store.
 */
package og

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.prefs.PreferenceStore
import app.session2.SessionRepository
import app.userinfo.UserInfoDao
import app.userinfo.UserInfoEntity
import com.dalvirel.core.domain.AppConfigurations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's preference store, shared state manager and session repository over the FAN_TOKEN
 * preferences DataStore, as the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SharedStateManagerTest {
    /**
     * The SupervisorJob keeps one failing child from cancelling the scope the DataStore works in
     * for the rest of the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        RuntimeEnvironment.getApplication().preferencesDataStoreFile("FAN_TOKEN")
    }
    private val store = PreferenceStore(dataStore)

    /**
     * JUnit builds a fresh instance per test, so the next test opens the same FAN_TOKEN file
     * again. DataStore refuses two active instances over one file, so this scope has to be
     * cancelled before then.
     */
    @After
    fun closeStore() = scope.cancel()

    @Test
    fun valuesAreSavedAndReadBack() = runBlocking {
        assertNull(store.getString("KEY_APP_LANGUAGE"))
        store.saveString("KEY_APP_LANGUAGE", "ar")
        store.write("KEY_USER_INFO", "{\"uuid\":\"u-1\"}")
        store.putBoolean("KEY_IS_USER_LOGGED_IN", true)
        store.putLong("KEY_LAST_RESET_PASSWORD_ATTEMPT", 42L)

        assertEquals("ar", store.read("KEY_APP_LANGUAGE"))
        assertEquals("{\"uuid\":\"u-1\"}", store.getString("KEY_USER_INFO"))
        assertEquals(true, store.getBoolean("KEY_IS_USER_LOGGED_IN"))
        assertEquals(42L, store.getLong("KEY_LAST_RESET_PASSWORD_ATTEMPT"))

        // A null string removes the entry.
        store.saveString("KEY_APP_LANGUAGE", null)
        assertNull(store.getString("KEY_APP_LANGUAGE"))
    }

    @Test
    fun configurationSetsTheSessionTimeoutAndClearSessionLogsOut() = runBlocking {
        val manager = SharedStateManager(store)
        // The repository shares the manager's store, which is how clearSession on the manager
        // becomes visible through getOrders below.
        val session = SessionRepository(store, NoUserInfo)
        assertNull(manager.getTimeoutMinutes())

        manager.setConfigurations(AppConfigurations(refreshDuration = 30))
        // The write finishes in the background.
        withTimeout(5000) { while (manager.getTimeoutMinutes() == null) delay(10) }
        assertEquals(30, manager.getTimeoutMinutes())

        // setLoggedIn reports success as true, and getOrders reads the same flag back.
        // clearSession has to set it to false rather than remove it, since the check expects false
        // and not null.
        assertTrue(session.setLoggedIn(true))
        assertEquals(true, session.getOrders())
        manager.clearSession()
        assertEquals(false, session.getOrders())

        // A configuration without a refresh duration drops the timeout again.
        manager.setConfigurations(AppConfigurations())
        // This is a poll, not an assert, because the write is asynchronous. withTimeout fails the
        // test if the timeout is still set after 5000 ms.
        withTimeout(5000) { while (manager.getTimeoutMinutes() != null) delay(10) }
    }

    /**
     * Acts as an empty user-info table and drops every write, so only the preference store holds
     * state in these tests.
     */
    private object NoUserInfo : UserInfoDao {
        override suspend fun getCount(): Int = 0
        override suspend fun getUserInfo(): UserInfoEntity? = null
        override suspend fun insert(model: UserInfoEntity) {}
        override suspend fun clear() {}
    }
}
