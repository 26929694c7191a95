/*
 * Holds three mutable switches: fast coupon, accept higher odds and accept all.
 */
package com.oblelia.oblelia_mobile_android.vo.jalvedor

data class JalvedorSettings(
    var fastCoupon : Boolean,
    var acceptHigher : Boolean,
    var acceptAll : Boolean
)
