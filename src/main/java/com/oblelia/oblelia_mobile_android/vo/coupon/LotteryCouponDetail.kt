/*
 * Holds one lottery coupon's details, with its draw and events, and adds display helpers: cost and
 * prize formatted through AppUtils.formatAmount, and a flag built from the coupon's state.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.oblelia.oblelia_mobile_android.util.AppUtils

data class LotteryCouponDetail(
    val events: List<Lottery>,
    val draw: LotteryDraw,
    val id: Int,
    val name: String?,
    val code: Any?,
    val typeId: Int,
    val state: CouponState,
    val firstEventDate: Any?,
    val lastEventDate: Any?,
    val cost: Float,
    val multipleCost: Int,
    val prize: Float,
    val ticketAmount: Float,
    val drawDate: String,
    val outCome: Float,
    val system: List<Any?>,
    val multiplier: Int?,
    val columnCount: Int,
    val maxOutCome: Int,
    val maxWinAmount: Int,
    val multipleCount: Int,
    val hasLiveEvent: Boolean,
    val hasLongTerms: Boolean,
    val showCancelButton: Boolean,
    val showShareButton: Boolean,
    val showAddCouponButton: Boolean,
    val eventCount: Int,
    val sourcePlayerName: String?
) {
    fun getCostRevised() = AppUtils.formatAmount(cost)
    fun getPrizeRevised() = AppUtils.formatAmount(prize)
    /**
     * Returns true for both CouponState.paid and CouponState.lost, and false for every other
     * state.
     */
    fun getWinState(): Boolean{
        return state == CouponState.paid || state == CouponState.lost
    }
}
