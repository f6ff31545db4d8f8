/*
 * Suspend Room access to app_entities by its `key` primary key. query gives null when no row
 * matches, and the default insert strategy throws on an existing key.
 */
package com.mivono.data_core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mivono.data_core.database.entity.AppEntities

@Dao
interface AppEntitiesDao {
    @Query("SELECT * FROM app_entities WHERE `key` = :key")
    suspend fun query(key: String): AppEntities?

    @Insert
    suspend fun insert(appEntities: AppEntities)

    /**
     * Matches by primary key and changes nothing when no row exists.
     */
    @Update
    suspend fun update(appEntities: AppEntities)

    @Query("DELETE FROM app_entities WHERE `key` = :key")
    suspend fun delete(key: String)

    @Query("DELETE FROM app_entities")
    suspend fun deleteAll()
}
