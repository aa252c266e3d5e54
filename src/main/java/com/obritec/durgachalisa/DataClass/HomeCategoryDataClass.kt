/*
 * Serializable record of a category's id, image, name and emoji, plus two integer ids that default
 * to 1.
 */
package com.obritec.durgachalisa.DataClass

import com.google.errorprone.annotations.Keep

@Keep
data class HomeCategoryDataClass(
    var id : String = "",
    var image : String = "",
    var name : String = "",
    var emoji : String = "",
    var cate_id : Int = 1,
    var _id : Int = 1
):java.io.Serializable
