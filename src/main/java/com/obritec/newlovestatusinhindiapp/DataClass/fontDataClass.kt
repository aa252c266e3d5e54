/*
 * Wraps one nullable Typeface so it can be passed as a data value.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.Typeface

data class fontDataClass(
    var typeface: Typeface?
)
