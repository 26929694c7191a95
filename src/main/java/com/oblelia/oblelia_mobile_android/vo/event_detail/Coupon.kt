/*
 * Serializable coupon holding its betting settings and a list of CouponEvent; derived properties
 * filter or scan those events and format money values through AppUtils.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import com.oblelia.oblelia_mobile_android.util.AppUtils

import java.io.Serializable

data class Coupon(
    val type: Int,
    val couponId: Int,
    val state: String?,
    val playedCount: Int,
    val playerId: String,
    val maxWinnings: Float,
    val bettingEndDate: String,
    val sourceCouponId: Long,
    val system: List<Int>,
    val multiplier: Int,
    val columnCount: Int,
    val outcome: Float,
    val couponOwnerName: String?,
    val events: List<CouponEvent>,
) : Serializable {
    /**
     * No-arg constructor fills every field with -1, empty strings or empty lists, except state,
     * which is "U".
     */
    constructor() : this(
        -1, -1, "U", -1,
        "", -1f, "",
        -1, emptyList(), -1,
        -1, -1f, "", emptyList()
    )

    /**
     * True when every event is playable; with no events, all returns true.
     */
    fun isPlayableNow(): Boolean {
        return events.all { it.playable }
    }

    val playableEvents: List<CouponEvent>
        get() = events.filter { it.playable }

    val hasLiveEvent: Boolean
        get() = events.any { it.hasLiveEvent }

    val maxWinningRevised: String
        get() = AppUtils.formatTwoDecimals(maxWinnings) + "₺"

    val outcomeRevised: String
        get() = AppUtils.formatTwoDecimals(outcome)
}
