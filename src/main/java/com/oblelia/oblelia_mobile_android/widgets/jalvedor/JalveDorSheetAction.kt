package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * The bet-slip sheet's no-argument actions, chosen by [kind]: 1 the coupon-count picker's OK,
 * 2 the system picker's OK; both close the open picker.
 */
class JalveDorSheetAction(private val sheet: JalveDorSheetViewNew, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2 -> sheet.hideContainerViews()
        }
    }
}
