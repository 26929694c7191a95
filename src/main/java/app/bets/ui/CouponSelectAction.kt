/*
 * Handles a debounced tap on an event's odd: it updates the selection through the listener, then
 * recolours the odd.
 */
package app.bets.ui

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponEventState
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent

class CouponSelectAction(
    val selectOnClick: Boolean,
    val view: CouponEventView,
    val coupon: Coupon,
    val event: IddaaCouponEvent,
    val eventState: CouponEventState?,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (selectOnClick) {
            // The selection follows the listener's answer; a null listener or false deselects.
            view.binding.tvOddValue.isSelected = view.eventListener?.onOddClicked(coupon, event) == true
            view.applyStateColors(eventState, event.state, true)
        }
    }
}
