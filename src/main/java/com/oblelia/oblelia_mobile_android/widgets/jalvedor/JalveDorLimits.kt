package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * The bet-slip and pool limits of the coupon settings (v2/coupon/settings); a setting the server
 * did not send stays null. The readers of [JalveDorDefaults.instance] name some of them by their
 * use, given below them.
 */
data class JalveDorLimits(
    val multipleCouponMinAmount: Int?,
    val maximumCouponAmount: Int?,
    val minimumCouponAmount: Int?,
    val jalveDorMaxRatio: Int?,
    val jalveDorMaxWinAmount: Int?,
    val belraBexMinStake: Int?,
    val belraBexMaxStake: Int?,
    val belraBexMaxColumn: Int?,
    val belraBexMaxLimitExceeded: String?
) {
    val maxWinningsLimit: Int? get() = jalveDorMaxWinAmount
    val maxWinAmount: Int? get() = jalveDorMaxWinAmount
    val maxOdds: Int? get() = jalveDorMaxRatio
    val outcomeLimit: Int? get() = jalveDorMaxRatio
    val maxTotalRatio: Int? get() = jalveDorMaxRatio
    /** The system view's caps: winnings (upper) and odds (lower). */
    val upperLimit: Int? get() = jalveDorMaxWinAmount
    val lowerLimit: Int? get() = jalveDorMaxRatio
    /** The price of one pool column. */
    val kolonPrice: Int? get() = belraBexMinStake
    val multiplier: Int? get() = belraBexMinStake
    val maxKolonCount: Int? get() = belraBexMaxColumn
    val maxAmount: Int? get() = belraBexMaxStake
    val maxLimitMessage: String? get() = belraBexMaxLimitExceeded
}
