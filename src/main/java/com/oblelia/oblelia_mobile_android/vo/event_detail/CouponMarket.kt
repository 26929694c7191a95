/*
 * Serializable value holding one market's ids, type codes, name, live flag and odds.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import java.io.Serializable

data class CouponMarket(
        val marketId: Long,
        val marketType: Int,
        val marketSubType: Int,
        val name: String,
        val mbc: Int,
        val isLive: Boolean,
        val odds: List<CouponOdd>
) : Serializable
