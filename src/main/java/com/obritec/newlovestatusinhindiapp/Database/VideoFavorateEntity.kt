/*
 * Room row for table favVideo holding a video link; autoGenerate assigns the id when left at 0.
 */
package com.obritec.newlovestatusinhindiapp.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favVideo")
data class VideoFavorateEntity(@PrimaryKey(true) var id:Int=0 , var isFavorite:Boolean=true ,var video_link: String)
