package mapping

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent

/** The coupon's selection on [event] as a bet-slip event (the coupons' own mapping). */
fun Coupon.toBetSlipEvent(event: IddaaCouponEvent): JalveDorEvent = app.coupons2.toBetSlipEvent(this, event)
