/*
 * One outcome with a nullable ratio; only isSelected is mutable, starting false.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

data class BelrabexOddModel(
    val outCome : Int,
    val ratio : Int?,
    val name: String,
    var isSelected: Boolean = false)
