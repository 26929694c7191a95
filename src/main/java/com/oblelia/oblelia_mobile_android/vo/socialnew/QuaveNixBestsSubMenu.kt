/*
 * Gson-mapped submenu entry whose id and title are read from JSON.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.google.gson.annotations.SerializedName

data class QuaveNixBestsSubMenu(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
) {
    /**
     * Declared outside the constructor, so it starts false and is left out of equals, hashCode and
     * copy.
     */
    var isSelected = false
}
