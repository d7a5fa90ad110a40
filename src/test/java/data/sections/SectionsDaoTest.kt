/*
 * Stores two SectionsEntity rows through the DAO that AppRoomDatabase.getDatabase opens under
 * Robolectric, then reads them back. It checks four cases: lookup and count of a stored id, null
 * and zero for an unknown id, replacement of an existing id's row, and an empty table after
 * deleteAll.
 */
package data.sections

import com.dalvirel.local.room.AppRoomDatabase
import com.dalvirel.repository.models.SectionCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sections table of the app's Room database, opened the way the app opens it
 * (AppRoomDatabase.getDatabase: FAN_TOKEN_DB through SupportFactory).
 */
@RunWith(RobolectricTestRunner::class)
class SectionsDaoTest {

    @Test
    fun sectionsAreStoredPerTokenAndReadBack() = runBlocking {
        val dao = AppRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getSectionsDao()
        val sections = listOf(SectionCard(sectionType = "HEADER"), SectionCard(sectionScroll = "HORIZONTAL"))

        dao.insert(SectionsEntity("token-1", sections, "#FF0000"))
        // The second token's row, with a null card list and a null colour, is never read back
        // before deleteAll. Its later null lookup shows that deleteAll removes every row, not only
        // token-1's.
        dao.insert(SectionsEntity("token-2", null, null))

        assertEquals(SectionsEntity("token-1", sections, "#FF0000"), dao.findById("token-1"))
        assertEquals(1, dao.countById("token-1"))
        assertNull(dao.findById("token-3"))
        assertEquals(0, dao.countById("token-3"))

        // Storing a token again replaces its row.
        dao.insert(SectionsEntity("token-1", emptyList(), null))
        assertEquals(SectionsEntity("token-1", emptyList(), null), dao.findById("token-1"))

        dao.deleteAll()
        assertEquals(0, dao.countById("token-1"))
        assertNull(dao.findById("token-2"))
    }
}
