/*
 * Maps each favTable row: a saved shayari string, its emoji and a favorite flag.
 */
package com.obritec.durgachalisa.Database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favTable")
data class FavorateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "isFavorite")
    var isFavorite: Boolean = true,
    @ColumnInfo(name = "shayari")
    var shayari: String,
    @ColumnInfo(name = "emoji")
    var emoji: String
)
