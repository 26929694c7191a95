package app.coupons2

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.bets.ui.CouponEventListener
import app.bulletin.PlaceholderViewHolder
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView
import java.util.concurrent.Executors

/**
 * The my-bets coupon list: one BetView per coupon of the paged feed (a null placeholder row while
 * a page loads). Expanded rows, rows whose details are being fetched and the fetched details are
 * kept here by coupon id, so recycled rows are rebound from them.
 */
class CouponListAdapter(var eventListener: CouponEventListener? = null) :
    PagedListAdapter<Coupon, RecyclerView.ViewHolder>(DIFF) {

    var loadListener: CouponLoadListener? = null
    var filter = CouponCategory.All
    var profile: MyProfileData? = null
    /** The last coupon-list answer of the feed (CouponsResponse), read when a row expands. */
    var response: Any? = null

    val expandedCouponIds: MutableSet<Int> = mutableSetOf()
    val fetchingCouponIds: MutableSet<Int> = mutableSetOf()
    val couponDetails: MutableMap<Int, Coupon> = mutableMapOf()
    /** couponDetails under the name the expand handler uses. */
    val couponsById: MutableMap<Int, Coupon> get() = couponDetails
    /** Coupons changed since the page loaded (live updates), shown in place of the paged item. */
    val updatedCoupons: MutableMap<Int, Coupon> = mutableMapOf()
    /** Coupons removed since the page loaded (deleted or cancelled); their rows show nothing. */
    val removedCoupons: MutableSet<Int> = mutableSetOf()

    /** Shows a paged list of coupons (null empties the list). */
    fun setItems(items: androidx.paging.PagedList<Coupon>?) = submitList(items)

    /** Forgets the rows' expanded and fetched state, before another list is shown. */
    fun clearItems() {
        expandedCouponIds.clear()
        fetchingCouponIds.clear()
        couponDetails.clear()
        updatedCoupons.clear()
        removedCoupons.clear()
    }

    /** Called by the feed when a page has loaded; hides the empty view once the list has rows. */
    fun onLoadDone() {
        if (itemCount > 0) loadListener?.onCouponsLoaded(itemCount)
    }

    /** Redraws one row, if [position] is in the list. */
    fun redrawRow(position: Int) {
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    /** Redraws, off the main thread's search, every expanded coupon that holds the event. */
    fun filterCouponsAsync(eventId: Int) {
        Executors.newSingleThreadExecutor().execute(CouponEventTask(this, eventId, 0))
    }

    fun coupon(position: Int): Coupon? {
        val item = getItem(position) ?: return null
        return updatedCoupons[item.id] ?: item
    }

    override fun getItemViewType(position: Int): Int {
        // A null item (a page still loading) or a removed coupon is a bare placeholder row.
        val item = getItem(position)
        return if (item == null || item.id in removedCoupons) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1)
        BetViewHolder(this, BetView(parent.context, null).apply {
            onExpandChangeListener = this@CouponListAdapter::onBetViewExpandChange
        })
    else
        PlaceholderViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetViewHolder) {
            coupon(position)?.also {
                // Expanded, fetching and detail state is keyed by coupon id in the adapter, so
                // every bind resets a recycled BetView fully.
                val view = holder.itemView as BetView
                view.apply {
                    fragmentType = holder.adapter.filter
                    couponId = it.id
                    expanded = expandedCouponIds.contains(it.id)
                    fetchingDetails = fetchingCouponIds.contains(it.id)
                    details = couponDetails[it.id]
                    eventListener = this@CouponListAdapter.eventListener
                    savedCoupon = this@CouponListAdapter.filter == CouponCategory.Saved
                }.bind(it, true)
                view.currentUser = profile
            }
        }
    }

    /**
     * A row's expand arrow: logs the show/collapse event, then an expanded coupon asks for its
     * details (eventListener.onCouponExpanded) and is redrawn; a collapsed one forgets them.
     */
    fun onBetViewExpandChange(position: Int, couponId: Int, isExpanded: Boolean, category: CouponCategory?) {
        val label = when (category ?: filter) {
            CouponCategory.All -> AnalyticsLabel.CATEGORY_ALL
            CouponCategory.Played -> AnalyticsLabel.CATEGORY_CONTINUING
            CouponCategory.Paid -> AnalyticsLabel.CATEGORY_WINNING
            CouponCategory.LongTerms -> AnalyticsLabel.CATEGORY_LONG_TERM
            CouponCategory.Saved -> AnalyticsLabel.CATEGORY_REGISTERED
        }
        BetViewHolder.context?.let { context ->
            AnalyticsEvents.sendCustomEvent(
                context,
                arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.MY_BETS, AnalyticsLabel.CATEGORY_IDDAA, label),
                AnalyticsLabel.ACTION_SHOW_COLLAPSE,
                AnalyticsLabel.LABEL_EMPTY
            )
        }
        if (isExpanded) {
            expandedCouponIds.add(couponId)
            fetchingCouponIds.add(couponId)
            eventListener?.onCouponExpanded(couponId)
        } else {
            expandedCouponIds.remove(couponId)
            couponDetails.remove(couponId)
            fetchingCouponIds.remove(couponId)
        }
        val index = currentList?.indexOfFirst { it?.id == couponId } ?: -1
        if (index >= 0) notifyItemChanged(index) else if (position >= 0) redrawRow(position)
    }

    /** The details of an expanded coupon arrived: its row stops loading and shows them. */
    fun setCouponDetails(coupon: Coupon) {
        fetchingCouponIds.remove(coupon.id)
        couponDetails[coupon.id] = coupon
        val index = currentList?.indexOfFirst { it?.id == coupon.id } ?: -1
        if (index >= 0) notifyItemChanged(index)
    }

    // The bet slip (main screen) reads the list under these names.
    val items: List<Coupon> get() = currentList?.filterNotNull() ?: emptyList()
    var couponListener: CouponEventListener?
        get() = eventListener
        set(value) { eventListener = value }
    val pendingCouponIds: MutableSet<Int> get() = fetchingCouponIds

    /** Expands only the given coupon (none for null) and redraws the rows. */
    fun setExpandedCoupon(couponId: Int?) {
        expandedCouponIds.clear()
        couponId?.let { expandedCouponIds.add(it) }
        notifyDataSetChanged()
    }

    fun refresh() = notifyDataSetChanged()

    /** Redraws every row (the coupons screen's refresh runnable). */
    fun rebuild() = refresh()

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Coupon>() {
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem == newItem
        }
    }
}

/** Told when the coupon feed's page has rows (the screen hides its empty state). */
fun interface CouponLoadListener {
    fun onCouponsLoaded(count: Int)
}

class BetViewHolder(val adapter: CouponListAdapter, view: BetView) : RecyclerView.ViewHolder(view) {
    init {
        context = view.context.applicationContext
    }

    companion object {
        /** The application context of the last row made (for the adapter's analytics). */
        var context: android.content.Context? = null
    }
}
