/*
 * Declares suspend Room calls that read, upsert and delete favTable rows.
 */
package com.obritec.durgachalisa.Database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {
    @Query("Select * From favTable")
    suspend fun getAllData():List<FavorateEntity>

    /**
     * A row with an existing id is overwritten rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToFavorite(favorateEntity: FavorateEntity)

    @Query("Delete From favTable where id=:id")
    suspend fun deleteFromFavorite(id:Int)


}
