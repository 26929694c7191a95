package com.oblelia.oblelia_mobile_android.vo.coupon

/**
 * Betting state of an event on a coupon; only Active can still be played.
 */
enum class CouponDataState {
    Active,
    Inactive,
    Passive
}
