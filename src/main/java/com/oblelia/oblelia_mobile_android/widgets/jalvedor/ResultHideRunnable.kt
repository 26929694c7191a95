package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/** Run once the result view is hidden: kind 0 shows the empty slip, kind 1 the coupon again. */
class ResultHideRunnable(private val sheet: JalveDorSheetViewNew, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) sheet.showEmptyState() else sheet.setCouponState()
    }
}
