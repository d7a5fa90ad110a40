/*
 * Reads and writes the analytics user id straight through to StateSource and keeps no copy, so
 * this store always reports what StateSource holds.
 */
package analytics.events

import app.state.StateSource

/**
 * [AnalyticsUserIdStore] that keeps the user id in the app's [StateSource].
 */
class AnalyticsUserIdStoreImpl(private val stateSource: StateSource) : AnalyticsUserIdStore {
    override fun getUserId(): String? = stateSource.userId

    override fun setUserId(userId: String?) {
        stateSource.userId = userId
    }
}
