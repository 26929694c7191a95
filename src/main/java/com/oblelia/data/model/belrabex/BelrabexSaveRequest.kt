/*
 * Groups an optional coupon name, an integer multiplier, and a list of lists of BelraBexPlayItem
 * selections.
 */
package com.oblelia.data.model.belrabex

data class BelrabexSaveRequest(
    val couponName : String?,
    val multiplier: Int,
    val selectionList: List<List<BelraBexPlayItem>>
)
