package app.lottery

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleViewBinding
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/** A lottery coupon row: its LotteryView and the id of the coupon it shows. */
class LotteryCouponViewHolder(val adapter: LotteryCouponAdapter, val binding: SingleViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var couponId: Int = 0
}

/** Coupons are the same row when their ids match, and unchanged when they are equal. */
object CouponDiff {
    val callback = object : DiffUtil.ItemCallback<Coupon>() {
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem == newItem
    }
}
