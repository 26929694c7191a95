/*
 * Shows the user's coupons in a paged list split into three tabs, played, paid and lost, whose
 * order comes from getCouponStates and matches the indexes of countList. Selecting a tab goes
 * through onTabSelected into loadCoupons, which clears the list, sets the view model's filter and
 * attaches one shared observer to its paged LiveData. That observer fills the adapter or shows an
 * empty state worded for the filter. Tab views are rebuilt by updateTabs from countList, which
 * updateCounts fills from the view model's count LiveData. The isOnResume flag keeps tab
 * selections made during setup from loading, and firstInit lets only the first setup per view load
 * the played list.
 */
package app.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponsBinding
import app.bootstrap.OfflineActionQueue
import app.bulletin.BulletinEventListener
import app.extensions.setRefreshAction
import app.lottery2.LotteriesViewModel
import app.socialcoupons.SocialCouponsAdapter
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import androidx.lifecycle.LiveData
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponState
import javax.inject.Inject
import com.oblelia.oblelia_mobile_android.widgets.empty_state.reason
import com.oblelia.oblelia_mobile_android.widgets.empty_state.advice

class CouponsFragment : BaseFragment<CouponsBinding>(), TabLayout.OnTabSelectedListener,
    BulletinEventListener, app.listeners.BulletinEventListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the injected factory on first access, so viewModelFactory must be injected before
     * anything touches viewModel.
     */
    internal val viewModel: LotteriesViewModel by viewModels { viewModelFactory }

    /**
     * Set once setupTabs has made the first load for the current view; onViewCreated clears it so
     * a new view loads again.
     */
    private var firstInit = false
    /**
     * Position of the tab last selected, which reloadCurrentTab reloads; setupTabs sets it from
     * the view model's filter.
     */
    private var lastTabIndex = 0
    /**
     * Coupon counts in tab order, played, paid, lost; it starts with three zeros so updateTabs can
     * index all three tabs before any count arrives.
     */
    private val countList = mutableListOf(0, 0, 0)

    /**
     * Shows the empty state only when a list comes in empty while the empty state is hidden, and
     * hides it once a non-empty page arrives; every page, null or not, still goes to the adapter.
     */
    private val observer = Observer<PagedList<Coupon>> {
        if (it.isNullOrEmpty() && (binding.emptyState.visibility != View.VISIBLE)) {
            // A filter outside the three states leaves the texts as they were but still makes the
            // empty state visible.
            val emptyStatePair = when (viewModel.filter) {
                CouponState.played.name -> Pair(
                    R.string.warning_empty_ticket,
                    R.string.advice_empty_ticket
                )
                CouponState.paid.name -> Pair(
                    R.string.warning_paid_ticket,
                    R.string.advice_paid_ticket
                )
                CouponState.lost.name -> Pair(
                    R.string.warning_lost_ticket,
                    R.string.advice_lost_ticket
                )
                else -> null
            }

            emptyStatePair?.let { (reason, advice) ->
                binding.emptyState.apply {
                    this.reason = getString(reason)
                    this.advice = getString(advice)
                }
            }

            binding.emptyState.visibility = View.VISIBLE
        } else if (!it.isNullOrEmpty()) {
            binding.emptyState.visibility = View.GONE
        }

        adapter.submitList(it)
    }
    private val adapter by lazy {
        SocialCouponsAdapter(this, SocialCouponsAdapter.SocialType.Coupons)
    }
    private val tabs by lazy { TabViewFactory() }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): CouponsBinding {
        return CouponsBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableToolbarTitleChange()
        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(this@CouponsFragment.context)
            this.layoutManager = layoutManager
            adapter = this@CouponsFragment.adapter
            // A pull on the list calls swipeToRefresh, which reloads the current tab.
            setRefreshAction(
                binding.recyclerView,
                binding.swipeRefreshLayout,
                ::swipeToRefresh
            )
        }

        // Start and end use the core dimension, top and bottom the space dimension, each cut to
        // whole pixels by toInt.
        val startMargin =
            StartMargin(resources.getDimension(R.dimen.core).toInt())

        val topMargin =
            TopMargin(resources.getDimension(R.dimen.space).toInt(), true)

        val endMargin = EndMargin(resources.getDimension(R.dimen.core).toInt())

        val bottomMargin =
            BottomMargin(resources.getDimension(R.dimen.space).toInt())


        val spacingDecoration = SwitchableSpacingDecoration(
            startMargin,
            topMargin,
            endMargin,
            bottomMargin,
            1
        )
        binding.recyclerView.addItemDecoration(spacingDecoration)

        // Order matters: firstInit is cleared so this setupTabs makes the initial load, and
        // isOnResume is cleared afterwards so onResume runs setupTabs once more.
        firstInit = false
        setupTabs()
        isOnResume = false

        binding.emptyState.actionListener = this
        // New counts only refill countList; the tabs show them the next time updateTabs runs.
        viewModel.couponCountStates.observe(viewLifecycleOwner) { updateCounts(it) }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the tabs only on the first resume after the view is created; firstInit keeps
        // this pass from loading again, and its tab selection loads nothing because isOnResume
        // turns true only after setupTabs.
        if (isOnResume) {
            return
        }
        setupTabs()
        isOnResume = true
    }

    override fun getMainActivity(): MainActivity?
        = activity as MainActivity
    override fun getRecyclerViews(): List<RecyclerView> = listOf(binding.recyclerView)

    override fun usesBottomPadding(): Boolean = true

    override fun setLoading(value: Boolean) {
        (activity as MainActivity).openSocialCouponsTab()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Ignored until onResume has set isOnResume; afterwards a selection loads the state at the
     * same position, e.g. position 2 loads lost, and restyles the tabs.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!isOnResume) return
        showLoading()
        lastTabIndex = tab.position
        loadCoupons(getCouponStates()[tab.position].name)
        updateTabs(tab.position)
    }

    /**
     * Replaces all three counts in played, paid, lost order; a null value keeps the old counts.
     */
    fun updateCounts(couponCountMap: CouponCountStates?) {
        couponCountMap?.let {
            countList.clear()
            countList.add(it.played)
            countList.add(it.paid)
            countList.add(it.lost)
        }
    }

    private fun setupTabs() {
        with(binding.tabLayout) {

            // Removing before adding keeps a single registration when setupTabs runs again on the
            // same tab layout.
            removeOnTabSelectedListener(this@CouponsFragment)
            addOnTabSelectedListener(this@CouponsFragment)
            removeAllTabs()

            for (tabName in getCouponStates()) {
                val tab = this.newTab()

                tab.text = getString(tabName.titleRes)
                addTab(tab)
            }

            // The view model's filter picks the tab to show; a filter matching no state falls back
            // to the first tab when styling and selecting.
            lastTabIndex = getCouponStates().indexOfFirst { it.name == viewModel.filter }
            val tabIndex = lastTabIndex

            updateTabs(if (tabIndex == -1) 0 else tabIndex)

            // Selecting fires onTabSelected, which loads only when isOnResume is already true.
            getTabAt(if (lastTabIndex != -1) lastTabIndex else 0)?.select()

            // Later setups leave the list as it is; only the first one loads the played list.
            if (firstInit) {
                return
            }

            showLoading()
            loadCoupons(CouponState.played.name)
            firstInit = true
        }
    }

    /**
     * Every tab first gets a plain view, then the selected one gets the selected style; e.g. with
     * countList 3, 1, 0 and index 1, the paid tab shows its title with 1 in the selected view.
     */
    private fun updateTabs(selectedTabIndex: Int) {
        with(binding.tabLayout) {
            for (i in 0 until this.tabCount) {
                val tab = getTabAt(i) ?: continue

                tab.customView = null
                tab.customView = tabs.createTabView(
                    context,
                    getString(getCouponStates()[i].titleRes),
                    countList[i]
                )
            }

            val selectedTab = getTabAt(selectedTabIndex)

            selectedTab?.let { tab ->
                tab.customView = null
                tab.customView = tabs.createSelectedTabView(
                    context,
                    getString(getCouponStates()[selectedTabIndex].titleRes),
                    countList[selectedTabIndex]
                )
            }
        }
    }

    private fun loadCoupons(tag: String) {
        // Hides the old empty state and empties the adapter at once, so rows of the previous
        // filter leave the screen while the new list loads.
        binding.emptyState.visibility = View.GONE

        adapter.submitList(null)
        adapter.notifyDataSetChanged()

        binding.emptyState.apply {
            // The empty state's texts are set ahead of time for the new tag; a tag outside the
            // three states keeps the old texts.
            val emptyStatePair = when (tag) {
                CouponState.played.name -> Pair(
                    R.string.warning_empty_ticket,
                    R.string.advice_empty_ticket
                )
                CouponState.paid.name -> Pair(
                    R.string.warning_paid_ticket,
                    R.string.advice_paid_ticket
                )
                CouponState.lost.name -> Pair(R.string.warning_lost_ticket, R.string.advice_lost_ticket)
                else -> null
            }

            emptyStatePair?.let { (reason, advice) ->
                this.reason = getString(reason)
                this.advice = getString(advice)
            }
        }

        // Observers leave the old filter's LiveData before filter and pagedLotteries change, so
        // the shared observer follows one list at a time; lotteries is then read again for the new
        // filter.
        viewModel.lotteries?.removeObservers(viewLifecycleOwner)

        viewModel.filter = tag

        viewModel.pagedLotteries = null

        viewModel.lotteries?.observe(viewLifecycleOwner, observer)
    }

    /** The list's adapter (the coupon counts observer hands it the page). */
    @JvmName("getAdapterAlias")
    fun getAdapter() = adapter

    /** A pull on the list reloads the current tab. */
    fun swipeToRefresh() = reloadCurrentTab()

    /** The counts' LiveData carries them untyped. */
    fun updateCounts(value: Any?) = updateCounts(value as CouponCountStates?)

    /**
     * Shows loading and reloads the list of the tab at lastTabIndex.
     */
    fun reloadCurrentTab() {
        showLoading()
        loadCoupons(getCouponStates()[lastTabIndex].name)
    }

    companion object {
        /**
         * Fixes the tab order, played, paid, lost, that tab positions, countList and lastTabIndex
         * all index into.
         */
        fun getCouponStates(): List<CouponState> =
            listOf(CouponState.played, CouponState.paid, CouponState.lost)
    }

    @Inject
    lateinit var connectionManager: OfflineActionQueue
}

/** The coupons of the selected filter, as the page observes them. */
@Suppress("UNCHECKED_CAST")
private val LotteriesViewModel.lotteries: LiveData<androidx.paging.PagedList<Coupon>>?
    get() = getLotteries() as LiveData<androidx.paging.PagedList<Coupon>>?
