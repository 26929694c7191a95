/*
 * Shows the logged-in user's circle feed, a login prompt when logged out, and a bubble announcing
 * new feeds. The login LiveData drives setup: setupFeedList wires the list, setupLoggedInView
 * wires the header and loads the profile, and reloadFeeds clears the adapter, sets the filter view
 * model's ids and starts a best-feeds fetch. Two sources fill the same adapter: fetchBestFeeds and
 * the filter view model's items. updateFeedVisibility uses the profile's following count to choose
 * between the feeds and the no-following views. A 30-second CountDownTimer, started through
 * newFeedsVisible, ends by requesting the new-feeds count, and that count's LiveData shows the
 * bubble.
 */
package app.social3

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import app.binding.FragmentSocialBinding
import app.coupon.model.ProfileViewModel
import app.extensions.applyPadding
import app.image.AppUtils.Companion.liveDataWithTimeout
import app.extensions.setOnDebouncedClickListener
import app.extensions.setRefreshAction
import app.image.AppUtils
import app.social.SocialFeedListViewModel
import app.social.feed.SocialCouponsFilterCallback
import app.social2.ContentViewModel
import app.social2.SocialViewModel
import app.social4.FeedListAdapter
import app.quavenix.SocialTab
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import ui.loginrequired.LoginRequiredFragment

class SocialFeedsFragment : BaseSocialFeedFragment<FragmentSocialBinding>(), SocialCouponsFilterCallback,
    FragmentNavigator {

    /**
     * Set only by the login LiveData, with null counting as false; it gates setup, the login
     * prompt and the bubble.
     */
    override var isLoggedIn = false
    var hasLoaded = false
    /**
     * Passed to fetchBestFeeds as its clear flag; resetFilterSelection and onFilterChanged set it
     * true.
     */
    var needsReload = false
    /**
     * updateFeedVisibility copies the profile's followingCount into it; above 0 shows the feeds
     * layout, and 0 shows the no-following views. Swipe refresh sets it to 0.
     */
    var newFeedsCount = 0
    /**
     * Seconds left on bubbleTimer; each tick writes it, and resetBubbleTimer sets it back to 30.
     */
    var bubbleDelaySeconds = 30L
    private val feedViewModel: SocialViewModel by viewModels { viewModelFactory }
    private val filterViewModel: SocialFeedListViewModel by viewModels { viewModelFactory }
    private val contentViewModel: ContentViewModel by activityViewModels { viewModelFactory }
    private val newFeedsViewModel: SocialFeedsViewModel by viewModels { viewModelFactory }
    val profileViewModel: ProfileViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    private val feedAdapter3 by lazy { FeedListAdapter(this) }
    val defaultSubFilter = SocialTab.TAB_MY_CIRCLE
    /**
     * The sub-filter the list shows; it is compared with the default to pick the feed-type
     * button's look and to skip reloads when the choice is unchanged.
     */
    var selectedSubFilterId = defaultSubFilter.subFilterId
    /**
     * Built in onViewCreated; before that it is null, so resetBubbleTimer only hides the bubble.
     */
    private var bubbleTimer: CountDownTimer? = null
    /** The last reload's fetch, which a new reload replaces. */
    private var reloadJob: Job? = null


    /**
     * Returns to the default sub-filter with needsReload set, so the fetch clears the list on each
     * emission; onResume, the feed-type button and a blocked-query change all call this.
     */
    fun resetFilterSelection() {
        needsReload = true
        selectedSubFilterId = defaultSubFilter.subFilterId
        reloadFeeds()
        binding.header.feedTypeButton.apply {
            background = ContextCompat.getDrawable(context, R.drawable.v2_bg_ultra_round_primary)
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_feed))
        }
    }

    /**
     * Clears the adapter, styles the feed-type button for the current sub-filter, pushes filterId
     * and subFilterId into the filter view model, and replaces any running fetch.
     */
    fun reloadFeeds() {
        feedAdapter.clearList()
        binding.header.feedTypeButton.apply {
            if (selectedSubFilterId == defaultSubFilter.subFilterId) {
                background = ContextCompat.getDrawable(context, R.drawable.v2_bg_ultra_round_primary)
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_feed))
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.v2_bg_rounded_10)
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_the_best_feed))
            }
        }

        filterViewModel.apply {
            filterId = defaultSubFilter.filterId
            subFilterId = selectedSubFilterId
        }

        // A new reload cancels the last one, and the view's end cancels both, so no answer reaches a list it
        // was not asked for or a destroyed view.
        reloadJob?.cancel()
        // collectLatest keeps fetchBestFeeds suspended until the best-feeds flow completes, so
        // reset runs only after that, and not at all if the job is cancelled first.
        reloadJob = viewLifecycleOwner.lifecycleScope.launch {
            fetchBestFeeds(needsReload)
            // The circle's feeds of the filter just set, from their first page.
            filterViewModel.reset()
        }
    }

    /**
     * A null model, or a null or zero newFeeds, leaves the bubble as it is; a positive count shows
     * it when logged in and hides it when logged out.
     */
    private fun inflateNewFeedsCount(item: SocialCouponsNewFeedsCountModel?) {
        binding.apply {
            if (item == null) return@apply
            if ((item.newFeeds ?: 0) > 0) {
                newFeedsBubble.newFeedsBubbleParent.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * executePendingTransactions runs any pending child commits, such as showLoginPrompt's, before
     * the views change.
     */
    fun setupLoggedInView() {
        childFragmentManager.executePendingTransactions()
        if (!isLoggedIn) {
            showLoginPrompt()
            return
        }
        binding.apply {
            // INVISIBLE keeps the list's layout space until updateFeedVisibility reveals it once
            // data or the profile arrives.
            socialFeedsRV.visibility = View.INVISIBLE
            loginContainer.visibility = View.GONE
        }
        binding.header.apply {
            // Past the early return isLoggedIn is true, so the header always becomes VISIBLE here.
            root.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            secondaryButton.setOnDebouncedClickListener(500L) {
                binding.socialFeedsRV.scrollToPosition(0)
            }
            feedTypeButton.setOnDebouncedClickListener(500L) {
                resetFilterSelection()
            }
            // Unlike the feed-type button, the avatar reloads with the current sub-filter and has
            // no debounce.
            avatarClickArea.setOnClickListener {
                reloadFeeds()
            }
        }
        // Uses the cached login result; later results reach the avatar through the observer in
        // onViewCreated.
        loginViewModel.resultMessageView.value?.data?.avatar?.let {
            AppUtils.loadCircleImageWithError(binding.header.avatar, it)
        }
        // The player's profile: its following count chooses between the feeds and the no-following states.
        profileViewModel.loadProfile()
        reloadFeeds()
    }

    /**
     * Each logged-out call adds a new LoginRequiredFragment to loginContainer; when logged in it
     * only hides the container.
     */
    fun showLoginPrompt() {
        binding.apply {
            loginContainer.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
            if (!isLoggedIn) {
                val fragment = LoginRequiredFragment.newInstance(LoginRequiredFragment.LoginUIType.MY_CIRCLE)
                val fragmentManager = childFragmentManager
                fragmentManager.commit {
                    add(binding.loginContainer.id, fragment)
                }
            }
        }
    }

    /**
     * Hides the bubble and restarts the 30 s countdown, whose onFinish asks for the new-feeds
     * count; this runs whenever newFeedsVisible turns true.
     */
    fun resetBubbleTimer() {
        binding.newFeedsBubble.newFeedsBubbleParent.visibility = View.GONE
        bubbleDelaySeconds = 30
        bubbleTimer?.start()
    }

    /**
     * needsReload turns true on every call, even when nothing reloads. A null filter returns to
     * the default sub-filter. Otherwise the filter's subFilterId, converted with toInt(), reloads
     * only when it differs: with 2 selected, a filter giving 2 does nothing, while one giving 5
     * selects 5 and reloads. A null subFilterId changes nothing else.
     */
    override fun onFilterChanged(selectedFilter: FilterQueryModel?, isFilterChanged: Boolean) {
        needsReload = true
        if (selectedFilter == null) {
            if (selectedSubFilterId != defaultSubFilter.subFilterId) {
                selectedSubFilterId = defaultSubFilter.subFilterId
                reloadFeeds()
            }
            return
        }
        selectedFilter.subFilterId?.let {
            if (selectedSubFilterId != it.toInt()) {
                selectedSubFilterId = it.toInt()
                reloadFeeds()
            }
        }
    }

    /**
     * Both navigation methods forward to navigationManager and do nothing while it is null.
     */
    override fun forwardTransaction(target: BaseFragment2, transactionType: FragmentTransactionType) {
        navigationManager?.forwardTransaction(target, transactionType)
    }

    override fun forwardTransactionWithFlag(
        target: BaseFragment2, transactionType: FragmentTransactionType, addToBackStack: Boolean
    ) {
        navigationManager?.forwardTransactionWithFlag(target, transactionType, addToBackStack)
    }

    override fun onViewReady() {
        binding.socialFeedsRV.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onPause() {
        super.onPause()
        binding.newFeedsBubble.newFeedsBubbleParent.visibility = View.GONE
    }

    /**
     * Every resume hides the list and returns to the default sub-filter, so the feed reloads from
     * scratch.
     */
    override fun onResume() {
        super.onResume()
        binding.socialFeedsRV.visibility = View.INVISIBLE
        resetFilterSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so that call already sees it true.
        isSetupEnabled = true
        super.onViewCreated(view, savedInstanceState)

        loginViewModel.isLoggedIn
            .liveDataWithTimeout(lifecycleScope, 1000L)
            .observe(viewLifecycleOwner) {
                // Each emission reruns setupFeedList with the new login state.
                isLoggedIn = it == true
                setupFeedList()
            }

        loginViewModel.resultMessageView.observe(viewLifecycleOwner) { resource ->
            resource?.data?.avatar?.let {
                AppUtils.loadCircleImageWithError(binding.header.avatar, it)
            }
        }
        profileViewModel.profileState.observe(viewLifecycleOwner) {
            // Any profile change re-reads followingCount and chooses the visible views again.
            updateFeedVisibility(true)
        }

        filterViewModel.apply {
            feedScope.loadingState.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isRefreshing = it == true
            }
            // Pages from the filter view model are appended to the same adapter that
            // fetchBestFeeds fills.
            feedScope.items.observe(viewLifecycleOwner) { items ->
                feedAdapter.addItems(items)
                updateFeedVisibility(true)
            }
        }

        newFeedsViewModel.newFeedsLive.observe(viewLifecycleOwner) { inflateNewFeedsCount(it) }
        // Only a true value restarts the timer; false and null do nothing.
        newFeedsViewModel.newFeedsVisible.observe(viewLifecycleOwner) {
            if (it == true) resetBubbleTimer()
        }

        contentViewModel.contentResult.observe(viewLifecycleOwner) { reloadFeeds() }

        widgetViewModel.feedState.observe(viewLifecycleOwner) { feedAdapter.notifyDataSetChanged() }
        widgetViewModel.feedEvent.observe(viewLifecycleOwner) { showLoginPrompt() }

        profileViewModel.apply {
            blockedQuery.observe(viewLifecycleOwner) { resetFilterSelection() }
        }

        setRefreshAction(binding.swipeRefreshLayout, binding.swipeRefreshLayout) {
            // Setting this to 0 matters only when profileState has no value, because
            // updateFeedVisibility otherwise overwrites it with followingCount. Passing false
            // hides the feeds and empty views and makes the list INVISIBLE until the reload's data
            // arrives.
            newFeedsCount = 0
            updateFeedVisibility(false)
            reloadFeeds()
        }
        // 30 s with one tick per second, whatever the last view's countdown left in
        // bubbleDelaySeconds. A tick at 12 400 ms left stores 12. Only resetBubbleTimer starts it.
        bubbleTimer = object : CountDownTimer(30 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                bubbleDelaySeconds = millisUntilFinished / 1000
            }

            override fun onFinish() {
                newFeedsViewModel.apply {
                    // Launched on the view model's scope with its dispatcher, so the count request
                    // is tied to the view model rather than to the view.
                    viewModelScope.launch(defaultDispatcher) { collectNewFeedsCount(this@apply) }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSocialBinding =
        FragmentSocialBinding.inflate(inflater, group, false)

    /**
     * Login here comes from isUserLoggedIn, not the isLoggedIn field. For example, when logged in
     * with visible true, a followingCount of 4 shows feedsLayout and hides the four no-following
     * views, and 0 does the reverse; the list is VISIBLE in both cases. With visible false all of
     * these hide and the list is INVISIBLE.
     */
    fun updateFeedVisibility(visible: Boolean) {
        binding.apply {
            val mainNode = profileViewModel.profileState.value
            mainNode?.let {
                this@SocialFeedsFragment.newFeedsCount = it.followingCount
            }
            loginContainer.visibility = if (!isUserLoggedIn) View.VISIBLE else View.GONE
            feedsLayout.visibility = if (visible && this@SocialFeedsFragment.newFeedsCount > 0 && isUserLoggedIn) View.VISIBLE else View.GONE
            noFollowingContainer.visibility = if (visible && this@SocialFeedsFragment.newFeedsCount == 0 && isUserLoggedIn) View.VISIBLE else View.GONE
            noFollowingSpace.visibility = if (visible && this@SocialFeedsFragment.newFeedsCount == 0 && isUserLoggedIn) View.VISIBLE else View.GONE
            emptyFeedContainer.visibility = if (visible && this@SocialFeedsFragment.newFeedsCount == 0 && isUserLoggedIn) View.VISIBLE else View.GONE
            noFollowingLayout.visibility = if (visible && this@SocialFeedsFragment.newFeedsCount == 0 && isUserLoggedIn) View.VISIBLE else View.GONE
            // The list stays hidden while the empty states are shown or the user is logged out
            socialFeedsRV.visibility = if (!visible || !isUserLoggedIn) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * collectLatest cancels the handler of an emission still running when the next one arrives,
     * and it returns only when the flow completes. With shouldClear, each emission replaces the
     * list; without it, emissions are appended. A null data adds nothing but still updates the
     * views.
     */
    suspend fun fetchBestFeeds(shouldClear: Boolean) {
        val socialViewModel = feedViewModel
        socialViewModel.repository.getBestsList(10, "last10days", socialViewModel.filterType, 30)
            .collectLatest { result ->
                if (shouldClear) feedAdapter.clearList()
                result.data?.let { feedAdapter.addItems(it) }
                updateFeedVisibility(true)
            }
    }

    /**
     * Runs on each login emission; when logged out it only shows the prompt.
     */
    private fun setupFeedList() {
        childFragmentManager.executePendingTransactions()
        if (!isLoggedIn) {
            showLoginPrompt()
            return
        }
        binding.apply {
            socialFeedsRV.visibility = View.INVISIBLE
            loginContainer.visibility = View.GONE
            socialFeedsRV.apply {
                setLayoutManager(WrapContentLinearLayoutManager(requireContext()))
                adapter = feedAdapter
                addOnScrollListener(filterViewModel.feedScope.scrollListener)
                itemAnimator = null
                setHasFixedSize(true)
            }
            setupLoggedInView()
            // A tap on the bubble hides the current views and reloads the circle feed, leaving
            // needsReload as it is.
            newFeedsBubble.newFeedsBubbleParent.setOnDebouncedClickListener(500L) {
                hasLoaded = false
                updateFeedVisibility(false)
                selectedSubFilterId = SocialTab.TAB_MY_CIRCLE.subFilterId
                reloadFeeds()
            }
        }
    }

    /** Reloads the feed list (after the banner is closed). */
    fun refreshFeed() = reloadFeeds()
}
