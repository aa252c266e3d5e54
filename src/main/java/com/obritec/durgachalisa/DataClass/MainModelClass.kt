/*
 * Holds one heading, a drawable image and an integer id together.
 */
package com.obritec.durgachalisa.DataClass

import android.graphics.drawable.Drawable

data class MainModelClass(
    var heading:String="",
    var image:Drawable,
    var id:Int=0,
)
