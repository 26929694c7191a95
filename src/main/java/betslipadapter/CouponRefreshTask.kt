package betslipadapter

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/** Redraws one coupon row of the bet slip, on the main thread. */
class CouponRefreshTask(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post { adapter.notifyItemChanged(position) }
    }
}
