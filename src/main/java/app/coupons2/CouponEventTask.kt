package app.coupons2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/**
 * Action 0 (run off the main thread): finds the expanded coupons whose details hold the event
 * eventId and posts action 1 for each one's row to the main thread; action 1 redraws the row at
 * position eventId.
 */
class CouponEventTask(val adapter: CouponListAdapter, val eventId: Int, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val coupons = adapter.currentList?.toList().orEmpty()
                // The details map is changed on the main thread, so it is copied there.
                val detailsSnapshot = FutureTask(Callable { adapter.couponDetails.values.toList() })
                Handler(Looper.getMainLooper()).post(detailsSnapshot)
                detailsSnapshot.get().filter { details ->
                    details.eventData?.events?.find { it.id == eventId } != null
                }.forEach { coupon ->
                    val couponIndex = coupons.indexOfFirst { coupon.id == it?.id }
                    // -1: the coupon is not in the loaded list; nothing to redraw.
                    if (couponIndex != -1) {
                        Handler(Looper.getMainLooper()).post(CouponEventTask(adapter, couponIndex, 1))
                    }
                }
            }
            else -> adapter.redrawRow(eventId)
        }
    }
}
