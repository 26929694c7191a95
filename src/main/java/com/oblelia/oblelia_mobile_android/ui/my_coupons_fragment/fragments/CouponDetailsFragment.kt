/*
 * Shows one coupon's details on a tab screen with a bet card (betView) and a system card
 * (systemView) that sits in a bottom sheet; both cards report back to this fragment as their event
 * listener. A coupon id can come from the arguments or from a click on a coupon or a bulletin
 * event, and each goes to CouponsViewModel.loadCouponFeed. The reply comes back through the
 * couponResponse observer to onCouponResponse, and a failure comes back through pendingCoupons to
 * onPendingCoupons. onViewCreated must run before any sheet callback, because it sets the lateinit
 * systemBottomSheetBehavior.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bets.ui.CouponEventListener
import app.coupons2.toBetSlipEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView
import app.binding.CouponDetailsBinding
import app.coupons2.CouponInformationDialogFragment
import app.extensions.setOnDebouncedClickListener
import app.coupon3.SocialProfileFragment
import kotlinx.coroutines.launch
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.R
import tabs.navigation.FragmentTransactionType
import login.viewmodel.LoginViewModel
import app.coupon.filter.CouponsViewModel
import bulletin.views.ToolbarView
import toolbar.ToolbarListener

class CouponDetailsFragment : BaseCouponFragment<CouponDetailsBinding>(), CouponEventListener, ToolbarListener {

    /**
     * Set in onViewCreated from systemView; reading it earlier, for example from
     * onCouponRemovedFromSystem, throws UninitializedPropertyAccessException.
     */
    lateinit var systemBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Time in milliseconds until which onIddaaCouponEvent drops events; the starting value of -1
     * lets the first event through.
     */
    private var lastEventTime: Long = -1
    /**
     * Scoped to this fragment and created on the first .value read, using viewModelFactory.
     */
    @JvmField val couponsViewModel: Lazy<CouponsViewModel> = viewModels { viewModelFactory }
    /**
     * Built on first use, which needs the fragment attached to a context; getToolbarHost hands out
     * this same instance.
     */
    private val toolbar by lazy { FragmentToolbar(requireContext()) }

    /**
     * Activity-scoped, so this is the same LoginViewModel instance that other fragments of the
     * activity get.
     */
    val loginViewModel = activityViewModels<LoginViewModel>()

    /**
     * Registered on the system sheet's behavior in onViewCreated and given this fragment.
     */
    private val detailSheetCallback = CouponDetailSheetCallback(this)

    override fun isTabFragment(): Boolean = true

    override fun onCouponDetailsClosed(coupon: Coupon) {
        // The loading indicator goes up before the social feed is launched, and this method does
        // not hide it itself.
        showLoading()
        lifecycleScope.launch {
            showSocialFeed(this@CouponDetailsFragment, coupon)
        }
    }

    override fun onIddaaCouponEvent(event: IddaaCouponEvent) {
        // Ignore repeated events within one second
        if (lastEventTime > System.currentTimeMillis()) return
        // Example: an event at 5000 ms sets this to 6000, so an event at 5500 is dropped and one
        // at 6000 or later is shown.
        lastEventTime = System.currentTimeMillis() + 1000
        // Uses the same string id as the toolbar title set in onViewCreated.
        val message = getString(2131951983)
        showJalveDorError(event, message)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CouponDetailsBinding =
        // The root is a CoordinatorLayout: systemView's bottom-sheet behaviour depends on it.
        CouponDetailsBinding.inflate(inflater, container, false)

    override fun isNotSpecialFragment(): Boolean = true

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    override fun getToolbarHost(): ToolbarView {
        return toolbar
    }

    override fun getRecyclerViews(): List<RecyclerView> {
        return emptyList()
    }

    override fun onEmpty() {}

    override fun onPlayerClick(id: String) {
        navigationManager?.navigateTo(SocialProfileFragment.newPlayerFragment(id), FragmentTransactionType.Add)

    }

    override fun onBulletinEventClick(couponId: Int) {
        // Unlike loadCouponId, this shows no loading indicator; the reply still arrives through
        // couponResponse, and onCouponResponse hides loading.
        couponsViewModel.value.loadCouponFeed(couponId)
    }

    override fun onSystemJalveDorOpen(coupon: Coupon) {
        showCoupon(coupon)
    }

    override fun showCouponInformation(coupon: Coupon) {
        CouponInformationDialogFragment(coupon.couponInformation).show(
            parentFragmentManager,
            "coupon_information_dialog_fragment"
        )
    }

    override fun onDepositClicked() {
    }

    override fun onCouponAddEvent(coupon: Coupon, event: IddaaCouponEvent): Boolean {
        // The coupon's event is turned into a bet-slip event, and the result of the base's
        // setEventSelected is passed back to the caller.
        return setEventSelected(
            false,
            toBetSlipEvent(coupon, event),
            false
        )
    }

    override fun addCouponEventsToJalveDor(coupon: Coupon) {
        addCouponToCart(coupon)
    }

    override fun onEventRemoved(position: Int) {
        // Rebinds the bet card with the details it already holds, so the whole card is redrawn
        // after the removal.
        binding.betView.details?.let {
            binding.betView.bind(it, false)
        }
        // The system card is refreshed only when it already holds a coupon.
        if (binding.systemView.couponDetails != null) {
            binding.systemView.refreshView()
        }
    }

    override fun onCouponClick(coupon: Coupon) {
        couponsViewModel.value.loadCouponFeed(coupon.id)
    }

    /** The card's share button: this screen shares under onCouponRemoved (the coupon's feed id to the clipboard). */
    override fun onShareCoupon(coupon: Coupon) = onCouponRemoved(coupon)

    override fun onCouponRemoved(coupon: Coupon) {
        lifecycleScope.launch {
            showCouponCode(this@CouponDetailsFragment, coupon)
        }
    }

    override fun onCouponRemovedFromSystem(coupon: Coupon) {
        // The sheet is expanded before it is filled, so the coupon shows in the opened system
        // card.
        systemBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.systemView.setCouponDetails(coupon)
    }

    override fun onCouponRetry(coupon: Coupon) {
        showCouponDialog(coupon)
    }

    override fun onJalveDorOpened() {

    }

    override fun onDestroyView() {
        super<BaseCouponFragment>.onDestroyView()
        // Full-screen state is turned off as the view goes, after the base's own teardown has run.
        mainActivity.setFullScreenState(false)
    }

    override fun onResume() {
        super<BaseCouponFragment>.onResume()
        // Runs on every resume, so the sheet gets its delayed expand each time the screen comes
        // back.
        lifecycleScope.launch {
            expandSheetAfterDelay(this@CouponDetailsFragment)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BottomSheetBehavior.from throws IllegalArgumentException when systemView has no
        // BottomSheetBehavior in its CoordinatorLayout layout params.
        systemBottomSheetBehavior = BottomSheetBehavior.from(binding.systemView)
        systemBottomSheetBehavior.addBottomSheetCallback(detailSheetCallback)
        // The sheet starts hidden with no peek height, so nothing of the system card shows until
        // something expands it, as onCouponRemovedFromSystem does.
        systemBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        systemBottomSheetBehavior.peekHeight = 0
        binding.betView.eventListener = this
        binding.backButton.setOnDebouncedClickListener(1000L) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.systemView.run {
            onCloseButtonClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            eventListener = this@CouponDetailsFragment
        }

        with(couponsViewModel.value) {
            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are added again on the next onViewCreated.
            couponResponse.observe(viewLifecycleOwner) {
                onCouponResponse(it)
            }
            pendingCoupons.observe(viewLifecycleOwner) {
                onPendingCoupons(it)
            }
        }

        // Launched after the observers are in place, so the reply to loadCouponFeed has a
        // listener.
        lifecycleScope.launch {
            loadCouponId()
        }

        toolbar.setTitle(getString(2131951983))
        val activity = mainActivity
        toolbar.listener = this
        toolbar.mainActivity = activity

        // The base's onViewCreated runs last, after the sheet, listeners, observers and toolbar
        // are set up.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLanguageViews() {}

    override fun onToolbarBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onToolbarRightClick() {}

    /** Loads the coupon named by the "couponId" argument (BaseCouponFragment.showCouponDetails). */
    fun loadCouponId() {
        // Bundle.getInt returns 0 for a missing key, so the key is checked first; without it the
        // method returns before showing loading. Example: arguments {couponId=42} load feed 42.
        val couponId = arguments?.takeIf { it.containsKey("couponId") }?.getInt("couponId") ?: return
        showLoading()
        couponsViewModel.value.loadCouponFeed(couponId)
    }

    /** The coupon's detail arrived: the card shows it step by step. */
    fun onCouponResponse(response: BaseResponse<*>) {
        hideLoading()
        // Loading is hidden before the type check, so a reply whose data is null or not a Coupon
        // ends the spinner and shows nothing.
        val coupon = response.data as? Coupon ?: return
        lifecycleScope.launch { revealCouponDetails(this@CouponDetailsFragment, coupon) }
    }

    /** The coupon could not be loaded: the message shows. */
    fun onPendingCoupons(message: String?) {
        hideLoading()
        // Nothing shows once the view is gone, and a null message falls back to the generic error
        // text.
        view?.let { snackBarModule.showSnackbar(it, message ?: getString(R.string.generic_error_message), true, false, this) }
    }

    /** Tells that the event's pick could not go on the slip. */
    fun showJalveDorError(event: IddaaCouponEvent, message: String) {
        view?.let { snackBarModule.showSnackbar(it, message, true, false, this) }
    }

    /** The coupon's information (its rules and state) for a coupon that can't be replayed as it is. */
    fun showCouponDialog(coupon: Coupon) = showCouponInformation(coupon)
}
