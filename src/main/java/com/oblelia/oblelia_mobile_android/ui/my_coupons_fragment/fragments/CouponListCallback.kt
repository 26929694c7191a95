/*
 * Routes a single untyped argument to a coupon fragment, and the constructor's kind decides how it
 * is read: 0 replaces the fragment's selected coupons, 1 forwards removed events, and any other
 * value hands over an updated coupon. Each branch casts data without a check, so a payload of the
 * wrong type for the kind throws ClassCastException.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import collections.CollectionUtils
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

class CouponListCallback(private val owner: BaseCouponFragment<*>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (this.kind) {

            0 -> {
                val coupons = CollectionUtils.toArrayList(data as List<Coupon>)
                val owner = this.owner
                // The comparison only runs when both lists are the same length, so a list of a
                // different length always counts as a change.
                if (coupons.size == owner.selectedEvents.size) {
                    val pairs = CollectionUtils.difference(coupons, owner.selectedEvents)
                    // Nothing changed when every element matches its counterpart
                    if (pairs.isEmpty() || pairs.all { it.first == it.second }) {
                        return
                    }
                }
                owner.selectedEvents = coupons
                if (coupons.isEmpty()) {
                    owner.onEventRemoved(0)
                }
            }

            1 -> for (event in data as List<RemovedEventFromJalveDor>){
                // Events removed from the coupons view itself are skipped.
                if (event.onRemovedByView != RemovedByView.Coupons) owner.onEventRemoved(event.eventId)
            }

            else -> this.owner.onCouponUpdated((data as BaseResponse<Coupon>).data)
        }
    }

}
