/*
 * Carries a single coupon id as its only field.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class SolraVexCancel(
    val couponId: Int
)
