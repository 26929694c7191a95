/*
 * Shows a paged list of the player's coupons under a filter header, and handles row actions such
 * as adding a coupon to the slip, sharing, commenting, or opening a system's details in a bottom
 * sheet. onCreate reads the tab from the arguments and resets the date and sort filters that all
 * instances share; onViewCreated then wires the list, the sheet and the LiveData observers. Every
 * change of tab, spinner, swipe, empty-state tap or resume goes through refreshCoupons, which
 * detaches couponsObserver from the old feed, has the view model rebuild it and attaches again.
 * Row edits are kept in the adapter's removedCoupons and updatedCoupons and shown through notify
 * calls. The add, play-again, share, info and comment buttons first send an analytics event tagged
 * with the current tab's label.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView
import app.analytics.AnalyticsEvents
import androidx.recyclerview.widget.ConcatAdapter
import app.coupons2.CouponInformationDialog
import app.coupons2.CouponCategory
import app.coupons2.CouponListAdapter
import app.coupons2.FilterAdapter
import databinding.FragmentCouponsBinding
import extensions.consumeInsets
import app.bets.ui.CouponEventListener
import logging.DefaultLogger
import app.coupons2.toBetSlipEvent
import app.image.joinItemTitles
import app.coupon.filter.BetsTabViewModel
import app.coupon.model.ProfileViewModel
import app.coupon.filter.CouponFilterType
import app.coupon.filter.CouponFilterViewModel
import app.coupon.filter.CouponSortKey
import app.coupon.filter.CouponTimeRange
import app.coupon.filter.EvtaVioViewModel
import tabs.navigation.FragmentTransactionType
import app.coupon3.SocialProfileFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Besides the coupon row callbacks, this class is the spinner listener for the header's time and
 * sort pickers, handled in onItemSelected.
 */
class PlayedCouponsFragment : BaseCouponFragment<FragmentCouponsBinding>(), CouponEventListener, AdapterView.OnItemSelectedListener,
    SportCouponEventListener {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var eventObserver: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * Scoped to this fragment, so each instance has its own tab, feed and selectedLimit, while the
     * date and sort filters sit on EvtaVioViewModel itself and are shared.
     */
    val filterViewModel: EvtaVioViewModel by viewModels(factoryProducer = { viewModelFactory })
    /** A coupon's feed, loaded when its row opens (ActionLambda kind 5). */
    val couponsViewModel: app.coupon.filter.CouponsViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Activity-scoped, so its tabsLive and couponFeedMap are shared with the activity's other
     * fragments; it uses the default factory, unlike the two below.
     */
    val eventViewModel: BetsTabViewModel by activityViewModels()
    val repository: CouponFilterViewModel by activityViewModels(factoryProducer = { viewModelFactory })
    val profileViewModel: ProfileViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    /**
     * Lazy, so repository is first read on first use, when the fragment is attached; it gets the
     * IDDAA date items and sort items once and keeps those lists.
     */
    private val headerAdapter by lazy { FilterAdapter(
        this,
        repository.getItemsForTabAndCode(CouponFilterType.IDDAA, null),
        repository.getSortingItems(CouponFilterType.IDDAA)
    ) }
    val couponsController by lazy { CouponListAdapter(this) }
    /**
     * Assigned in onViewCreated; any sheet handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<EvtaVioSystemView>
    private val sheetCallback = CouponSheetCallback(this)

    /**
     * One instance is kept so refreshCoupons can remove exactly this observer from the old feed.
     * The isAdded and view check keeps binding from being read once the view is gone.
     */
    private val couponsObserver = Observer<PagedList<Coupon>> {
        couponsController.submitList(it)
        if (isAdded && view != null) binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" argument falls back to the All category for both the code and
        // selectedTab.
        filterViewModel.typeCode = arguments?.getString("type") ?: CouponCategory.All.code
        filterViewModel.tabName = arguments?.getString("name").orEmpty()
        filterViewModel.selectedTab =
            CouponCategory.fromCode(arguments?.getString("type")) ?: CouponCategory.All

        val sortingFilter = repository.getSortingItems(CouponFilterType.IDDAA)?.firstOrNull()
        val dateFilter = repository.getItemsForTabAndCode(CouponFilterType.IDDAA, null)?.firstOrNull()
        // These filters live on EvtaVioViewModel itself, not on this instance, so every fragment of
        // this class shares them. Each onCreate resets them to the first sort and date items.
        EvtaVioViewModel.sortingFilter = sortingFilter
        EvtaVioViewModel.dateFilter = dateFilter
        // Packs both filters into one key: a date item hashing to 2 and a sort item hashing to 5
        // give 2 × 31 + 5 = 67. A null filter hashes to 0, so with no items the key is 0.
        filterViewModel.selectedLimit = dateFilter.hashCode().times(31) + sortingFilter.hashCode()
    }

    override fun onSystemDetailsClicked(coupon: Coupon) {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.evtaVioSystemView.setCouponDetails(coupon)
    }

    override fun showCouponInformation(coupon: Coupon) {
        val supportFragmentManager = activity?.supportFragmentManager
        val dialog = CouponInformationDialog(coupon.couponInformation).apply {
            onButtonClick = { showCouponDetails(coupon) }
        }
        supportFragmentManager?.let { dialog.show(it, "coupon_information_dialog_fragment") }
    }

    override fun onCodeEntered(code: String) {
        navigationManager?.go(SocialProfileFragment.newPlayerFragment(code), FragmentTransactionType.Add)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                // The filter header comes first and the coupon rows after it in one list.
                // Positions passed to couponsController's notify calls count within its own rows.
                adapter = ConcatAdapter(headerAdapter, couponsController)
                // Stops a second finger from sending touches to a different row at the same time.
                setMotionEventSplittingEnabled(false)
            }

            emptyButton.setOnClickListener {
                refreshCoupons()
            }

            emptyActionText.setOnClickListener {
                refreshCoupons()
            }

            swipeRefreshLayout.setOnRefreshListener {
                refreshCoupons()
            }
            // Tapping the backdrop closes the sheet, just as the sheet's close button does.
            backgroundView.setOnClickListener { sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }

            evtaVioSystemView.run {
                onCloseButtonClick = { sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
                eventListener = this@PlayedCouponsFragment
                sheetBehavior = BottomSheetBehavior.from(this)
                sheetBehavior.apply {
                    // With a peek height of 0 and the hidden start state, the sheet shows only
                    // when onSystemDetailsClicked sets it to expanded.
                    peekHeight = 0
                    addBottomSheetCallback(sheetCallback)
                    state = BottomSheetBehavior.STATE_HIDDEN
                    // Opened and closed by the row's system button and the close button/backdrop
                    // only, not dragged.
                    isDraggable = false
                }
            }
        }

        // These run after sheetBehavior and the adapters are set, since their callbacks use them.
        observeOnCoupons()
        observeOnJalveDor()
        observeOnRefreshStatus()
        observeOnTabs()
        observeOnCouponFeed()
        observeOnTabSelection()
        observeOnFollowerCountChange()
        // An expanded row's details (onCouponExpanded) reach its card, whose buttons act on them.
        couponsViewModel.couponResponse.observe(viewLifecycleOwner) { (it.data as? Coupon)?.let(couponsController::setCouponDetails) }
    }

    /** A row was expanded: its coupon's details are fetched. */
    override fun onCouponExpanded(couponId: Int) = couponsViewModel.loadCouponFeed(couponId)

    override fun onViewReady() {
        binding.recyclerView.consumeInsets(InsetEdge.BOTTOM)
    }

    override fun onAddToCoupon(coupon: Coupon) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.CATEGORY_IDDAA,
                categoryType
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_ADD_TO_COUPON,
        )
        addCouponToCart(coupon)
        // The scroll is posted to run after 100 ms rather than at once; onPlayAgain waits 300 ms.
        binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 100)
    }

    override fun onPlayAgain(coupon: Coupon) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.CATEGORY_IDDAA,
                categoryType
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_PLAY_AGAIN,
        )
        showCoupon(coupon)
        binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 300)
    }

    override fun onShareClicked(coupon: Coupon) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.CATEGORY_IDDAA,
                categoryType
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_SHARE,
        )
        clipCouponCode(coupon)
    }

    private fun observeOnTabs() {
        eventViewModel.tabsLive.observe(viewLifecycleOwner) {
            // Any tab change redraws the whole header so its spinners show the current items.
            headerAdapter.notifyDataSetChanged()
        }
    }

    private fun observeOnCouponFeed() {
        eventViewModel.couponFeedMap.observe(viewLifecycleOwner) {
            headerAdapter.notifyDataSetChanged()
        }
    }

    private fun observeOnCoupons() {
        // If feedObserver is still null, nothing is observed here; refreshCoupons tries again
        // after refresh.
        filterViewModel.feedObserver?.observe(viewLifecycleOwner, couponsObserver)
    }

    private fun observeOnTabSelection() {
        filterViewModel.selectedTabFlow.observe(viewLifecycleOwner) {
            refreshCoupons()
        }
    }

    private fun observeOnJalveDor() {
        jalveDorViewModel.jalveDorEvents.observe(viewLifecycleOwner) {
            couponsController.notifyDataSetChanged()
        }
    }

    private fun observeOnFollowerCountChange() {
        // The rows show the coupon owner's follow state: a change of the player's followers redraws them.
        profileViewModel.followersData.observe(viewLifecycleOwner) {
            couponsController.notifyDataSetChanged()
        }
    }

    /** A deleted coupon's row is hidden at once (the next page load leaves it out). */
    private fun removeCouponRow(id: Int) {
        couponsController.removedCoupons.add(id)
        couponsController.notifyDataSetChanged()
    }

    private fun observeOnRefreshStatus() {
        // Any emission of the activity's refresh state stops the swipe spinner, whatever the
        // value.
        mainActivity!!.mainViewModel.refreshState.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /** Share: the coupon's code goes to the clipboard. */
    private fun clipCouponCode(coupon: Coupon) {
        // The clipboard gets coupon.code from the object passed in, labelled "coupon_code"; if
        // getSystemService returns null, nothing is copied.
        filterViewModel.loadCouponCode(coupon)
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("coupon_code", coupon.code))
    }

    fun refreshCoupons() {
        // The old list stops feeding the adapter before the new one is built.
        filterViewModel.feedObserver?.removeObserver(couponsObserver)
        // The view model rebuilds feedObserver here, so the lines after this one act on the new
        // feed.
        filterViewModel.refresh()
        headerAdapter.notifyDataSetChanged()
        // The empty state is hidden while the new feed loads.
        binding.emptyGroup.visibility = View.GONE
        filterViewModel.feedObserver?.observe(
            viewLifecycleOwner,
            couponsObserver
        )
    }

    override fun onEventSelected(event: IddaaCouponEvent) {
        // The event type's name becomes the last part of the list title, after MY_COUPONS and the
        // tab name.
        val eventName = BulletinEventType.getEventType(event.eventTypeId).eventName
        openEventDetail(
            event.id,
            joinItemTitles(
                ItemListName.MY_COUPONS,
                filterViewModel.tabName,
                eventName,
            )
        )
    }

    /**
     * Maps the selected tab to its analytics label. The when has no else branch, so a new
     * CouponCategory won't compile until it is mapped here.
     */
    val categoryType: AnalyticsLabel
        get() = when (filterViewModel.selectedTab) {
            CouponCategory.All -> AnalyticsLabel.CATEGORY_ALL
            CouponCategory.Played -> AnalyticsLabel.CATEGORY_CONTINUING
            CouponCategory.Paid -> AnalyticsLabel.CATEGORY_WINNING
            CouponCategory.LongTerms -> AnalyticsLabel.CATEGORY_LONG_TERM
            CouponCategory.Saved -> AnalyticsLabel.CATEGORY_REGISTERED
        }

    override fun onEventOddClicked(coupon: Coupon, event: IddaaCouponEvent): Boolean {
        val couponEvent = toBetSlipEvent(coupon, event)
                // Filters the adapter's rows by the tapped event's eventId before the selection is
                // recorded.
                couponsController.filterCouponsAsync(couponEvent.eventId)
        val screenName = AnalyticsLabel.SCREEN_COUPONS.title
        val packageName = BulletinEventType.getEventType(event.eventTypeId).eventName
        // If the slip already holds this event, outcome and market, the tap counts as a removal,
        // which sets the label below.
        val isRemove = containsJalveDorEvent(event.id, couponEvent.outComeNo, couponEvent.marketId)

        DefaultLogger.tag("analytics_list_name")

        val label = if (!isRemove) "add_to_cart" else "remove_from_cart"

        // The odd value is sent as text: when getOdd returns null, toFloat gives null and toString
        // sends "null".
        AnalyticsEvents.sendItemEvent(
            requireContext(),
            label,
            "",
            "",
            event.id.toString(),
            packageName,
            if (event.isLiveEvent) AnalyticsLabel.TITLE_CANLI_IDDAA.title else AnalyticsLabel.TITLE_IDDAA.title,
            "",
            screenName.orEmpty(),
            null,
            event.getOdd(coupon)?.name.orEmpty(),
            event.getOdd(coupon)?.outcome?.toFloat().toString(),
            "${event.homeTeamName.orEmpty()} - ${event.awayTeamName.orEmpty()}",
        )

        // The result of setEventSelected is passed back to the row as this callback's Boolean.
        return setEventSelected(false, couponEvent, false)
    }

    override fun onEventDeleted(id: Int) {
        removeCouponRow(id)
    }

    override fun onEventRemoved(id: Int) {
        // Reuses the event filter from onEventOddClicked with the removed event's id.
        couponsController.filterCouponsAsync(id)

        // An open sheet showing details is redrawn so it drops the removed event.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.evtaVioSystemView.run { if (couponDetails != null) refreshView() }
        }
    }

    override fun onCouponUpdated(coupon: Coupon?) {
        coupon?.let {
            // updatedCoupons holds the coupon under its id; taking the id out of removedCoupons
            // lets an updated coupon show again after removeCouponRow hid it.
            couponsController.updatedCoupons[it.id] = it
            couponsController.removedCoupons.remove(it.id)
            // A null currentList or a missing id both give -1.
            val index = couponsController.currentList?.indexOfFirst { item -> item.id == it.id } ?: -1
            if (index == -1) {
                couponsController.notifyDataSetChanged()
                return
            }
            // For a coupon with id 42 at position 3 of the loaded page, only row 3 is redrawn; an
            // id not on the page makes the whole list redraw.
            couponsController.notifyItemChanged(index)
        }
    }

    override fun onCouponDeleted(coupon: Coupon) {
        removeCouponRow(coupon.id)
    }

    override fun onInfoClicked(coupon: Coupon) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.CATEGORY_IDDAA,
                categoryType
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_INFO,
        )
        showCouponDetails(coupon)
    }

    override fun onCommentClicked(coupon: Coupon) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = arrayListOf(
                AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.CATEGORY_IDDAA,
                categoryType
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_COMMENT,
        )
        showLoading()
        // The launch is tied to the fragment's lifecycle, so hideLoading is skipped if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            // The coupon's social feed entry (its comments); the loading ends with the screen change.
            replaceWithSocialFeed(this@PlayedCouponsFragment, coupon)
            hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // The feed is rebuilt on every resume, on top of the observation set up in onViewCreated.
        refreshCoupons()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedView: View?,
        position: Int,
        id: Long
    ) {
        // Parent ids other than the two spinners still fall through to the key update and refresh
        // at the end.
        when (parent?.id) {
            R.id.time -> {
                // A position outside the item list leaves the method before any analytics or
                // refresh.
                val type = repository.getItemsForTabAndCode(
                    CouponFilterType.IDDAA,
                    null
                )?.getOrNull(position) ?: return
                type.let {
                    // The event goes out only when CouponTimeRange.dayCount returns a count;
                    // counts other than the last 7, 15 and 30 days get the empty label.
                    CouponTimeRange.dayCount(it)?.let { dayCount ->
                        AnalyticsEvents.sendCustomEvent(
                            context = requireContext(),
                            category = arrayListOf(
                                AnalyticsLabel.ACCOUNT,
                                AnalyticsLabel.MY_BETS,
                                AnalyticsLabel.CATEGORY_IDDAA,
                                categoryType
                            ),
                            action = AnalyticsLabel.EVENT_SELECTED_TIME,
                            label = when (dayCount) {
                                CouponTimeRange.Last7Day.data -> AnalyticsLabel.LABEL_BY_DATE
                                CouponTimeRange.Last15Day.data -> AnalyticsLabel.LABEL_BY_RATE
                                CouponTimeRange.Last30Day.data -> AnalyticsLabel.LABEL_BY_MAXIMUM_WINNINGS
                                else -> AnalyticsLabel.LABEL_EMPTY
                            },
                        )
                    }
                }

                // Picking the date already in use stops here, so no refresh or feed-map write
                // happens.
                if (EvtaVioViewModel.dateFilter?.name == type.name) return

                EvtaVioViewModel.dateFilter = type
            }
            R.id.sort_time -> {
                val type = repository.getSortingItems(
                    CouponFilterType.IDDAA
                )?.getOrNull(position) ?: return
                // The sort event is sent before the same-item check, so re-picking the current
                // sort is still recorded.
                AnalyticsEvents.sendCustomEvent(
                    context = requireContext(),
                    category = arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA,
                        categoryType
                    ),
                    action = AnalyticsLabel.EVENT_SELECTED_SORT,
                    label = when (type.order) {
                        CouponSortKey.Date.code -> AnalyticsLabel.LABEL_BY_DATE
                        CouponSortKey.Rate.code -> AnalyticsLabel.LABEL_BY_RATE
                        CouponSortKey.Amount.code -> AnalyticsLabel.LABEL_BY_AMOUNT
                        else -> AnalyticsLabel.LABEL_BY_DATE
                    },
                )
                // Items are compared by name, not by identity.
                if (EvtaVioViewModel.sortingFilter?.name == type.name) return

                EvtaVioViewModel.sortingFilter = type
                // A new sort sets the date back to the first item, as in onCreate.
                EvtaVioViewModel.dateFilter = repository.getItemsForTabAndCode(
                    CouponFilterType.IDDAA,
                    null
                )?.firstOrNull()
            }
            else -> {}
        }
        // Same packing as in onCreate, recomputed from the shared filters after the change.
        filterViewModel.selectedLimit =
            EvtaVioViewModel.dateFilter.hashCode().times(31) + EvtaVioViewModel.sortingFilter.hashCode()
        refreshCoupons()

        // A null map is replaced by a new one; assigning value notifies couponFeedMap observers,
        // including observeOnCouponFeed, which redraws the header.
        eventViewModel.couponFeedMap.value = eventViewModel.couponFeedMap.value.let {
            (it ?: mutableMapOf()).apply {
                // Stores the key under the tab's name; Int.hashCode() returns the value itself, so
                // the key is stored as it is.
                this[filterViewModel.selectedTab.name] = filterViewModel.selectedLimit.hashCode()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentCouponsBinding {
        // Not attached to the parent here, because the fragment manager adds the returned view
        // itself.
        return FragmentCouponsBinding.inflate(inflater, group, false)
    }
}
