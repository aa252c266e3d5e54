/*
 * Mutable record of an image: its Uri, name, path, favorite flag and integer id.
 */
package com.obritec.GoodEveningImages.Data

import android.net.Uri

data class FavoriteImageDataClass(
    var url : Uri,
    var name : String,
    var path :String,
    var isFavorite : Boolean = false,
    var id : Int,
)
