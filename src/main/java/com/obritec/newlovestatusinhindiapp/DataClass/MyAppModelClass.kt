/*
 * Groups an app name, drawable image, integer id and url string in one value.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.drawable.Drawable

data class MyAppModelClass(
    var appName: String = "", var image: Drawable , var id:Int=0 , var url : String
)
