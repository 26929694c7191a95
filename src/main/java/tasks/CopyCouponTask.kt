package tasks

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/** Puts a coupon's playable events into the (just emptied) bet slip. */
class CopyCouponTask(private val kind: Int, private val coupon: Coupon, private val activity: MainActivity) : Runnable {
    override fun run() = activity.onPlayCoupon(coupon)
}
