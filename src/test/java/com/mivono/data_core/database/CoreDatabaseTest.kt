/*
 * Runs the key/value table through its DAO inside runBlocking. The steps are insert, read, update,
 * update of an absent key, then delete.
 */
package com.mivono.data_core.database

import org.robolectric.RuntimeEnvironment
import com.mivono.data_core.database.entity.AppEntities
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreDatabaseTest {

    @Test
    fun storesReadsUpdatesAndDeletesAValueByKey() = runBlocking {
        CoreDatabase.init(RuntimeEnvironment.getApplication())
        val dao = CoreDatabase.getDatabase().entitiesDao()

        dao.insert(AppEntities("config", "{\"a\":1}"))
        assertEquals("{\"a\":1}", dao.query("config")?.entity)

        dao.update(AppEntities("config", "{\"a\":2}"))
        assertEquals("{\"a\":2}", dao.query("config")?.entity)

        // Updating a key that was never inserted adds no row.
        dao.update(AppEntities("missing", "x"))
        assertNull(dao.query("missing"))

        dao.delete("config")
        assertNull(dao.query("config"))
    }
}
