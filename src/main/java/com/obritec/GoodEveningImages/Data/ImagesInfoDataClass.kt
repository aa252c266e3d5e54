/*
 * Holds an image name, a download Uri and an optional Bitmap, which is null by default.
 */
package com.obritec.GoodEveningImages.Data

import android.graphics.Bitmap
import android.net.Uri

data class ImagesInfoDataClass(var imageName: String = "",var downloadUrl: Uri = Uri.parse(""),var bitmap : Bitmap? = null)
