package app.belrabex

/** The pool play screen as the save dialog sees it: the typed coupon name, then the save. */
interface CouponListenerHolder {
    fun saveCoupon()
    fun setCouponName(couponName: String)
}
