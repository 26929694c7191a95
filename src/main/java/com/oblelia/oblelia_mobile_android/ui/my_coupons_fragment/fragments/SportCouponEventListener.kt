package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import app.bets.ui.CouponEventListener
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent

/**
 * The sports-coupon list's callbacks under the names the my-bets screen (PlayedCouponsFragment)
 * implements. The rows call CouponEventListener's names; each of those leads here, so a screen
 * overriding either name is reached.
 */
interface SportCouponEventListener : CouponEventListener {
    fun onSystemDetailsClicked(coupon: Coupon) {}
    fun onCodeEntered(code: String) {}
    fun onShareClicked(coupon: Coupon) {}
    fun onEventSelected(event: IddaaCouponEvent) {}
    fun onEventOddClicked(coupon: Coupon, event: IddaaCouponEvent): Boolean = false
    fun onEventDeleted(id: Int) {}
    fun onCouponUpdated(coupon: Coupon?) {}
    fun onCouponDeleted(coupon: Coupon) {}
    fun onInfoClicked(coupon: Coupon) {}
    fun onCommentClicked(coupon: Coupon) {}

    override fun onSystemJalveDorOpen(coupon: Coupon) = onSystemDetailsClicked(coupon)
    override fun onPlayerClick(id: String) = onCodeEntered(id)
    override fun onShareCoupon(coupon: Coupon) = onShareClicked(coupon)
    override fun onIddaaCouponEvent(event: IddaaCouponEvent) = onEventSelected(event)
    override fun onCouponAddEvent(coupon: Coupon, event: IddaaCouponEvent): Boolean = onEventOddClicked(coupon, event)
    override fun onCouponChanged(coupon: Coupon) = onCouponUpdated(coupon)
    override fun onCouponRemoved(coupon: Coupon) = onCouponDeleted(coupon)
}
