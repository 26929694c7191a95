package callbacks

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/** The coupon-information sheet's choice: the coupon's details open. */
class CouponInfoCallback(private val kind: Int, private val activity: MainActivity, private val coupon: Coupon) : (Any?) -> Unit {
    override fun invoke(value: Any?) = activity.onCouponClick(coupon)
}
