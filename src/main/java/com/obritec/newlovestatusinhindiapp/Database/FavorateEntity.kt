/*
 * Room row for table fav_shayari; autoGenerate assigns the id when it is left at 0.
 */
package com.obritec.newlovestatusinhindiapp.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fav_shayari")
data class FavorateEntity(@PrimaryKey(true)var id:Int=0 , var isFavorite:Boolean=true ,var shayari: String, var emoji:String)
