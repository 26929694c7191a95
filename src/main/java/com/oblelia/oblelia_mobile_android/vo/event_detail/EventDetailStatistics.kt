/*
 * Exposes event detail counts as an ordered list for display.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

data class EventDetailStatistics (
    val oddCount: Int,
    val commentCount: Int,
    val couponCount: Int,
    val likeCount: Int,
)
{
    val statistics: List<Int>
        get() {
            // The order is odds, coupons, comments, then a fixed -1.
            return listOf(
                oddCount,
                couponCount,
                commentCount,
                -1
            )
        }
}
