/*
 * Shows one tab of the social coupon feed. The tab's filter query, read from the fragment
 * arguments, is copied into SocialFeedViewModel, and the paged result is shown through the shared
 * feed adapter. Observers on four view models decide which of the list, empty, loading, error or
 * connection-error views is shown. The filter fields live both here and in the view model, so
 * onFilterChanged copies them across before any reload. resetFeedList clears the adapter before
 * asking the pager to refresh, and player updates patch matching items in place for as long as the
 * view exists.
 */
package social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.ListScreenBinding
import app.coupon.model.ProfileViewModel
import app.extensions.applyPadding
import app.extensions.gone
import app.extensions.setOnDebouncedClickListener
import app.extensions.visible
import app.filter.CouponsTabFragment
import app.social.filter.FilterListViewModel
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import javax.inject.Inject
import com.oblelia.oblelia_mobile_android.ui.social_fragment.isMailVerified

class SocialFeedFragment: BaseSocialFeedFragment<ListScreenBinding>(), CouponsTabFragment {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var navigator: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var viewModelStoreOwner: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * Activity-scoped, so this instance and couponViewModel are shared with other screens in the
     * same activity.
     */
    private val socialViewModel by activityViewModels<LoginViewModel>()
    private val couponViewModel by activityViewModels<ProfileViewModel>()
    private val activityViewModel get() = socialViewModel

    /** The setup step's permission check runs only while the screen is attached. */
    private val privacyInfoAvailable: Boolean get() = isAdded

    /** Asks for the notification permission (the feed's reminders) without waiting for the answer. */
    private fun checkPermissionsNoCallback() {
        if (android.os.Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED)
            requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 0)
    }
    /**
     * Scoped to this fragment, so each tab page keeps its own pager, filter and error message.
     */
    private val feedViewModel by viewModels<SocialFeedViewModel>(
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * Owned by the parent fragment, so every tab page observes the same filter list and its
     * errorState.
     */
    private val feedFilterViewModel by viewModels<FilterListViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * Set to true only when the filter list reports an error.
     */
    var isLoaded = false

    /**
     * These hold the filter this page shows. An empty filterId makes onFilterChanged skip the
     * reload.
     */
    var filterId = ""
    var subFilterId: String? = null
    var sortBy: String? = null
    var eventTypeId: String? = null
    var leagueId: String? = null

    /**
     * Stays null when the fragment was not built through getInstance, and then the filter keeps
     * its defaults.
     */
    private var tab: EvleTiaListDataTab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tab = it.getParcelable("tab")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return ListScreenBinding.inflate(inflater, container)
    }

    /**
     * Records the mail-verified flag, so onResume only refreshes the reminder when the flag has
     * changed. For example, false at view creation and true on return makes the reminder visible
     * and sends one update.
     */
    private var lastReminderEnabled = false

    private val playerUpdates get() = followViewModel.playerUpdates

    override fun onResume() {
        super.onResume()
        navigation.setBottomNavigationVisible(true)

        if (lastReminderEnabled != sharedPref.isMailVerified()) {
            feedAdapter.reminderVisibility = sharedPref.isMailVerified()
            notifyFeedUpdate("update_social_feed_reminder", true)
            lastReminderEnabled = sharedPref.isMailVerified()
        }
    }

    override fun onViewReady() {
        with(binding) {
            socialFeedsRV.applyPadding(InsetEdge.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the filter from the tab's query string before any observer or reload reads it.
        tab?.let {
            val filterModel = AppUtils.parseFilterQuery(it.queryString)
            filterId = filterModel.filterId
            subFilterId = filterModel.subFilterId
            sortBy = filterModel.sortBy
            eventTypeId = filterModel.eventTypeId
            leagueId = filterModel.leagueId
        }

        feedFilterViewModel.errorState.observe(viewLifecycleOwner) { errorResponse ->
            errorResponse?.let {
                isLoaded = true
                showError()
            }
        }

        // The pager reports a Boolean here, so this goes through the Boolean overload of
        // handleState.
        feedViewModel.feeds.loadingState.observe(viewLifecycleOwner) { state ->
            handleState(state, feedViewModel.feeds.isEmpty())
        }

        // Each emission replaces the adapter content completely. showSuccess first decides between
        // the empty view and the list from the same items.
        feedViewModel.feeds.items.observe(viewLifecycleOwner) {
            it?.let {
                showSuccess(it)
                feedAdapter.feeds.clear()
                feedAdapter.setFeedsList(it, true)
            }
        }

        feedViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                showConnectionError(it)
            }
        }

        // Any non-null result message hides the reminder. Nothing here sets it back to visible,
        // apart from onResume.
        socialViewModel.resultMessageView.observe(viewLifecycleOwner) {
            it?.let {
                feedAdapter.reminderVisibility = false
            }
        }

        // Only the second component of the emitted pair is used. Its second and third parts go to
        // the block popup.
        couponViewModel.blockedQuery.observe(viewLifecycleOwner) { (_, data) ->
            data?.let {
                (activityViewModel as LoginViewModel).openBlockPopup(it.second, it.third)
            }
        }

        // Baseline for the change check in onResume.
        lastReminderEnabled = sharedPref.isMailVerified()
        feedAdapter.headerText = requireContext().getString(R.string.after_followers_can_see_coupon)
        with(binding) {
            emptyState.visibility = View.GONE
            // The swipe spinner is turned off at once. After that, the loading view comes only
            // from the pager's state.
            swipeRefresh.setOnRefreshListener {
                resetFeedList()
                swipeRefresh.isRefreshing = false
            }
            (noDataLayout.globalDelayLinerText2 as Button).setOnDebouncedClickListener(1000L) {
                resetFeedList()
            }
            (noDataLayout.globalDelayLinerText3 as Button).setOnDebouncedClickListener(1000L) {
                onFilterChanged(null, true)
            }
            socialFeedsRV.layoutManager = WrapContentLinearLayoutManager(requireContext())
            socialFeedsRV.adapter = feedAdapter
            // The pager's own scroll listener asks for further pages as the list nears its end.
            socialFeedsRV.addOnScrollListener(feedViewModel.feeds.getScrollListener())
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed. Updates are
        // handled one at a time, because each filterPlayerFeeds call finishes before the next
        // player is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            playerUpdates.collect { player ->
                PlayerFeedsFilter(this@SocialFeedFragment, player).filterPlayerFeeds()
            }
        }
    }

    /**
     * A non-null model replaces the filter, clears the list and shows loading. In both cases the
     * current fields are then pushed to the view model. The reload runs only when filterId is not
     * empty. For example, a null model with filterId "" pushes the params and only scrolls to the
     * top.
     */
    override fun onFilterChanged(model: FilterQueryModel?, fromInput: Boolean) {
        model?.let {
            feedAdapter.feeds.clear()
            feedAdapter.notifyDataSetChanged()
            filterId = it.filterId
            subFilterId = it.subFilterId
            sortBy = it.sortBy
            eventTypeId = it.eventTypeId
            leagueId = it.leagueId

            feedViewModel.setFilterListParams(
                _filterId = it.filterId,
                subFilterId = it.subFilterId,
                sortBy = it.sortBy,
                eventTypeId = it.eventTypeId,
                leagueId = it.leagueId
            )
            showLoading()
        }
        feedViewModel.setFilterListParams(
            _filterId = filterId,
            subFilterId = subFilterId,
            sortBy = sortBy,
            eventTypeId = eventTypeId,
            leagueId = leagueId
        )
        if (feedViewModel.filterId.isNotEmpty()) {
            showLoading()
            resetFeedList()
        }
        binding.socialFeedsRV.layoutManager?.scrollToPosition(0)
    }

    /** The feed pager reports a load under way as true; its end as success. */
    private fun handleState(loading: Boolean, isEmpty: Boolean) =
        handleState(LoadingState(if (loading) LOADING_STATE else SUCCESS_STATE), isEmpty)

    /**
     * A SUCCESS with loadType 3 hides the loading container, and any other success changes nothing
     * here. The error and loading views appear only while the list is empty. The loading view is
     * also skipped during a pull-to-refresh, so it does not appear alongside the swipe spinner.
     */
    private fun handleState(state: LoadingState, isEmpty: Boolean) {
        when (state.status) {
            SETUP_STATE -> {
                // The permission request runs only while privacyInfoAvailable is true, that is,
                // while the fragment is added.
                if (privacyInfoAvailable) {
                    checkPermissionsNoCallback()
                }
            }

            SUCCESS_STATE -> {
                if (feedViewModel.feeds.loadType == 3) {
                    binding.loadingContainer.gone()
                    return
                }
            }

            ERROR_STATE -> if (isEmpty) showError()
            LOADING_STATE -> if (isEmpty && !binding.swipeRefresh.isRefreshing) showLoading()
        }
    }

    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name. Items
     * that are not SocialFeed are dropped before the empty check.
     */
    @JvmName("showPage")
    private fun showSuccess(list: List<Any?>) = showSuccess(list.filterIsInstance<SocialFeed>())

    /**
     * An empty list shows only the centre text of the empty state and hides the hint and both
     * action buttons.
     */
    private fun showSuccess(list: List<SocialFeed>) {
        with(binding) {
            with(emptyState) {
                stateBinding.loadingBinding.c.gone()
                stateBinding.errorBinding.c.gone()
                if (list.isEmpty()) {
                    emptyState.visible()
                    stateBinding.centerNoDataText.visible()
                    stateBinding.textNoDataHit.gone()
                    stateBinding.globalDelayLinerText3.gone()
                    stateBinding.globalDelayLinerText2.gone()
                } else {
                    emptyState.gone()
                }
            }
            swipeRefresh.visible()
            mainErrorContainer.gone()
        }
    }

    /**
     * Shows the error view inside the empty state and hides the connection-error container, so the
     * two errors are never shown together.
     */
    private fun showError() {
        with(binding) {
            with(emptyState) {
                stateBinding.loadingBinding.c.gone()
                stateBinding.errorBinding.c.visible()
                stateBinding.centerNoDataText.gone()
            }
            loadingContainer.visible()
            mainErrorContainer.gone()
        }
    }

    /**
     * The retry listener is set again on each call, so only the latest listener stays attached.
     */
    private fun showConnectionError(msg: String) {
        with(binding) {
            with(emptyState) {
                stateBinding.loadingBinding.c.gone()
                stateBinding.errorBinding.c.gone()
                stateBinding.centerNoDataText.visible()
            }
            loadingContainer.gone()
            mainErrorContainer.visible()
            errorText.text = msg
            retryBtn.setOnDebouncedClickListener {
                resetFeedList()
            }
        }
    }

    /**
     * Hides the list and the empty state, and clears the rows before refreshing. Old items are not
     * shown while the first page loads, and the next state or items emission brings the views
     * back.
     */
    fun resetFeedList() {
        with(binding) {
            swipeRefresh.visibility = View.GONE
            emptyState.visibility = View.GONE

            feedAdapter.feeds.clear()
            feedAdapter.notifyDataSetChanged()
            feedViewModel.feeds.refresh()
        }
    }

    @JvmName("getFeedViewModelAlias")
    fun getFeedViewModel(): SocialFeedViewModel = feedViewModel

    companion object {
        const val DEFAULT_INDEX = 0

        /** A feed page for [tab], read back in onCreate. */
        fun getInstance(tab: EvleTiaListDataTab) = SocialFeedFragment().apply {
            // The "tab" key must match the one onCreate reads.
            arguments = Bundle().apply { putParcelable("tab", tab) }
        }
    }
}
