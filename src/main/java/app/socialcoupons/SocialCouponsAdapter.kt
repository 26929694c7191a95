package app.socialcoupons

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coupons2.CouponListAdapter
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView

/**
 * A paged list of coupons shown as bet cards; [type] says which list the host shows (the lottery
 * coupons page shows its own coupons).
 */
class SocialCouponsAdapter(val host: Any?, val type: SocialType) :
    PagedListAdapter<Coupon, RecyclerView.ViewHolder>(CouponListAdapter.DIFF) {

    enum class SocialType { Coupons }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(BetView(parent.context, null)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coupon = getItem(position) ?: return
        (holder.itemView as BetView).apply { couponId = coupon.id }.bind(coupon, false)
    }
}
