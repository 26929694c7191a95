package app.coupons2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.T_2
import app.bets.ui.CouponEventListener
import binding.MyCouponsFragmentBinding
import app.bulletin.PlaceholderViewHolder
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment2
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView
import java.util.concurrent.Executors
import logging.DefaultLogger
import app.net.d_2
import app.net.l_2
import app.net.m_2

class CouponListAdapter :
    T_2<Coupon, RecyclerView.ViewHolder>(
        EventDetailsCompanion.diffCallback,
        1
    ) {

    var eventListener: CouponEventListener? = null
    var loadListener: CouponLoadListener? = null
    var filter = CouponCategory.All
    var profile: MyProfileData? = null

    val expandedCouponIds: MutableSet<Int> = mutableSetOf()
    val fetchingCouponIds: MutableSet<Int> = mutableSetOf()
    val couponDetails: MutableMap<Int, Coupon> = mutableMapOf()

    /**
     * This only hides the empty view once loading reports DONE with a non-empty list; it never
     * shows it again.
     */
    override fun B(type: m_2, state: l_2) {
        if (state == l_2.DONE) {
            loadListener?.let { listener ->
                val fragment = (listener as MyCouponsFragment2)
                try {
                    if ((fragment.couponsController.e as d_2).a() > 0) {
                        (fragment.binding as MyCouponsFragmentBinding).emptyView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any failure reading the controller or binding is logged and swallowed,
                    // leaving the empty view as it was.
                    DefaultLogger.logError()
                }
            }
        }
    }

    fun filterCouponsAsync(eventId: Int) {
        val executor = Executors.newSingleThreadExecutor()
        val executorService = Executors.newFixedThreadPool(3)
        val handler = Handler(Looper.getMainLooper())
        // Looks up the coupons holding the event off the main thread
        val eventFilterTask = CouponEventTask(this, eventId, 0)
        executor.execute(eventFilterTask)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item maps to type 0, which onCreateViewHolder turns into a bare placeholder View;
        // anything else gets a BetView.
        return if (A(position) == null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1)
        BetViewHolder(this, BetView(parent.context, null).apply {
            onExpandChangeListener = this@CouponListAdapter::onBetViewExpandChange
        })
    else
        PlaceholderViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetViewHolder) {
            A(position)?.also {
                // Expanded, fetching and detail state is keyed by coupon id in the adapter, so
                // every bind resets a recycled BetView fully.
                val expanded = expandedCouponIds.contains(it.id)
                val fetching = fetchingCouponIds.contains(it.id)
                val details = couponDetails[it.id]
                val view = holder.itemView as BetView
                view.apply {
                    fragmentType = holder.adapter.filter
                    this.expanded = expanded
                    this.fetchingDetails = fetching
                    this.details = details
                    eventListener = this@CouponListAdapter.eventListener
                    // Derived from filter at bind time, so a filter change only shows after rows
                    // are rebound.
                    savedCoupon = this@CouponListAdapter.filter == CouponCategory.Saved
                }.bind(it, true)
                view.currentUser = profile
            }
        }
    }
}
