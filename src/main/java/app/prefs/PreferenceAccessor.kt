/*
 * Every method suspends, so reads and writes must run from a coroutine and may wait on storage.
 */
package app.prefs

/**
 * Key-value access to the app's preferences. A key that was never written reads as null.
 * read/write and getString/saveString are the same string entries under two names.
 */
interface PreferenceAccessor {
    suspend fun getString(key: String): String?

    suspend fun saveString(key: String, value: String?)

    suspend fun read(key: String): String?

    suspend fun write(key: String, value: String?)

    /**
     * Null here means absent, which callers must keep apart from false.
     */
    suspend fun getBoolean(key: String): Boolean?

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun getLong(key: String): Long?

    suspend fun putLong(key: String, value: Long)
}
