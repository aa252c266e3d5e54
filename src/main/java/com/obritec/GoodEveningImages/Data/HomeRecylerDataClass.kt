/*
 * Serializable record of string id, image and name, all with defaults, so it can be built without
 * arguments.
 */
package com.obritec.GoodEveningImages.Data

import java.io.Serializable

data class HomeRecylerDataClass(
    var id : String= "",
    var image : String = "",
    var name: String = "",
) : Serializable
