/*
 * Keeps a single Room database named favDatabase for favTable; callers obtain it via getdatabase,
 * then use getFavoriteDao.
 */
package com.obritec.durgachalisa.Database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FavorateEntity::class], version = 1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun getFavoriteDao(): FavoriteDao

    companion object {
        /**
         * Volatile makes a built instance visible to other threads immediately.
         */
        @Volatile
        private var Instance: FavoriteDatabase? = null

        fun getdatabase(context: Context): FavoriteDatabase {
            // The second null check inside synchronized stops two racing threads from each
            // building a database.
            return Instance ?: synchronized(this) {
                Instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteDatabase::class.java,
                    "favDatabase"
                )
                    .build()
                    .also {
                        Instance = it
                    }
            }


        }
    }
}
