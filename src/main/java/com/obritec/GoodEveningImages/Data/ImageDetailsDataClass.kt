/*
 * Pairs a list of ImageDataClass records with an Int index and a favorite flag.
 */
package com.obritec.GoodEveningImages.Data

data class ImageDetailsDataClass(
    var imageDetailsList : List<ImageDataClass>,
    var clickImageIndex : Int,
    var isFavorite : Boolean = false,
)
