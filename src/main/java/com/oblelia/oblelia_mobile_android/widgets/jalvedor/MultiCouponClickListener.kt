package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.view.View

/**
 * The coupon-count picker's buttons: kind 0 (commit) confirms the count and closes the picker,
 * kind 1 shows the digit pad for typing another count.
 */
class MultiCouponClickListener(
    private val view: JalveDorMultiCouponView,
    private val context: Context,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            view.onOkButtonPressedListener?.invoke()
        } else {
            val keyboard = view.getViewBinding().numericKeyboardView
            keyboard.visibility = if (keyboard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
