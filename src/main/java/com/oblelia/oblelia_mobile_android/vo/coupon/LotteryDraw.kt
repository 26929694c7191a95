/*
 * Describes one lottery draw, its dates and its ticket amount, which is also offered formatted by
 * AppUtils.formatAmount.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.oblelia.oblelia_mobile_android.util.AppUtils

data class LotteryDraw(
    val id: Int,
    val title: String,
    val logo: String,
    val ticketAmount: Float,
    val startDate: String,
    val endDate: String
){
    fun getTicketAmountRevised() = AppUtils.formatAmount(ticketAmount)
}
