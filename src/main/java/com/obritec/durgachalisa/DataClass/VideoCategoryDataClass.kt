/*
 * Serializable record of an id, image and name, each defaulting to an empty string.
 */
package com.obritec.durgachalisa.DataClass

import com.google.errorprone.annotations.Keep

@Keep
data class VideoCategoryDataClass(
    var id : String = "",
    var image : String = "",
    var name : String = ""
):java.io.Serializable
