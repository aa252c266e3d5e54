/*
 * Declares the one-entity Room database and hands out a single shared instance. The instance is
 * built on first request from the application context, so it holds no activity, and is cached in a
 * volatile field.
 */
package com.obritec.GoodEveningImages.Room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FavorateImageEntity::class], version = 1)
abstract class FavoriteDatabase : RoomDatabase() {

    abstract val favoriteDao: FavoriteDao


    companion object {
        @Volatile
        private var Instance: FavoriteDatabase? = null

        fun getdatabase(context: Context): FavoriteDatabase {
            // Returns the cached instance when set; otherwise it builds the database file
            // favImgDatabase under the companion's lock and caches it.
            return Instance ?: synchronized(this) {
                Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteDatabase::class.java,
                    "favImgDatabase"
                )
                    .build()
                    .also { Instance = it }
            }
        }
    }
}
