package com.oblelia.oblelia_mobile_android.vo.coupon

/**
 * Result of one event on a played coupon: settled (Won, Lost) or, while it runs, Winning or Losing.
 */
enum class CouponEventState {
    Won,
    Lost,
    Winning,
    Losing
}
