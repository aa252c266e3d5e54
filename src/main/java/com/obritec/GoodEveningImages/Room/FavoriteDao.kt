/*
 * Gives suspend access to the favoriteImages table: read every row, insert one row, or delete the
 * row matching an id.
 */
package com.obritec.GoodEveningImages.Room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favoriteImages")
    suspend fun getAllData():List<FavorateImageEntity>

    @Insert
    suspend fun addToFavorite(favorateImageEntity: FavorateImageEntity)

    @Query("DELETE  FROM favoriteImages WHERE id =:id")
    suspend fun deleteFromFavorite( id:Int)



}
