/*
 * Holds a heading, a drawable image and an integer id as one item.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.drawable.Drawable

data class MainModelClass(var heading:String="",
                          var image: Drawable, var id:Int=0
)
