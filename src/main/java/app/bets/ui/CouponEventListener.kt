package app.bets.ui

import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent

/**
 * What a coupon card (BetView, CouponEventView, the system sheet) reports to its screen. Every
 * member has a no-op default, so a screen overrides only what it handles; the card-side names
 * hand on to the screen-side ones where both exist.
 */
interface CouponEventListener {
    fun onSourcePlayerClicked(id: String) = onPlayerClick(id)
    fun onPlayerClick(id: String) {}
    fun onAddToCoupon(coupon: Coupon) = addCouponEventsToJalveDor(coupon)
    fun addCouponEventsToJalveDor(coupon: Coupon) {}
    fun onCouponClicked(coupon: Coupon) = onCouponClick(coupon)
    fun onCouponClick(coupon: Coupon) {}
    fun onEventClick(event: IddaaCouponEvent) = onIddaaCouponEvent(event)
    fun onIddaaCouponEvent(event: IddaaCouponEvent) = onCouponEventClick(event)
    fun onCouponEventClick(event: IddaaCouponEvent) {}
    fun onOddClicked(coupon: Coupon, event: IddaaCouponEvent): Boolean = onCouponAddEvent(coupon, event)
    fun onCouponAddEvent(coupon: Coupon, event: IddaaCouponEvent): Boolean = false
    fun isOddSelected(eventId: Int, outcomeNo: Int, marketId: Int): Boolean = false
    fun onCouponChanged(coupon: Coupon) {}
    fun onPlayAgain(coupon: Coupon) = onPlayCoupon(coupon)
    fun onPlayCoupon(coupon: Coupon) {}
    fun onPlayAgainWithInactiveEvents(coupon: Coupon) = onPlayAgain(coupon)
    fun onShareCoupon(coupon: Coupon) = onCouponShareClick(coupon)
    fun onCouponShareClick(coupon: Coupon) {}
    fun onCouponLinkClick(url: String) {}
    fun onOpenCoupon(coupon: Coupon) = onCouponClick(coupon)
    fun onCopyCoupon(coupon: Coupon) = addCouponEventsToJalveDor(coupon)
    fun onCouponDetailsClosed(coupon: Coupon) {}
    fun onBulletinEventClick(couponId: Int) {}
    fun onSystemJalveDorOpen(coupon: Coupon) {}
    fun showCouponInformation(coupon: Coupon) {}
    fun onDepositClicked() {}
    fun onEventRemoved(position: Int) {}
    fun onCouponRemoved(coupon: Coupon) {}
    fun onCouponRemovedFromSystem(coupon: Coupon) {}
    fun onCouponRetry(coupon: Coupon) {}
    fun onJalveDorOpened() {}
    /** A my-bets row was expanded: load the coupon's details (the list adapter shows them). */
    fun onCouponExpanded(couponId: Int) {}
}
