package app.coupons2

import android.os.Handler
import android.os.Looper
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import java.util.concurrent.Executors
import app.net.d_2

class CouponEventTask(val adapter: CouponListAdapter, val eventId: Int, val action: Int) : Runnable {
    override fun run() {
        // Action 0 searches the coupon details for eventId; any other action passes eventId
        // straight to j as a position.
        when (action) {
            0 -> {
                adapter.couponDetails.values.filter { details ->
                    details.eventData?.events?.find { it.id == eventId } != null
                }.forEach { coupon ->
                    val differ = adapter.e as d_2
                    val coupons = (differ.f ?: differ.e) as List<Coupon>?
                    val couponIndex = coupons?.indexOfFirst {
                        coupon.id == it.id
                    } ?: -1
                    // -1 covers both a coupon absent from the current list and a null list;
                    // neither posts work.
                    if (couponIndex != -1) {
                        val executor = Executors.newSingleThreadExecutor()
                        val executorService = Executors.newFixedThreadPool(3)
                        val handler = Handler(Looper.getMainLooper())
                        // Updates the matching position back on the main thread
                        val eventFilterTask = CouponEventTask(adapter, couponIndex, 1)
                        handler.post(eventFilterTask)
                    }
                }
            }
            else -> {
                adapter.j(eventId)
            }
        }
    }
}
