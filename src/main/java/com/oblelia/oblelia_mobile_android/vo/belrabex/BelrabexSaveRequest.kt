/*
 * Groups an optional coupon name, a multiplier and a list of selection lists.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

data class BelrabexSaveRequest(
    val couponName: String?,
    val multiplier: Int,
    val selectionList: List<List<BelraBexPlayItem>>,
)
