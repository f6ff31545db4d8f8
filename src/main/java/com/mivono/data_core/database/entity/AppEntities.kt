package com.mivono.data_core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.withTransaction
import com.mivono.data_core.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Entity(tableName = "app_entities")
data class AppEntities(
    @PrimaryKey
    var key: String,
    var entity: String
) {
    /**
     * Runs on IO without waiting, so it returns before the write. The lookup picks insert or
     * update because the default insert fails on an existing key; both run in one transaction, so
     * two calls for the same new key cannot both insert.
     */
    fun insertOrUpdate() {
        GlobalScope.launch(Dispatchers.IO) {
            CoreDatabase.getDatabase().withTransaction {
                val dao = CoreDatabase.getDatabase().entitiesDao()
                if (dao.query(key) == null) {
                    dao.insert(this@AppEntities)
                } else {
                    dao.update(this@AppEntities)
                }
            }
        }
    }
}
