package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.view.View
import listeners.MainActivityListener

/**
 * Clicks on the bet-slip sheet's rows, chosen by [kind]: 0 empties the slip, 1 asks for a deposit,
 * 2 and 3 open the stake picker, 4 and 5 the coupon-count picker (coupon and quick layouts).
 */
class JalveDorClickListener2(private val sheet: JalveDorSheetViewNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val coupon = sheet.binding.content.coupon
        when (kind) {
            0 -> (sheet.jalveDorSheetDataChangeListener as? MainActivityListener)?.activity?.jalveDorViewModel?.clearEvents()
            1 -> sheet.onLoadBalanceClickListener?.invoke()
            2, 3 -> {
                sheet.hideContainerViews()
                sheet.showWithAnimation(coupon.multiplierView)
            }
            else -> {
                sheet.hideContainerViews()
                sheet.showWithAnimation(coupon.multiCouponView)
            }
        }
    }
}
