/*
 * Backs SyncDataSource with a PreferenceStore and two keys, one holding an Int and one a Long;
 * each override reads, writes or removes exactly one of them and keeps nothing in memory.
 */
package zd

import android.content.Context
import app.datasource.SyncDataSource
import app.prefs.PreferenceStore

/**
 * The update dialog's counters in the preferences: how many more times the soft update may be
 * offered (getCounter, setCount, cleared by sync) and when it was last offered (setLastSyncTime,
 * read by reset). Nothing stored reads as null.
 */
class PreferencesRepository(
    private val prefsDataStore: PreferenceStore,
    private val context: Context,
) : SyncDataSource {

    override suspend fun getCounter(): Int? = prefsDataStore.getInt(KEY_REMAINING_TIMES)

    override suspend fun setCount(count: Int) {
        // Replaces any earlier value; a zero is stored as zero, unlike sync, which leaves no value
        // at all.
        prefsDataStore.putInt(KEY_REMAINING_TIMES, count)
    }

    override suspend fun setLastSyncTime(time: Long) {
        // Stored as given, with no unit conversion; reset returns the same number.
        prefsDataStore.putLong(KEY_LAST_FREQUENCY_TIME, time)
    }

    /**
     * Forgets the remaining times, so the next check starts again from the configured number.
     */
    override suspend fun sync() {
        prefsDataStore.remove(KEY_REMAINING_TIMES)
    }

    /**
     * The time the update dialog was last offered, in epoch milliseconds.
     */
    override suspend fun reset(): Long? = prefsDataStore.getLong(KEY_LAST_FREQUENCY_TIME)

    /**
     * The key strings match the constant names; renaming them leaves values already saved on a
     * device unread.
     */
    private companion object {
        const val KEY_REMAINING_TIMES = "KEY_REMAINING_TIMES"
        const val KEY_LAST_FREQUENCY_TIME = "KEY_LAST_FREQUENCY_TIME"
    }
}
