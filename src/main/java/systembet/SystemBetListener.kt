package systembet

import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/** What the system-bet sheet reports about the coupon it shows. */
interface SystemBetListener {
    fun onSystemCouponPlay(coupon: Coupon)
    fun onSystemCouponUpdated(coupon: Coupon)
}
