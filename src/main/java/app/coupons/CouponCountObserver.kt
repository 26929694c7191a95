/*
 * Routes one of two LiveData streams into CouponsFragment, chosen by selector: 0 handles a paged
 * coupon list, and any other value hands coupon counts to updateCounts.
 */
package app.coupons

import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import androidx.paging.PagedList
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

class CouponCountObserver(
    private val fragment: CouponsFragment,
    private val selector: Int,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (this.selector) {
            0 -> {
                // An empty list submits null to clear the adapter, shows the empty state (0 is
                // View.VISIBLE) and hides the swipe list (8 is View.GONE); loading stops in both
                // cases.
                val coupons = o as PagedList<Coupon>
                this.fragment.getAdapter()
                    .submitList(if (coupons.isEmpty()) null else coupons)
                val emptyState = this.fragment.binding2
                    .EmptyStateLottery
                emptyState.visibility = if (coupons.isEmpty()) 0 else 8
                val swipeToRefresh = this.fragment.binding2
                    .SwipeToRefresh
                swipeToRefresh.visibility = if (coupons.isEmpty()) 8 else 0
                this.fragment.hideLoading()
            }

            else -> this.fragment.updateCounts(o as CouponCountStates)
        }
    }
}
