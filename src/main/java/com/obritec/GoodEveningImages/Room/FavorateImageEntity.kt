package com.obritec.GoodEveningImages.Room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row is one favourite image; id is left at 0 so Room assigns the key on insert.
 */
@Entity(tableName = "favoriteImages")
data class FavorateImageEntity(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var isFavorite : Boolean = true,
    var imageUrl:String = "",
    var name:String,
    var path:String
)
