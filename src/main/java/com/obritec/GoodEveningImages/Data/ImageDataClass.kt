/*
 * Mutable image record with string url, name and path; the favorite flag starts false.
 */
package com.obritec.GoodEveningImages.Data

data class ImageDataClass(
    var url: String,
    var name : String,
    var path : String,
    var isFavorite : Boolean = false,

    )
