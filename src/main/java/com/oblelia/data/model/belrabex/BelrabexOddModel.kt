/*
 * Holds one outcome with an optional ratio and a name; isSelected is mutable and starts as false.
 */
package com.oblelia.data.model.belrabex

data class BelrabexOddModel(
    val outCome: Int,
    val ratio: Int?,
    val name: String,
    var isSelected: Boolean=false
)
