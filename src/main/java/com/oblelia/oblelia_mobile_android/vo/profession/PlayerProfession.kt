/*
 * Holds a profession's integer id and its non-null name.
 */
package com.oblelia.oblelia_mobile_android.vo.profession

data class PlayerProfession(
    val id: Int,
    val name: String
)
