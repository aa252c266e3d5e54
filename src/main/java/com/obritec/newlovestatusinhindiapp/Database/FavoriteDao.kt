/*
 * Room access for both favorites tables, fav_shayari and favVideo, each with insert, read-all and
 * delete-by-id.
 */
package com.obritec.newlovestatusinhindiapp.Database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {

    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToFavorite(
        favorateEntity: FavorateEntity
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToVideoFavorite(
        videoFavorateEntity: VideoFavorateEntity
    )

    @Query("SELECT * FROM fav_shayari")
    suspend fun getAllData(): List<FavorateEntity>


    /**
     * Not suspend, so this query runs on the calling thread.
     */
    @Query("SELECT * FROM favVideo")
    fun getAllVideoData(): List<VideoFavorateEntity>

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM fav_shayari WHERE id = :id")
    suspend fun deleteFromFavorite(
        id: Int
    )

    @Query("DELETE FROM favVideo WHERE id = :id")
    suspend fun deleteVideoFromFavorite(
        id: Int
    )
}
