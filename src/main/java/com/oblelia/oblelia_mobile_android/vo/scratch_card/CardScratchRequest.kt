/*
 * Groups an integer id, a nullable barcode string and a boolean flag.
 */
package com.oblelia.oblelia_mobile_android.vo.scratch_card

data class CardScratchRequest(
    val couponId: Int,
    val barcode: String?,
    val isLastTicket: Boolean
)
