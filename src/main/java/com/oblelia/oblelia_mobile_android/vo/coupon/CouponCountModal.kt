/*
 * Holds an integer type and optional start and end date strings.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponCountModal(
    val type: Int,
    val startDate: String?,
    val endDate: String?
)
