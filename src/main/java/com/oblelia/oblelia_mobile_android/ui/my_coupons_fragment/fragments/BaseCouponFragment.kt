package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.coupon.filter.EvtaVioViewModel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.coupons2.toBetSlipEvent
import app.jalvedor.JalveDorViewModel
import bulletin.views.ToolbarView
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import tabs.navigation.FragmentTransactionType
import javax.inject.Inject

/**
 * The coupon screens' base (the coupon list and a coupon's details): the injected view-model
 * factory, the bet slip they add picks to, and the toolbar and empty-list hooks those screens fill.
 */
abstract class BaseCouponFragment<VB : ViewBinding> : BaseFragment<VB>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The main screen's bet slip (the activity's JalveDorViewModel). */
    val jalveDorViewModel: JalveDorViewModel by activityViewModels { viewModelFactory }

    /** The toolbar the screen shows in the main screen's app bar, if any. */
    override fun getToolbarHost(): ToolbarView? = null

    /** The my-bets list's view model, which finds a coupon's social feed. */
    val multiplierViewModel: Lazy<EvtaVioViewModel> = viewModels { viewModelFactory }

    /** Share: the coupon's social feed id goes to the clipboard. */
    fun shareCoupon(feedId: String) = AppUtils.copyToClipboard(context, feedId)

    /** Called when the screen's list turns out empty. */
    open fun onEmpty() {}

    /** Whether the slip holds this pick (event, outcome and market). */
    fun containsJalveDorEvent(eventId: Int, outComeNo: Int, marketId: Long): Boolean =
        jalveDorViewModel.jalveDorEvents.value.orEmpty().any {
            it.eventId == eventId && it.outComeNo == outComeNo && it.marketId == marketId
        }

    /**
     * Adds the pick to the slip, or takes it off when the slip already holds it (a tapped odd of
     * a played coupon). Returns true when the pick is now on the slip. The slip's basket is synced.
     */
    fun setEventSelected(bank: Boolean, event: JalveDorEvent, fromSocial: Boolean): Boolean {
        val add = !containsJalveDorEvent(event.eventId, event.outComeNo, event.marketId)
        event.isBank = bank
        jalveDorViewModel.toggleEvent(event.eventId, event.marketId, event.outComeNo, add,
            if (fromSocial) RemovedByView.None else RemovedByView.Coupons, event, true)
        return add
    }

    /** Puts every event of a played coupon on the slip with the outcome the coupon picked. */
    fun addCouponToCart(coupon: Coupon) {
        coupon.eventData?.events.orEmpty().filter { it.markets.isNotEmpty() }.forEach { event ->
            val pick = toBetSlipEvent(coupon, event)
            if (!containsJalveDorEvent(pick.eventId, pick.outComeNo, pick.marketId)) {
                jalveDorViewModel.toggleEvent(pick.eventId, pick.marketId, pick.outComeNo, true,
                    RemovedByView.Coupons, pick, false)
            }
        }
        jalveDorViewModel.refreshBasket()
    }

    /** Opens the coupon's details screen (CouponDetailsFragment, argument "couponId"). */
    fun showCouponDetails(coupon: Coupon) {
        val fragment = CouponDetailsFragment().apply {
            arguments = android.os.Bundle().apply { putInt("couponId", coupon.id) }
        }
        navigationManager?.go(fragment, FragmentTransactionType.Add)
    }

    /** "Play again": the coupon's picks go on the slip. */
    fun showCoupon(coupon: Coupon) = addCouponToCart(coupon)

    /** Opens the event's detail screen over the list (listName: the analytics list it came from). */
    fun openEventDetail(eventId: Int, listName: String) {
        navigationManager?.go(
            EventDetailFragmentBuilder.createEventDetailFragment(eventId, analyticsLabel = listName),
            FragmentTransactionType.Add
        )
    }
}
