/*
 * Room database over both favorites entities, built once per process; callers reach queries
 * through getdatabase(context).getFavoriteDao().
 */
package com.obritec.newlovestatusinhindiapp.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FavorateEntity::class , VideoFavorateEntity::class], version = 2, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun getFavoriteDao(): FavoriteDao

    companion object {
        /**
         * Volatile lets other threads see the assigned instance without taking the lock.
         */
        @Volatile
        private var Instance: FavoriteDatabase? = null

        fun getdatabase(context: Context): FavoriteDatabase {
            return Instance ?: synchronized(this) {
                // Rechecking inside the lock stops two racing threads from building two databases;
                // applicationContext holds no Activity.
                val instance = Instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteDatabase::class.java,
                    "favDatabase"
                ).build()
                Instance = instance
                instance
            }
        }
    }
}
