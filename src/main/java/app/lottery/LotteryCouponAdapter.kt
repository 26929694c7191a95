/*
 * Binds each Coupon from a diff-driven list into a LotteryView row that shows its draw date, bet
 * amount, event count and prize. Rows come from one inflated layout whose root must be a
 * LotteryView, and binding stores the coupon id on the holder before filling that view.
 */
package app.lottery

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.ListAdapter
import app.binding.SingleViewBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.TimeUtils.DateFormatter
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponState
import com.oblelia.oblelia_mobile_android.widgets.my_bets.lottery.LotteryView
import com.oblelia.oblelia_mobile_android.widgets.my_bets.lottery.betAmount
import app.actions.BranchHandler

/**
 * As a ListAdapter, rows change through submitted lists, and CouponDiff.callback decides which
 * items are the same or changed.
 */
class LotteryCouponAdapter(val listener: BranchHandler?) : ListAdapter<Coupon, LotteryCouponViewHolder>(CouponDiff.callback) {

    override fun onBindViewHolder(holder: LotteryCouponViewHolder, i: Int) {
        val coupon: Coupon? = getItem(i)
        if (coupon != null) {
            holder.couponId = coupon.id
            val lotteryView = holder.binding.root as LotteryView
            // The draw date falls back to the coupon date when the coupon has none.
            val drawTime = java.lang.Long.parseLong(coupon.drawDate ?: coupon.date)
            lotteryView.setDrawDate(DateFormatter.formatDate(holder.itemView.context, drawTime))
            val betCount = coupon.costRevised
            val eventCount = coupon.eventCount
            with(lotteryView.binding) {
                betAmount.setAmount(betCount)
                betAmount.setCount(eventCount)
            }
            lotteryView.visibility = View.VISIBLE
            // Only the paid and lost states set this flag, so every other state passes false to
            // setPrize.
            val showPayment = coupon.state == CouponState.paid || coupon.state == CouponState.lost
            lotteryView.setPrize(coupon.prizeRevised, showPayment)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryCouponViewHolder {
        // A null inflate result stops creation with an exception naming rootView, and the cast
        // below throws ClassCastException if the root is not a LotteryView.
        val view = OutlinedHelpers.inflate(parent, R.layout.item_lottery_coupon, parent, false)
            ?: throw NullPointerException("rootView")
        val lotteryView = view as LotteryView
        return LotteryCouponViewHolder(this, SingleViewBinding(lotteryView, 25))
    }

}
