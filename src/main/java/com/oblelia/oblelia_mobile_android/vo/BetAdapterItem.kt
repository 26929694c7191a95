/*
 * Bundles a coupon, a coupon event and an optional listener into one value. Data-class equality
 * compares all three, including the listener.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import app.bets.ui.CouponEventListener

data class BetAdapterItem(
    val coupon: Coupon,
    val iddiaCouponEvent: IddaaCouponEvent,
    val couponEventListener: CouponEventListener?

)
