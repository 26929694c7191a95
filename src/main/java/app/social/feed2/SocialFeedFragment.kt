/*
 * Shows the social feed list for one tab, keeping its filter state and pushing it into
 * SocialFeedViewModel, whose pager loads pages and hands the whole list back through
 * synchFollowingState. Filter values come from the tab's query string in onViewCreated and
 * onResume, or from onFilterChanged; applyFiltersAndReload copies them into the view model and
 * refreshes the pager. A scroll to the top is asked for at once and again, through
 * pendingScrollToTop, when the new list arrives. Error, empty and reminder states follow view
 * model LiveData and the mail-verified preference.
 */
package app.social.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ListScreenBinding
import app.coupon.model.ProfileViewModel
import app.coupons.tabs.CouponsTabFragment
import app.discover.fragments.BannerRepository
import app.extensions.applyPadding
import app.extensions.setOnDebouncedClickListener
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import login.viewmodel.LoginViewModel
import com.oblelia.oblelia_mobile_android.ui.social_fragment.isMailVerified

class SocialFeedFragment : BaseSocialFeedFragment<ListScreenBinding>(), FeedFilterListener, CouponsTabFragment {

    companion object {
        /**
         * Used as the list position to scroll to, the first row.
         */
        const val DEFAULT_FLAG: Int = 0
    }

    var tab: EvleTiaListDataTab? = null
    var isFullAccess : Boolean = false
    /**
     * Set by applyFiltersAndReload and cleared by synchFollowingState once the refreshed list is
     * shown.
     */
    var pendingScrollToTop : Boolean = false
    var isLoading2 : Boolean = false
    var filterId : String = ""
    var subFilterId : String? = null
    var sortBy : String? = null
    /**
     * Mail-verified value last applied to the adapter; seeded in onViewCreated so the first
     * onResume after it does not reload.
     */
    private var lastReminderEnabled : Boolean = false

    /**
     * Built through BannerRepository, given this fragment and synchFollowingState.
     */
    val feedViewModel: SocialFeedViewModel by viewModels {
        BannerRepository(this,::synchFollowingState)
    }

    private val couponViewModel: ProfileViewModel by activityViewModels()
    private val promoViewModel: LoginViewModel by activityViewModels()


    override fun onViewReady() {
        binding.socialFeedsRV.applyPadding(InsetEdge.BOTTOM)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding =
        ListScreenBinding.inflate(inflater, container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle keys tab and fa carry the tab model and the full-access flag.
        arguments?.let {
            tab = it.getParcelable("tab")
            isFullAccess = it.getBoolean("fa")
        }
    }

    override fun onResume() {
        super.onResume()
        // With a tab, every resume resets the filter fields to the tab's query, replacing values
        // set by onFilterChanged; the view model only takes them at the next
        // applyFiltersAndReload.
        tab?.let {
            val filterParams = AppUtils.parseFilterQuery(it.queryString)
            filterId = filterParams.filterId
            subFilterId = filterParams.subFilterId
            sortBy = filterParams.sortBy
        }
        // Reloads only when the mail-verified flag differs from the value last applied, so a
        // change made while the screen was away is picked up on return.
        if (lastReminderEnabled != sharedPref.isMailVerified()) {
            feedAdapter.showReminder = sharedPref.isMailVerified()
            loadFeeds("update_social_feed_reminder", true)
            lastReminderEnabled = sharedPref.isMailVerified()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)


        // Read from tab if present
        tab?.let {
            val filterParams = AppUtils.parseFilterQuery(it.queryString)
            filterId = filterParams.filterId
            subFilterId = filterParams.subFilterId
            sortBy = filterParams.sortBy
        }

        feedViewModel.feedsPager.followingState.observe(viewLifecycleOwner) {
            synchFollowingState(it)
        }
        feedViewModel.feedsPager.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        feedViewModel.errorMessage.observe(viewLifecycleOwner) {
            // The error layout stays hidden when items are already shown, so a failed later page
            // keeps the list visible.
            binding.stateBinding.errorLayout.isVisible = !it.isNullOrEmpty() &&
                feedAdapter.itemCount == 0
            binding.stateBinding.errorText.text = it
        }
        promoViewModel.resultMessageView.observe(viewLifecycleOwner) {
            updateGoToJalveDorView(it)
        }
        couponViewModel.filterQueryEvent.observe(viewLifecycleOwner) { event ->
            val query = event.getContentIfNotHandled() ?: return@observe
            if (query == FilterQueryModel.DEFAULT) {
                onFilterChanged(query, false)
            }
        }

        lastReminderEnabled = sharedPref.isMailVerified()

        // Set empty state message
        feedAdapter.emptyMessage = requireContext().getString(R.string.no_player_feed_to_show)

        binding.emptyState.isVisible = false

        binding.swipeRefresh.setOnRefreshListener{
            loadFeeds("cooldownTime",true)
        }

        binding.stateBinding.retryButton.setOnDebouncedClickListener(1000) {
            loadFeeds("retryButton", true)
        }
        binding.stateBinding.goToJalveDorButton.setOnDebouncedClickListener(1000) {
            clickGoToJalveDor()
        }

        binding.socialFeedsRV.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = feedAdapter
            // Scrolling is reported to the pager through its own listener.
            addOnScrollListener(feedViewModel.feedsPager.scrollListener())
            scrollToPosition(DEFAULT_FLAG)
        }
    }

    /** The feed pages loaded so far (the pager's whole list): the list shows them, or the empty state. */
    fun synchFollowingState(feeds: List<Any?>) {
        // Receiving a list ends the loading state set by applyFiltersAndReload; the adapter is
        // cleared first since feeds is the pager's whole list, not one page.
        feedViewModel.isLoading.value = false
        feedAdapter.feeds.clear()
        feedAdapter.setFeedsList(feeds, true)
        binding.emptyState.isVisible = feeds.isEmpty()
        // The top scroll in applyFiltersAndReload runs before new data arrives, so it is repeated
        // once here after the refreshed list is set.
        if (pendingScrollToTop) {
            binding.socialFeedsRV.scrollToPosition(DEFAULT_FLAG)
            pendingScrollToTop = false
        }
    }

    /** The error row's bet-slip button shows for a signed-in player. */
    fun updateGoToJalveDorView(resource: com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>?) {
        // Visibility is recomputed on each resultMessageView emission from isSuccessWithData.
        binding.stateBinding.goToJalveDorButton?.isVisible = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)
    }

    fun clickGoToJalveDor() {
        (activity as? com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity)?.openJalveDorByEventCount()
    }

    /**
     * Applies the selected filter and reloads the feed.
     */
    override fun onFilterChanged(selected: FilterQueryModel?, couponsEnabled: Boolean) {
        selected?.let {
            filterId = it.filterId
            subFilterId = it.subFilterId
            sortBy = it.sortBy
        }
        // couponsEnabled is applied even when selected is null, which keeps the current filters.
        feedViewModel.couponsEnabled = couponsEnabled
        applyFiltersAndReload()
    }

    /**
     * Reloads the feed list with current filters.
     */
    fun applyFiltersAndReload() {
        feedViewModel.apply {
            // The view model's fetch reads these fields on each page, so they must be copied
            // before refresh.
            this.filterId = this@SocialFeedFragment.filterId
            this.subFilterId = this@SocialFeedFragment.subFilterId
            this.sortBy = this@SocialFeedFragment.sortBy
            isLoading.value = true
            feedsPager.refresh()
        }
        // Reset scroll position to the top
        binding.socialFeedsRV.layoutManager?.scrollToPosition(DEFAULT_FLAG)
        pendingScrollToTop = true
    }
}
