/*
 * Each typed getter and setter builds a key of its type from the name and goes through get or set,
 * so all typed access shares one read path and one write path. The string aliases forward to
 * getString and saveString. The int accessors and remove are reachable only through this class,
 * not through the interface.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * [PreferenceAccessor] over the app's preferences DataStore (the "FAN_TOKEN" file). Every read
 * takes the store's current value; every write is one edit transaction. Writing a null string
 * removes the entry.
 */
class PreferenceStore(private val dataStore: DataStore<Preferences>) : PreferenceAccessor {

    override suspend fun getString(key: String): String? = get(stringPreferencesKey(key))

    override suspend fun saveString(key: String, value: String?) = set(stringPreferencesKey(key), value)

    override suspend fun read(key: String): String? = getString(key)

    override suspend fun write(key: String, value: String?) = saveString(key, value)

    override suspend fun getBoolean(key: String): Boolean? = get(booleanPreferencesKey(key))

    override suspend fun putBoolean(key: String, value: Boolean) = set(booleanPreferencesKey(key), value)

    override suspend fun getLong(key: String): Long? = get(longPreferencesKey(key))

    override suspend fun putLong(key: String, value: Long) = set(longPreferencesKey(key), value)

    suspend fun getInt(key: String): Int? = get(intPreferencesKey(key))

    suspend fun putInt(key: String, value: Int) = set(intPreferencesKey(key), value)

    /**
     * Removes the given entries, whatever their type.
     */
    suspend fun remove(vararg keys: String) {
        // Matching by name catches the entry whatever type it was written with. set with a null
        // value cannot do this, since it removes only a string key.
        dataStore.edit { prefs ->
            val names = keys.toSet()
            // filter collects the matching keys into a new list first, so the removals run after
            // the entries have been read.
            prefs.asMap().keys.filter { it.name in names }.forEach { prefs.remove(it) }
        }
    }

    /**
     * first takes the current snapshot and stops collecting; a failing read of the store
     * propagates as an exception.
     */
    private suspend fun <T> get(key: Preferences.Key<T>): T? =
        dataStore.data.map { it[key] }.first()

    private suspend fun <T> set(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { prefs ->
            if (value == null) prefs.remove(key) else prefs[key] = value
        }
    }
}
