/*
 * Pairs a nullable Typeface with an integer font id in one value.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.Typeface

data class SaveFontDataClass(var typeface:Typeface? , var fontId:Int)
