/*
 * Adapts three-argument click callbacks into function objects whose kind, fixed at construction,
 * selects the receiver type and the handler that invoke runs. Kind 0 toggles how many odds a
 * MarketGroupAdapter group shows. Kind 1 expands or collapses a coupon in an EvtaVioAdapter. Any
 * other kind does the same for a CouponListAdapter and logs an analytics event. Each branch casts
 * the receiver and the arguments to its own types, so a mismatch throws ClassCastException before
 * any state changes.
 */
package app.eventdetail.odds

import android.content.Context
import app.analytics.AnalyticsEvents
import app.coupon.EvtaVioAdapter
import app.coupons2.CouponCategory
import app.coupons2.CouponListAdapter
import app.net.CouponsResponse
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which keeps the reference's
 * receiver and descriptive metadata; kind is the only extra state.
 */
class ThreeArgAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    /**
     * Each path that does not throw ends at the single Unit return below, so callers get no result
     * value from any kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val r = receiver
        when (kind) {
            0 -> {
                val oddItem = p1 as MarketOddItem
                val position = (p2 as Number).toInt()
                val oddCount = (p3 as Number).toInt()
                r as MarketGroupAdapter
                val match = r.findOddGroupItem(oddItem)
                val items = r.oddGroups

                // An unknown group is added with the requested count. A known one grows when the
                // request is larger and is otherwise removed: stored 3 with a request of 5 becomes
                // 5, and a second request of 5 removes it.
                when (match) {
                    null -> {
                        items.add(ExpandedOddGroupItem(oddItem, oddCount, r.tabIndex))
                    }
                    else -> {
                        if (match.expandedOddCount < oddCount) {
                            match.expandedOddCount = oddCount
                        } else {
                            items.remove(match)
                        }
                    }
                }

                r.j(position)

                }

            1 -> {
                val context = p1 as Context
                val couponId = (p2 as Number).toInt()
                val isExpanded = p3 as Boolean
                r as EvtaVioAdapter
                val fetchingCouponIds = r.fetchingCouponIds

                // On expand, the coupon is marked as fetching before the activity is told, so the
                // activity's handler already sees it in fetchingCouponIds.
                if (isExpanded) {
                    r.expandedCouponId = couponId
                    val selectP = r.selectedPosition
                    if (selectP != -1 && selectP != couponId) {
                        r.indexOfCouponId(selectP)
                    }
                    fetchingCouponIds.add(couponId)
                    r.activity?.onCouponExpanded(couponId)
                    val getCoupon = r.indexOfCouponId(couponId)
                    r.recyclerView?.j0(getCoupon)
                    // selectedPosition ends up holding a coupon id, not a list index, and the
                    // check above compares it against couponId on that basis.
                    r.selectedPosition = r.expandedCouponId
                } else {
                    // Collapsing clears the expanded id and drops the coupon's cached entry and
                    // fetching mark, so a later expand starts from an empty cache.
                    r.expandedCouponId = -1
                    val couponsById = r.couponsById
                    couponsById.remove(couponId)
                    fetchingCouponIds.remove(couponId)
                }
            }

            else -> {
                val context = p1 as Context
                val couponId = (p2 as Number).toInt()
                val isExpanded = p3 as Boolean
                r as CouponListAdapter
                // This when is an expression without else, so the compiler requires it to cover
                // every CouponCategory; adding a category means adding a label here.
                val filterLabel = when (r.filter) {
                    CouponCategory.All -> AnalyticsLabel.CATEGORY_ALL
                    CouponCategory.Played -> AnalyticsLabel.CATEGORY_CONTINUING
                    CouponCategory.Paid -> AnalyticsLabel.CATEGORY_WINNING
                    CouponCategory.LongTerms -> AnalyticsLabel.CATEGORY_LONG_TERM
                    CouponCategory.Saved -> AnalyticsLabel.CATEGORY_REGISTERED
                }
                // The show/collapse event is sent on both expand and collapse, tagged with the
                // label for the adapter's current filter.
                AnalyticsEvents.sendCustomEvent(
                    context,
                    arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA,
                        filterLabel
                    ),
                    AnalyticsLabel.ACTION_SHOW_COLLAPSE,
                    AnalyticsLabel.LABEL_EMPTY
                )
                val fetchingCouponIds = r.fetchingCouponIds
                val expandedCouponIds = r.expandedCouponIds
                if (isExpanded) {
                    // Unlike kind 1, this adapter keeps a set of expanded ids, so several coupons
                    // can be open at once.
                    expandedCouponIds.add(couponId)
                    fetchingCouponIds.add(couponId)
                    r.eventListener?.onCouponExpanded(couponId)
                    val couponsResponse = r.response as CouponsResponse
                    // The position is searched in the filtered list when one exists, falling back
                    // to the full list, so it matches the list the adapter is showing.
                    val couponsList = couponsResponse.filteredCoupons ?: couponsResponse.coupons
                    if (couponsList != null) {
                        val position = couponsList.indexOfFirst { it.id == couponId }
                        r.j(position)
                    }
                } else {
                    // Collapse undoes every set entry made on expand and drops the cached coupon,
                    // but sends no listener call.
                    expandedCouponIds.remove(couponId)
                    val couponsById = r.couponsById
                    couponsById.remove(couponId)
                    fetchingCouponIds.remove(couponId)
                }
            }
        }

        return Unit
    }
}
