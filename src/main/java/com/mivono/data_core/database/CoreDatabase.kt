/*
 * Room database with the single app_entities table, exposed as a lazily built process-wide
 * singleton. init must run before getDatabase, and only the application context is kept, so no
 * Activity is retained.
 */
package com.mivono.data_core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivono.data_core.database.dao.AppEntitiesDao
import com.mivono.data_core.database.entity.AppEntities

@Database(entities = [AppEntities::class], version = 1)
abstract class CoreDatabase : RoomDatabase() {

    abstract fun entitiesDao(): AppEntitiesDao

    companion object {
        private var context: Context? = null

        @Volatile
        private var instance: CoreDatabase? = null

        fun init(applicationContext: Context) {
            this.context = applicationContext.applicationContext
        }

        fun getDatabase(): CoreDatabase {
            // Calling getDatabase before init throws here.
            context ?: throw NullPointerException("Please init dataBase first!")
            // Volatile read first, then a recheck under the lock, so concurrent first callers
            // build only one instance.
            return instance ?: synchronized(this) {
                instance ?: context!!.let { context ->
                    Room.databaseBuilder(
                        context, CoreDatabase::class.java, "lin_database"
                    ).build().also {
                        instance = it
                    }
                }
            }
        }
    }
}
