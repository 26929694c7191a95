/*
 * Shows a player's followers, followed and watching lists in tabs that share one search field, and
 * keeps each tab's count in its title and in the empty-state view. Arguments from newInstance seed
 * the counts, selected tab, player id, name and toolbar flag. onViewCreated then wires the search
 * field, the tab listener and the LiveData observers, and builds the tabs. Selecting a tab clears
 * the search, rebuilds the tab views and attaches that tab's adapter before the shared profile
 * list refreshes. Counts then come from loadStats, from profile stats and from the list's loaded
 * count, and each change rebuilds the tab titles and empty state; after a follow action, refreshed
 * counts are pushed back into the activity-wide profile.
 */
package app.profile.ui

import com.oblelia.oblelia_mobile_android.base.navigator
import app.analytics.AnalyticsEvents
import app.listeners.BulletinEventListener
import app.binding.MainBinding
import app.binding.SearchBindingBase
import app.changephone.MultiTextWatcher
import tabs.navigation.FragmentTransactionType
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.coupon.model.ProfileTab
import app.coupon.model.ProfileViewModel
import app.coupon.model.SocialViewModel
import app.extensions.applyPadding
import livedata.debounce
import app.extensions.removeTabTooltips
import app.extensions.setTabWidth
import app.extensions.throwIfFailure
import app.list.ProfileActions
import app.list.ProfileFollowAdapter
import app.prefs.PreferencesStore
import app.profile.DisplayedProfile
import app.profile.ProfileEmptyState
import app.coupon3.SocialProfileFragment
import app.profile.search.ProfileSearchViewModel

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses SearchBindingBase as its view binding, handles tab selection itself, hosts the toolbar, and
 * receives row and empty-state actions from the list adapters and the empty view.
 */
class FollowTabsFragment : BaseFragment<SearchBindingBase>(), TabLayout.OnTabSelectedListener, ToolbarHost,
    ProfileActions, BulletinEventListener {

    @Inject
    lateinit var sharedPref: app.prefs.SharedPrefs

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment; holds the selected tab, search text, player id, empty flag and
     * empty state, and the one paged profile list that all three tabs share.
     */
    val viewModel: ProfileSearchViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so its profile is shared with other fragments of the same activity;
     * syncProfileCounts writes counts into it.
     */
    val profileViewModel: ProfileViewModel by activityViewModels { viewModelFactory }
    val feedViewModel: SocialViewModel by viewModels { viewModelFactory }
    /**
     * Built lazily because it needs a context, so it is first touched after attach; getFilterState
     * returns this same instance.
     */
    private val toolbarFragment by lazy { FragmentToolbar(requireContext()) }

    /**
     * One adapter per tab, each given this fragment as its ProfileActions; showTab and setQuery
     * empty the shown one's profiles before the shared list refreshes.
     */
    private val followingAdapter by lazy { ProfileFollowAdapter(this) }
    private val followersAdapter by lazy { ProfileFollowAdapter(this) }
    private val watchingAdapter by lazy { ProfileFollowAdapter(this) }
    private val tabs by lazy { FollowTabViewFactory() }

    /**
     * Shown at the right end of the search field only while isSearchActive is true.
     */
    private val clearButton: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear)
    }

    val clearIcon: Drawable? get() = clearButton

    /**
     * Placed at the left of the search field whenever a tab is selected.
     */
    val searchIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
    }

    /**
     * Counts drawn in the tab titles and used for the empty state. They start from the arguments
     * and are replaced by loadStats and updateCounts, while updateCountForTab can only raise them.
     */
    var watchingCount: Int = 0
    var followingCount: Int = 0
    var followerCount: Int = 0
    /**
     * Id of the player whose lists are shown. It is compared with the stored user id to decide
     * own-profile behaviour, and updateCounts ignores stats carrying any other id.
     */
    var playerId: String = ""
    private var userName: String = ""

    /**
     * Read from the KEEP_TOOLBAR argument; onStop uses it to decide whether the activity app bar
     * stays shown or is hidden when this screen stops.
     */
    private var keepToolbar: Boolean = false
    /**
     * Set by onFollowClick and by a successful follow toggle; until then onStatsChanged ignores
     * stats-changed signals.
     */
    private var observeStatChanges = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return SearchBindingBase.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.usersList.applyPadding(InsetEdge.BOTTOM)
    }

    /**
     * Missing arguments fall back to zero counts, an empty id and name, FOLLOWING as the tab and
     * false for keepToolbar.
     */
    override fun onViewInitialized() {
        followerCount = arguments?.getInt("follower_count",0) ?:0
        followingCount = arguments?.getInt("following_count",0) ?:0
        watchingCount = arguments?.getInt("watching_count",0) ?:0

        viewModel.selectedTab.value = arguments?.getSerializable("selected_tab") as ProfileTab?
            ?: ProfileTab.FOLLOWING
        playerId = arguments?.getString("user_id", "") ?: ""
        userName = arguments?.getString("user_name", "") ?: ""
        keepToolbar = arguments?.getBoolean(KEEP_TOOLBAR, false) ?: false

        // Setting the lifecycle owner lets the layout's bindings to viewModel follow its LiveData
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    /**
     * Rebuilds the custom view of every tab and gives the one at tabPosition the selected look;
     * title and count come from the ProfileTab whose ordinal equals the tab index. For example,
     * with tabPosition at FOLLOWING.ordinal and followingCount 12, that tab gets
     * createSelectedTabView with the FOLLOWING title and 12, while the others get createTabView
     * with their own counts. Because forEach is inline, an index matching no known ordinal returns
     * from setupTabs itself, so later tabs are not rebuilt.
     */
    fun setupTabs(
        tabPosition: Int,
    ) {
        val tabCount = binding.tabLayout?.tabCount ?: 0
        (0 until tabCount).forEach { tabIndex ->
            binding.tabLayout?.removeTabTooltips()
            val tab = binding.tabLayout?.getTabAt(tabIndex)
            tab?.customView = null

            val (title, count) = when (tabIndex) {
                ProfileTab.FOLLOWERS.ordinal -> ProfileTab.FOLLOWERS.title to followerCount
                ProfileTab.FOLLOWING.ordinal -> ProfileTab.FOLLOWING.title to followingCount
                ProfileTab.WATCHING.ordinal -> ProfileTab.WATCHING.title to watchingCount
                else -> return
            }

            if (tabIndex == tabPosition) {
                tab?.customView = tabs.createSelectedTabView(
                    requireContext(),
                    title,
                    count
                )
            } else {
                tab?.customView = tabs.createTabView(
                    requireContext(),
                    title,
                    count
                )
            }
        }
    }

    // False only while the search field is unfocused and empty.
    fun isSearchActive(): Boolean {
        if (binding.searchInput?.hasFocus() == false) {
            if (binding.searchInput?.text.toString().isBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * Passing true hides the activity's app bar and removes the scrolling behaviour from the main
     * container so it no longer lays out beneath the bar. Passing false shows the bar again and
     * restores AppBarLayout.ScrollingViewBehavior.
     */
    fun setToolbarVisible(isVisible: Boolean) {
        val mainBinding = mainActivity.binding as MainBinding
        mainBinding.appBar.isVisible = !isVisible
        val behavior = if (isVisible) null else AppBarLayout.ScrollingViewBehavior()
        mainBinding.mainContainer.apply {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = behavior
            // Reassigning the params makes the view request a new layout with the changed
            // behaviour.
            layoutParams = params
        }
    }

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    override fun getFilterState(): ToolbarView
        = toolbarFragment

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    /**
     * With keepToolbar false this hides the activity app bar as the screen stops; with true it
     * leaves the bar shown.
     */
    override fun onStop() {
        super.onStop()
        setToolbarVisible(!keepToolbar)
    }

    /**
     * The app bar is shown again each time the screen resumes, and the counts are reloaded so the
     * tab titles reflect the latest stats.
     */
    override fun onResume() {
        super.onResume()
        setToolbarVisible(false)
        lifecycleScope.launch {
            loadStats()
        }
    }

    override fun onSearchOpened() {}

    override fun onSearchClosed() {}

    override fun onSearchCancelled() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty-state buttons call onEmptyStateAction, and tab changes call onTabSelected.
        binding.emptyState.setActionListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        toolbarFragment.setTitle(userName)
        val hostActivity = activity
        toolbarFragment.listener = this
        toolbarFragment.hostActivity = hostActivity
        viewModel.playerId.value = playerId
        // The profile counts as the user's own when the shown player id equals the stored user id.
        // This decides the empty-state wording, some analytics labels, the follow calls, and
        // whether the watching tab stays.
        feedViewModel.isOwnProfile.value = playerId == (sharedPref as PreferencesStore).getUserId()

        binding.searchInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                updateSearchDrawables()
            }

        // Tapping the field's drawable clears the text, which also resets the search through the
        // text watcher below.
        binding.searchInput?.setDrawableClickListener {
            binding.searchInput?.setText("")
        }

        // Every edit writes the text to viewModel.search, which reaches setQuery only through the
        // 500 ms debounce below.
        binding.searchInput?.addTextChangedListener(MultiTextWatcher { text ->
            viewModel.search.value = text?.toString() ?: ""
            updateSearchDrawables()
        })

        // Collects only while the view is at least started; each loaded count feeds
        // updateCountForTab for the shown tab.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileList.loadedCount.collect { updateCountForTab(it) }
        }

        // Cleared before observing because LiveData replays its current value to a new observer,
        // so a leftover update would trigger loadStats at once.
        feedViewModel.profileUpdate.value = null
        feedViewModel.profileUpdate.observe(viewLifecycleOwner) {
            if (it != null) {
                lifecycleScope.launch { loadStats() }
            }
        }
        // The list view is hidden whenever the view model reports the shown tab as empty.
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            binding.usersList?.isVisible = it != true
        }
        feedViewModel.followState.observe(viewLifecycleOwner, ::onFollowStateChanged)

        // Only the last search text after 500 ms without change reaches setQuery, so typing does
        // not refresh the list on each keystroke.
        viewModel.search.debounce(
            lifecycleScope,
            500L
        ).observe(viewLifecycleOwner, ::setQuery)

        viewModel.profileList.statsChanged.observe(viewLifecycleOwner, ::onStatsChanged)
        // The pages that the lists' pager loads go into the shown tab's list.
        viewModel.profileList.items.observe(viewLifecycleOwner) { lifecycleScope.launch { loadFollowers(it.filterIsInstance<ShallowProfile>()) } }
        // Cleared for the same reason as profileUpdate, so leftover stats do not reach
        // updateCounts when observing starts.
        viewModel.profileList.profileStats.value = null
        viewModel.profileList.profileStats.observe(viewLifecycleOwner, ::updateCounts)

        (viewModel.selectedTab.value ?: ProfileTab.FOLLOWING).let { selectedTab ->

            // The watching tab is only kept on the own profile.
            if (feedViewModel.isOwnProfile.value == false) {
                binding.tabLayout?.getTabAt(ProfileTab.WATCHING.ordinal)
                    ?.let {
                        binding.tabLayout?.removeTab(it)
                    }
            }

            // The tabs are drawn, sized around the selected one, and its list loaded only after
            // the watching tab has been handled.
            setupTabs(selectedTab.ordinal)
            binding.tabLayout?.setTabWidth(selectedTab.ordinal)
            showTab(selectedTab)
        }
    }

    /**
     * Resets the search before switching lists: the keyboard is closed, the text cleared, the
     * right clear icon dropped and the search icon placed on the left.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        hideKeyboard()
        binding.searchInput?.setText("")
        // RESET_QUERY is written after the field is cleared, and setQuery ignores it, so the
        // debounced search does not start a second refresh on top of the one that showTab starts.
        viewModel.search.value = RESET_QUERY

        binding.searchInput?.apply {
            val icon = searchIcon
            if (icon != null) {
                drawableLeft = icon
            }
            setCompoundDrawablesWithIntrinsicBounds(icon, drawableTop, null, drawableBottom)
        }
        // The tab position is used directly as a ProfileTab ordinal.
        val selectedTab = ProfileTab.values()[tab.position]
        viewModel.selectedTab.value = selectedTab
        setupTabs(selectedTab.ordinal)
        showTab(selectedTab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Logs an analytics event whose labels depend on the selected tab, the button pressed and, in
     * some branches, whether the profile is the user's own. No event is logged when no tab is
     * selected.
     */
    override fun onEmptyStateAction(isPrimary: Boolean) {
        when (viewModel.selectedTab.value) {
            ProfileTab.FOLLOWERS -> if (isPrimary) {
                if (feedViewModel.isOwnProfile.value == true) {
                    AnalyticsEvents.logEvent(
                        requireContext(),
                        listOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.MY_PROFILE,
                            AnalyticsLabel.FOLLOWER,
                            AnalyticsLabel.EMPTY_STATE
                        ),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_GO_TO_BULLETIN
                    )
                } else {
                    AnalyticsEvents.logEvent(
                        requireContext(),
                        listOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.OTHER_PROFILE,
                            AnalyticsLabel.FOLLOWER,
                            AnalyticsLabel.EMPTY_STATE
                        ),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_BEST_USERS
                    )
                }
            } else {
                AnalyticsEvents.logEvent(
                    requireContext(),
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.OTHER_PROFILE,
                        AnalyticsLabel.FOLLOWER,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_COUPONS
                )
            }

            ProfileTab.FOLLOWING -> if (isPrimary) {
                if (feedViewModel.isOwnProfile.value == true) {
                    AnalyticsEvents.logEvent(
                        requireContext(),
                        listOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.MY_PROFILE,
                            AnalyticsLabel.FOLLOWED,
                            AnalyticsLabel.EMPTY_STATE
                        ),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_BEST_USERS
                    )
                } else {
                    AnalyticsEvents.logEvent(
                        requireContext(),
                        listOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.OTHER_PROFILE,
                            AnalyticsLabel.FOLLOWED,
                            AnalyticsLabel.EMPTY_STATE
                        ),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_BEST_USERS
                    )
                }
            } else if (feedViewModel.isOwnProfile.value == true) {
                AnalyticsEvents.logEvent(
                    requireContext(),
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE,
                        AnalyticsLabel.FOLLOWED,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_COUPONS
                )
            } else {
                AnalyticsEvents.logEvent(
                    requireContext(),
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.OTHER_PROFILE,
                        AnalyticsLabel.FOLLOWED,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_COUPONS
                )
            }

            ProfileTab.WATCHING -> if (isPrimary) {
                AnalyticsEvents.logEvent(
                    requireContext(),
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE,
                        AnalyticsLabel.MARKING,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_BEST_USERS
                )
            } else {
                AnalyticsEvents.logEvent(
                    requireContext(),
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE,
                        AnalyticsLabel.MARKING,
                        AnalyticsLabel.EMPTY_STATE
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_COUPONS
                )
            }

            else -> {}
        }
        // Navigation depends only on the tab and the button. The primary button on FOLLOWERS opens
        // the bulletin, the primary button on any other tab (or with none selected) opens best
        // users, and the secondary button opens popular coupons.
        if (isPrimary) {
            if (viewModel.selectedTab.value != ProfileTab.FOLLOWERS) {
                (activity as MainActivity).showBestUsers()
                return
            }
            mainActivity.showBulletin()
            return
        }
        (activity as MainActivity).showPopularCoupons()
    }

    /**
     * Marks stat changes as worth observing and refreshes the list, then adds the tapped profile's
     * SocialProfileFragment through the navigator.
     */
    fun onFollowClick(profile: ShallowProfile) {
        observeStatChanges = true
        viewModel.profileList.refresh()
        navigator?.navigate(
            SocialProfileFragment.newInstance(profile.id),
            FragmentTransactionType.Add
        )
    }

    // The follow list rows' binding calls these two under its own names.
    fun openProfile(profile: ShallowProfile?) { if (profile != null) onFollowClick(profile) }
    fun onProfileButtonClick(profile: ShallowProfile?, v: View) { if (profile != null) onToggleFollow(profile, v) }

    /**
     * Flips the toggle at once, calls the server, and undoes the flip if throwIfFailure returns
     * false. For example, a button unchecked before the tap is set checked, shouldFollow is true
     * and setMemberFollowStatus runs; a checked one becomes unchecked and deleteMemberFollowStatus
     * runs. A view that is not a ToggleButton counts as unchecked, so it always leads to a follow
     * call.
     */
    fun onToggleFollow(profile: ShallowProfile, v: View) {
        val isChecked = if (v is ToggleButton) v.isChecked else false
        if (v is ToggleButton) v.isChecked = isChecked.not()

        lifecycleScope.launch(Dispatchers.Main) {
            val shouldFollow = !isChecked

            val response = if (shouldFollow) {
                feedViewModel.setMemberFollowStatus(feedViewModel.isOwnProfile.value ?: false, profile.id)
            } else {
                feedViewModel.deleteMemberFollowStatus(feedViewModel.isOwnProfile.value ?: false, profile.id)
            }

            if (response.throwIfFailure(
                    requireContext()
                )
            ) {
                if (shouldFollow) {
                    userManager.updateFollowingCount()
                } else {
                    userManager.updateFollowingCount()
                }
                // After a successful change, stat-change signals are acted on and the list
                // reloads.
                observeStatChanges = true
                viewModel.profileList.refresh()
            } else {
                if (v is ToggleButton) {
                    v.isChecked = !v.isChecked
                }
            }
        }
    }

    /**
     * Sets the empty state from the tab's stored count, then attaches that tab's adapter with its
     * rows cleared, so old rows are not shown while the shared list reloads for this tab.
     */
    fun showTab(tab: ProfileTab) {
        val adapter = when (tab) {
            ProfileTab.FOLLOWERS -> {
                updateFollowersEmptyState()
                followersAdapter
            }

            ProfileTab.FOLLOWING -> {
                updateFollowingEmptyState()
                followingAdapter
            }

            ProfileTab.WATCHING -> {
                updateWatchingEmptyState()
                watchingAdapter
            }

            else -> return
        }

        binding.usersList?.let {
            adapter.profiles.clear()
            adapter.notifyDataSetChanged()
            it.adapter = adapter
        }

        viewModel.profileList.refresh()
    }

    /**
     * Applies stats only for this player. Loading is stopped even when the counts are unchanged,
     * and the tab views are rebuilt only when one of the three counts differs.
     */
    private fun updateCounts(
        profileData: DisplayedProfile?,
    ) {
        if (profileData == null) return
        if (profileData.id != playerId) return

        viewModel.profileList.stopLoading()
        val nFollowings = profileData.followingCount
        val nWatching = profileData.watchingCount
        if (
            followingCount == nFollowings &&
            followerCount == profileData.followerCount &&
            watchingCount == nWatching
        ) return

        followingCount = nFollowings
        followerCount = profileData.followerCount
        watchingCount = nWatching
        refreshTabTitles()
    }

    fun refreshTabTitles() {
        setupTabs((viewModel.selectedTab.value ?: ProfileTab.FOLLOWING).ordinal)
    }

    /**
     * A count of zero or less marks the list empty and picks the own-profile or other-profile
     * wording. A positive count only clears the empty flag and leaves the last empty state in
     * place.
     */
    fun updateFollowersEmptyState() {
        viewModel.isEmpty.value = followerCount <= 0
        if (followerCount <= 0) {
            if (feedViewModel.isOwnProfile.value == true) {
                setEmptyState(ProfileEmptyState.OWN_FOLLOWERS)
            } else {
                setEmptyState(ProfileEmptyState.OTHER_FOLLOWERS)
            }
        }
    }

    fun updateFollowingEmptyState() {
        viewModel.isEmpty.value = followingCount <= 0
        if (followingCount <= 0) {
            if (feedViewModel.isOwnProfile.value == true) {
                setEmptyState(ProfileEmptyState.OWN_FOLLOWING)
            } else {
                setEmptyState(ProfileEmptyState.OTHER_FOLLOWING)
            }
        }
    }

    fun updateWatchingEmptyState() {
        viewModel.isEmpty.value = watchingCount <= 0
        if (watchingCount <= 0) {
            setEmptyState(ProfileEmptyState.WATCHING)
        }
    }

    fun setEmptyState(state: ProfileEmptyState) {
        viewModel.emptyState.value = state
    }

    /**
     * Only a true follow state reloads the list; false and null are ignored.
     */
    private fun onFollowStateChanged(followed: Boolean?) {
        if (followed == true) {
            viewModel.profileList.refresh()
        }
    }

    /**
     * Empties the shown adapter and reloads the shared list for the new query. With no selected
     * tab there is no adapter, and nothing happens.
     */
    private fun setQuery(query: String) {
        if (query == RESET_QUERY) return
        val adapter = getCurrentAdapter() ?: return

        adapter.profiles.clear()
        adapter.notifyDataSetChanged()
        viewModel.profileList.refresh()
    }

    /**
     * Keeps the left, top and bottom drawables as they are and puts the clear icon on the right
     * only while a search is active.
     */
    private fun updateSearchDrawables() {
        binding.searchInput?.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft,
                drawableTop,
                if (isSearchActive()) clearButton else null,
                drawableBottom
            )
        }
    }

    /**
     * Maps the selected tab to its adapter, or to null when no tab is set.
     */
    fun getCurrentAdapter() = when (viewModel.selectedTab.value) {
        ProfileTab.FOLLOWERS -> followersAdapter
        ProfileTab.FOLLOWING -> followingAdapter
        ProfileTab.WATCHING -> watchingAdapter
        else -> null
    }

    /**
     * Acts only once a follow action on this screen has set observeStatChanges.
     */
    private fun onStatsChanged(flag: Boolean?) {
        if (flag == true && observeStatChanges) {
            // Runs in the view's lifecycle scope. loadStats must finish first so
            // syncProfileCounts pushes the freshly loaded counts.
            viewLifecycleOwner.lifecycleScope.launch {
                loadStats()
                syncProfileCounts()
            }
        }
    }

    // Writes the local follower and following counts back into the shared profile data.
    /** The local counts go back into the shared profile. */
    fun pushCountsToProfile() = syncProfileCounts()

    /** Closes the keyboard of the search field. */
    fun hideKeyboard() {
        val input = binding.searchInput ?: return
        (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Mutates the object held by the profile LiveData and posts it back so its observers are
     * notified. Nothing is posted when the profile is null or both counts already match. For
     * example, held counts of 10 followers and 4 followed against local counts of 11 and 4 set the
     * follower count to 11 and post the value.
     */
    private fun syncProfileCounts() {
        val profile = profileViewModel.profile
        val current = profile.value
        if (current != null && (current.followerCount != followerCount || current.followingCount != followingCount)) {
            val updated = profile.value
            updated?.followerCount = followerCount
            updated?.followingCount = followingCount
            profile.postValue(updated)
        }
    }

    /**
     * Reconciles the loaded row count with the shown tab's count, which is only ever raised here.
     * With followerCount 3 and 5 rows loaded, followerCount becomes 5, the two match and only the
     * titles are rebuilt. With 2 rows loaded, the count stays 3, the two differ, and loadStats
     * fetches fresh counts.
     */
    suspend fun updateCountForTab(
        tabCount: Int,
    ) {
        val currentCount = when (viewModel.selectedTab.value) {
            ProfileTab.FOLLOWERS -> {
                if (tabCount > followerCount) {
                    followerCount = tabCount
                }
                followerCount
            }

            ProfileTab.FOLLOWING -> {
                if (tabCount > followingCount) {
                    followingCount = tabCount
                }
                followingCount
            }

            ProfileTab.WATCHING -> {
                if (tabCount > watchingCount) {
                    watchingCount = tabCount
                }
                watchingCount
            }

            else -> return
        }

        // The tab is marked empty when either the stored count or the loaded rows are zero.
        viewModel.isEmpty.value = currentCount == 0 || tabCount == 0
        if (tabCount == currentCount) {
            refreshTabTitles()
        } else {
            loadStats()
        }
    }

    /**
     * Fetches stats for playerId, flagged as the current user when it equals the stored user id; a
     * null result leaves counts, titles and empty state untouched. Otherwise all three counts are
     * replaced, the titles rebuilt, and the selected tab's empty flag and empty-state view set.
     */
    suspend fun loadStats() {
        val isCurrentUser = (sharedPref as PreferencesStore).getUserId() == playerId
        val stats = profileViewModel.loadProfileStats(playerId, isCurrentUser)

        if (stats != null) {
            followingCount = stats.followingCount
            followerCount = stats.followerCount
            watchingCount = stats.watchingCount
            refreshTabTitles()
            viewModel.isEmpty.value = when (viewModel.selectedTab.value) {
                ProfileTab.FOLLOWERS -> followerCount
                ProfileTab.FOLLOWING -> followingCount
                ProfileTab.WATCHING -> watchingCount
                else -> 0
            } == 0
            when (viewModel.selectedTab.value) {
                ProfileTab.FOLLOWERS -> updateFollowersEmptyState()
                ProfileTab.FOLLOWING -> updateFollowingEmptyState()
                ProfileTab.WATCHING -> updateWatchingEmptyState()
                else -> {}
            }
        }

    }

    companion object {
        /**
         * Marker search value written on tab change; setQuery skips it.
         */
        const val RESET_QUERY = "&queryreset"
        /**
         * Bundle key for the keepToolbar argument; the other argument keys are written inline in
         * newInstance and read back in onViewInitialized.
         */
        const val KEEP_TOOLBAR = "kt"

        /** The follow lists of the player, opened on the given tab, with the counts the tabs show at first. */
        fun newInstance(profile: DisplayedProfile, tab: ProfileTab, keepToolbar: Boolean): FollowTabsFragment {
            val fragment = FollowTabsFragment()
            fragment.arguments = Bundle().apply {
                putInt("follower_count", profile.followerCount)
                putInt("following_count", profile.followingCount)
                putInt("watching_count", profile.watchingCount)
                putSerializable("selected_tab", tab)
                putString("user_id", profile.id)
                putString("user_name", profile.username)
                putBoolean(KEEP_TOOLBAR, keepToolbar)
            }
            return fragment
        }
    }
}
