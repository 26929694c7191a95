/*
 * Shows an event's social feed in a recycler view with an empty-state panel. A fragment-scoped
 * feed model holds the paged data, and two activity-scoped models carry login messages and the
 * popular event tab's values. onCreate copies the event id and feed type from the arguments into
 * the feed model, and onResume sets padding, shows the loader and refreshes the pager.
 * onViewCreated wires the adapter, the scroll listener and four observers that each forward to
 * PopularEventCallback with indexes 0 to 3. Feed type 2 marks the winners tab, which gets extra
 * bottom padding and its own header text.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyStateLayoutBinding
import app.extensions.applyPadding
import app.image.AppUtils
import app.listeners.BulletinEventListener
import app.social2.BulletinViewModel
import app.social2.FeedViewModel
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import login.viewmodel.LoginViewModel
import com.oblelia.data.model.socialFeed.SocialFeed

class EventListFragment : BaseSocialFeedFragment<EmptyStateLayoutBinding>(), BulletinEventListener {
    /**
     * Each of these three forwards to the base fragment's version by naming that supertype
     * explicitly.
     */
    override fun onRetry() = super<BaseSocialFeedFragment>.onRetry()
    override fun onDataLoaded(loadMore: Boolean) = super<BaseSocialFeedFragment>.onDataLoaded(loadMore)
    override fun onEmptyStateAction(isPrimary: Boolean) = super<BaseSocialFeedFragment>.onEmptyStateAction(isPrimary)


    /**
     * Fragment-scoped and built with viewModelFactory; it holds the page number, the feed type and
     * the feed pager.
     */
    val listViewModel: FeedViewModel by viewModels { viewModelFactory }
    /** The feed view model, as the list's callbacks name it. */
    val socialViewModel: FeedViewModel get() = listViewModel

    /**
     * Shared with the activity and created with the default factory, unlike the other two models.
     */
    private val bulletinViewModel: LoginViewModel by activityViewModels()

    /**
     * Activity-scoped, so every fragment of the same activity that asks for it gets this instance.
     */
    private val ticketViewModel: BulletinViewModel by activityViewModels { viewModelFactory }
    /** The popular event screen's tab model: a new comment (first) and a scroll-to-top request (second). */
    val popularEventTabViewModel: BulletinViewModel get() = ticketViewModel
    var isLogin = false

    /**
     * Jumps with no animation, whereas ScrollToTopCoroutine scrolls smoothly after a delay.
     */
    fun scrollToTop() = (getBinding() as EmptyStateLayoutBinding).recyclerView.scrollToPosition(0)

    /** Shows the pager's page of feeds in the list. */
    fun refreshList(list: List<*>) {
        // Replaces the adapter's feeds wholesale: entries that are not SocialFeed are dropped, and
        // notifyDataSetChanged redraws every row.
        feedAdapter.feeds.clear()
        feedAdapter.feeds.addAll(list.filterIsInstance<SocialFeed>())
        feedAdapter.notifyDataSetChanged()
        hideLoading()
    }

    /** Loads the event's feed again from its first page. */
    fun loadEventFeed() = listViewModel.feedPager.refresh()

    /**
     * When true, ListRefreshCoroutine treats the winners tab like any other feed.
     */
    var isDisabled = false

    /**
     * For the social tab it moves the activity to tab 0 and opens its coupons tab; otherwise it
     * shows the navigation bar and calls openJalveDorByEventCount. When the fragment is not
     * attached to a MainActivity, every call is skipped.
     */
    override fun updateMainActivityState(isSocialTab: Boolean) {
        val activity = activity as? MainActivity
        if (isSocialTab) {
            activity?.navigateToTab(0)
            activity?.openSocialCouponsTab()
        } else {
            activity?.setNavigationBarVisible(true)
            activity?.openJalveDorByEventCount()
        }
    }

    override fun onViewReady() {
        val binding = getBinding() as EmptyStateLayoutBinding
        binding.recyclerView.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the page number defaults to -1 and the feed type to 0, so the winners
        // header and padding are not used.
        val pageNumber = arguments?.getInt("event_id") ?: -1
        val feedType = arguments?.getInt("ti") ?: 0

        // These are set before onViewCreated reads feedType to pick the header text.
        listViewModel.pageNumber.value = pageNumber
        listViewModel.feedType.value = feedType
    }

    override fun onResume() {
        // Example: on the winners tab the list gets 400 dp of bottom padding and on any other tab
        // 250 dp, each converted to pixels, plus 4 dp on top.
        val isWinnersTab = listViewModel.feedType.value == 2
        val bottomPadding = if (isWinnersTab) 400f else 250f

        val dpToPx = com.oblelia.oblelia_mobile_android.util.AppUtils.dpToPixels(requireContext(), bottomPadding)

        val topPadding = com.oblelia.oblelia_mobile_android.util.AppUtils.dpToPixels(requireContext(), 4f)
        val binding = getBinding() as EmptyStateLayoutBinding

        binding.recyclerView.setPadding(0, topPadding, 0, dpToPx)
        (getBinding() as EmptyStateLayoutBinding).recyclerView.requestLayout()

        // Every resume shows the loader and refreshes the pager, so returning to the screen
        // reloads the feed; the base onResume runs only after that.
        showLoading()
        listViewModel.feedPager.refresh()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding() as EmptyStateLayoutBinding

        binding.emptyState.setActionListener(this)

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())

        recyclerView.layoutManager = layoutManager
        // With no item animator, whole-list redraws from refreshList do not animate row by row.
        recyclerView.itemAnimator = null

        val adapter = feedAdapter
        adapter.allowBetting = true

        // Feed type 2 is the winners tab, which gets its own header text
        val headerText = if ((listViewModel.feedType.value ?: 0) == 2) {
            recyclerView.context.getString(2131952515)
        } else {
            recyclerView.context.getString(2131952514)
        }

        adapter.headerText = headerText
        recyclerView.adapter = adapter

        val scrollListener = listViewModel.feedPager.scrollListener()
        recyclerView.addOnScrollListener(scrollListener)

        // Each observer hands its value to PopularEventCallback with its own index (0 to 3);
        // viewLifecycleOwner stops them when the view is destroyed.
        listViewModel.feedPager.results.observe(viewLifecycleOwner) {
            PopularEventCallback(this, 0).invoke(it)
        }

        bulletinViewModel.resultMessageView.observe(viewLifecycleOwner) {
            PopularEventCallback(this, 1).invoke(it)
        }

        ticketViewModel.firstLiveData.observe(viewLifecycleOwner) {
            PopularEventCallback(this, 2).invoke(it)
        }

        // Unlike the other three, the second live data passes through liveDataWithTimeout with
        // lifecycleScope and 200 ms before its values reach index 3 of the callback.
        AppUtils.observeOnViewLifecycle(
            with(AppUtils) { ticketViewModel.secondLiveData.liveDataWithTimeout(lifecycleScope, 200L) },
            viewLifecycleOwner,
            PopularEventCallback(this, 3)
        )
    }

    /**
     * Inflates the layout without attaching it and looks up both child views. It throws with the
     * missing view's resource name when either is absent, and the root must be a FrameLayout or
     * the cast fails.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyStateLayoutBinding {
        val view = inflater.inflate(2131558608, container, false)

        val emptyState = ViewFinder.findChildViewById(R.id.emptyState, view) as EmptyState?
        if (emptyState == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.emptyState)}")
        }

        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerView)}")
        }

        return EmptyStateLayoutBinding(view as FrameLayout, recyclerView, emptyState)
    }
}
