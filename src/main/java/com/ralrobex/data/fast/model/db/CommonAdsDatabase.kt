/*
 * Provides one process-wide Room database and its DAO, built lazily on the first getInstance call;
 * when a schema migration is missing, Room drops and rebuilds the database file.
 */
package com.ralrobex.data.fast.model.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class CommonAdsDatabase : RoomDatabase() {
    abstract fun commonAdsDao(): CommonAdsDao

    companion object {
        @Volatile
        private var INSTANCE: CommonAdsDatabase? = null

        fun getInstance(context: Context): CommonAdsDatabase {
            if (INSTANCE == null) {
                // The second null test inside the lock stops two threads that both saw null from
                // each building a database, and @Volatile makes the stored instance visible to
                // other threads.
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context,
                            CommonAdsDatabase::class.java, "bmik_common_ads_database.db"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
