/*
 * Bundles an app name, drawable image, id and link URL string.
 */
package com.obritec.durgachalisa.DataClass

import android.graphics.drawable.Drawable

data class MyAppModelClass(
    var appName:String="",
    var image:Drawable,
    var id:Int=0,
    var url:String
)
