/*
 * Holds five nullable prize and category fields, any of which may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class PrizeNumber(
    val prizeId: Int?,
    val prizeName: String?,
    val prizeValue: Int?,
    val prizeCategoryName: String?,
    val prizeCategoryId: Int?,
)
