/*
 * Pairs a possibly null Typeface with an integer font id.
 */
package com.obritec.durgachalisa.DataClass

import android.graphics.Typeface

data class SaveFontDataClass (
    var typeface:Typeface?,
    var fontId:Int

)
