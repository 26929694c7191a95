/*
 * Shows a player's profile screen: a header with deposit, withdraw, avatar and comment controls
 * and a horizontal filter strip, above a vertical feed list. onViewInitialized takes the player id
 * from the "player_id" argument or the stored token, and writes that id and an own-profile flag
 * into the fragment-scoped SocialViewModel. activeAdapter and the empty-state handling both branch
 * on that flag. onViewCreated wires debounced header clicks and LiveData observers through
 * SocialProfileClickHandler or SocialProfileObserver, with an index choosing each action, and
 * calls super last. The main activity's app bar is hidden on resume by refreshProfile and shown
 * again on pause or when a feed opens, through setAppBarVisible, where true means hide.
 */
package app.coupon3

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsEvents
import app.binding.AppBarRecyclerBinding
import app.binding.MainBinding
import app.listeners.BulletinEventListener
import app.bulletin.LambdaDispatcher
import app.changephone.MultiTextWatcher
import app.filterlist3.CouponListener
import app.filterlist3.FilterListAdapter
import tabs.navigation.FragmentTransactionType
import app.coupon.model.ProfileViewModel
import app.coupon.model.SocialViewModel
import app.extensions.applyMargins
import app.extensions.applyPadding
import app.extensions.needsCameraPermission
import app.extensions.setOnDebouncedClickListener
import app.image.AppUtils.Companion.liveDataWithTimeout
import app.livedata.observeWith
import login.viewmodel.LoginViewModel
import app.net.RequestHub
import app.prefs.PreferencesStore
import app.profile.CouponModel
import app.profile.ProfileEmptyState
import app.profile.payment.IbanFragment
import app.profile.payment.WithdrawFragment
import app.quavenix.ObserverForwarder
import bulletin.views.ToolbarView
import com.google.android.material.appbar.AppBarLayout
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivityTask
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragmentFactory
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SocialProfileFragment : BaseSocialFeedFragment<AppBarRecyclerBinding>(), BulletinEventListener, CouponListener {

    lateinit var baseDependency: BaseFragment<*>
    /**
     * Id of the shown player, set in onViewInitialized; onUserClick and onPlayerFollowChanged
     * compare incoming ids against it, and it stays "" when arguments are null.
     */
    var currentPlayerId = ""
    /**
     * The cast throws ClassCastException if the base class's sharedPref is some other type.
     */
    val preferences: PreferencesStore get() = sharedPref as PreferencesStore
    /**
     * Absolute path of the temp file created for the latest camera capture; openCamera leaves the
     * previous value in place when file creation fails.
     */
    var photoPath = ""

    /**
     * activityViewModels scopes this model to the hosting activity, so other fragments of that
     * activity share it; viewModels below keeps profileViewModel per fragment.
     */
    val followViewModel2: ProfileViewModel by activityViewModels {
        SocialProfileSupplier(this, 0).invoke() as ViewModelProvider.Factory
    }

    val profileViewModel: SocialViewModel by viewModels {
        SocialProfileSupplier(this, 1).invoke() as ViewModelProvider.Factory
    }

    val walletViewModel: LoginViewModel by activityViewModels {
        SocialProfileSupplier(this, 2).invoke() as ViewModelProvider.Factory
    }

    /**
     * Built on first access, which happens through getFilterState.
     */
    val toolbar by lazy { SocialProfileSupplier(this, 3).invoke() as FragmentToolbar }

    val actionListener = FollowCountClickHandler(this)

    /**
     * True after each resume; onEmptyStateAction clears it before opening RegisterActivity, so
     * that onPause does not touch the app bar on that exit.
     */
    var shouldRefresh = true

    /**
     * The own-profile and other-profile filter strips are separate lazily built adapters;
     * activeAdapter picks between them.
     */
    val myProfileAdapter by lazy { SocialProfileSupplier(this, 4).invoke() as FilterListAdapter }

    val otherProfileAdapter by lazy { SocialProfileSupplier(this, 5).invoke() as FilterListAdapter }

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    /**
     * A missing or null "player_id" falls back to the stored token. Example:
     * newPlayerFragment(null) with token "abc" gives currentPlayerId "abc" and isOwnProfile true;
     * with no token the id is "" and isOwnProfile false.
     */
    override fun onViewInitialized() {
        mainActivity.setFullScreenState(true)
        arguments?.let { args ->
            currentPlayerId = args.getString("player_id", null) ?: (preferences as PreferencesStore).token ?: ""
            profileViewModel.requestedUserId.value = currentPlayerId
            profileViewModel.isOwnProfile.value = currentPlayerId == (preferences as PreferencesStore).token
        }
        profileViewModel.isInitialLoad.value = false
        // Without a lifecycle owner, the LiveData-backed binding expressions would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.options = followViewModel2
        binding.state = profileViewModel
        binding.data = actionListener
    }

    /**
     * A click on the shown player is dropped, so the screen does not open a second copy of itself.
     */
    override fun onUserClick(userId: String) {
        if (userId == currentPlayerId) return
        super.onUserClick(userId)
    }

    /**
     * Launched in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    override fun onUserLookup(userId: String) {
        lifecycleScope.launch(block = ScrollToTopLambda(this, userId))
    }

    /**
     * refreshProfile runs before refreshTrigger is reset to false; the refreshTrigger observer and
     * onPlayerFollowChanged read that flag.
     */
    override fun onResume() {
        super.onResume()
        refreshProfile()
        profileViewModel.refreshTrigger.value = false
        shouldRefresh = true
    }

    override fun isTabFragment(): Boolean = true

    override fun isNotSpecialFragment(): Boolean = true

    /**
     * Listeners and observers are registered before super.onViewCreated, which comes last. Header
     * clicks are debounced to 500 ms, except the back button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.infoBinding?.let { h ->
            h.depositButton.setOnDebouncedClickListener(500L, SocialProfileClickHandler(this, 1))
            h.withdrawButton.setOnDebouncedClickListener(500L, SocialProfileClickHandler(this, 2))
            h.expandCircleButton.setOnDebouncedClickListener(500L, SocialProfileClickHandler(this, 3))
            h.avatarUpload.setOnDebouncedClickListener(500L, SocialProfileClickHandler(this, 4))
            h.backButton.setOnClickListener(DispatchingClickListener(this, 19))
            h.topRightButton.setOnDebouncedClickListener(500L, SocialProfileClickHandler(this, 6))
            h.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // activeAdapter is read once here, so the isOwnProfile value at this moment fixes
                // the strip; a later change of the flag does not swap the adapter.
                adapter = activeAdapter
            }
            h.profileComment.addTextChangedListener(MultiTextWatcher(h, 7))
            h.sendButton.setOnDebouncedClickListener(500, LambdaDispatcher(27, this, h))
        }
        binding.emptyState?.actionListener = this
        // Loading is shown before any feed observer can deliver data.
        showLoading()
        binding.feedsRV?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = feedAdapter
            addItemDecoration(profileViewModel.tabController.itemDecoration())
        }
        // Each observer shares SocialProfileClickHandler, and its index (0, 5, 8 to 13) selects
        // the handler's branch.
        profileViewModel.refreshTrigger.observe(viewLifecycleOwner, ObserverForwarder(13, SocialProfileClickHandler(this, 0)))
        profileViewModel.feedState.observeWith(viewLifecycleOwner, SocialProfileClickHandler(this, 5))
        walletViewModel.resultMessageView.observe(viewLifecycleOwner, ObserverForwarder(13, SocialProfileClickHandler(this, 8)))
        profileViewModel.tabController.tabSelection.observe(viewLifecycleOwner, ObserverForwarder(13, SocialProfileClickHandler(this, 9)))
        profileViewModel.selectedTab.observe(viewLifecycleOwner, ObserverForwarder(13, SocialProfileClickHandler(this, 10)))
        // tabLoaded is observed through liveDataWithTimeout with a 50 ms argument rather than
        // directly.
        profileViewModel.tabController.tabLoaded.liveDataWithTimeout(lifecycleScope, 50L).observe(viewLifecycleOwner, SocialProfileObserver(this, 0))
        profileViewModel.isFeedRefreshing.observe(viewLifecycleOwner, SocialProfileObserver(this, 1))
        profileViewModel.selectedProfile.observeWith(viewLifecycleOwner, SocialProfileClickHandler(this, 11))
        followViewModel2.selectedUser.observeWith(viewLifecycleOwner, SocialProfileClickHandler(this, 12))
        profileViewModel.resultsState.observeWith(viewLifecycleOwner, SocialProfileClickHandler(this, 13))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * postValue lets this run off the main thread; observers receive the value later on the main
     * thread.
     */
    override fun onFeedRefreshed(feed: SocialFeed, isRefreshing: Boolean) {
        profileViewModel.isFeedRefreshing.postValue(isRefreshing)
    }

    override fun onViewReady() {
        val b = binding.infoBinding
        b.backButton.applyMargins(InsetEdge.TOP)
        b.profileImageBackground.applyMargins(InsetEdge.TOP)
        b.authorCouponStates.applyMargins(InsetEdge.TOP)
        b.tvLastCouponStates.applyMargins(InsetEdge.TOP)
        // The feed list takes padding at both top and bottom edges, while the header views above
        // take only a top margin.
        binding.feedsRV.applyPadding(InsetEdge.TOP, InsetEdge.BOTTOM)
    }

    /**
     * Results, including request code 103 from openCamera, are handled in a coroutine on the main
     * dispatcher after the base class has seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch(Dispatchers.Main, block = ActivityResultHandler(requestCode, resultCode, data, this))
    }

    /**
     * 2011 matches the code openCamera passes to requestPermissions. An empty grantResults array
     * or a first value other than 0 (PERMISSION_GRANTED) shows the toast; only the first result is
     * checked, as only CAMERA is asked for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 2011) {
            if (grantResults.isEmpty().not() && grantResults[0] == 0) {
                openCamera()
            } else {
                Toast.makeText(requireContext(), R.string.camera_permission_allow, Toast.LENGTH_LONG).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * shouldRefresh true passes false, which shows the main app bar again and restores its
     * scrolling behavior when leaving this screen.
     */
    override fun onPause() {
        super.onPause()
        if (shouldRefresh) setAppBarVisible(false)
    }

    /**
     * Without camera permission this only requests it, and the permission callback calls back in
     * on a grant. With permission, nothing happens if no app handles ACTION_IMAGE_CAPTURE or if
     * the temp file cannot be created.
     */
    override fun openCamera() {
        if (requireContext().needsCameraPermission()) {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 2011)
        } else {
            val takePictureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                var photoFile: File? = null
                try {
                    val timeStamp = TimeUtils.fileDateFormat.format(TimeUtils.now() * 1000)
                    val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    photoFile = File.createTempFile("JPEG_$timeStamp", ".jpg", storageDir)
                    photoPath = photoFile.absolutePath
                } catch (ex: Exception) {
                    photoFile = null
                }
                photoFile?.let { file ->
                    val uri = file.let { FileProvider.getUriForFile(requireContext(), "${requireContext().applicationContext.packageName}.provider", it) }
                    // EXTRA_OUTPUT makes the camera app write the full image into the temp file
                    // behind this URI.
                    takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(takePictureIntent, 103)
                }
            }
        }
    }

    /**
     * Taps while isLoading is true, or on feeds that do not allow comments, are ignored. The
     * detail screen is added with FragmentTransactionType.Add, so this fragment stays underneath,
     * and the app bar is shown for it.
     */
    override fun onFeedSelected(socialFeed: SocialFeed) {
        if (isLoading || !socialFeed.canAddComment) return
        showLoading()
        selectedFeedViewModel.selectedFeed.value = socialFeed
        navigationManager?.navigateTo(SocialFeedFragmentFactory.newInstance(socialFeed, socialFeed.id, socialFeed.canAddComment), FragmentTransactionType.Add)
        setAppBarVisible(false)
    }

    /** The screen that opened this profile; it reloads when a follow state changes here. */
    var refreshable: app.quavenix.Refreshable? = null
    /**
     * Alias of refreshable; reads and writes go to the same field.
     */
    var parent: app.quavenix.Refreshable?
        get() = refreshable
        set(value) { refreshable = value }

    /**
     * The shown profile's follow data is patched only on another player's profile whose id matches
     * and while refreshTrigger is false; a null selectedProfile is left alone.
     */
    override fun onPlayerFollowChanged(player: SocialFeedPlayer) {
        refreshable?.refresh()
        if (currentPlayerId == player.id && profileViewModel.isOwnProfile.value == false && profileViewModel.refreshTrigger.value == false) {
            profileViewModel.selectedProfile.value?.let { profile -> profileViewModel.selectedProfile.postValue(profile.copy(followedStatus = player.followedStatus, followerCount = player.followerCount)) }
        }
    }

    /**
     * super<BaseSocialFeedFragment> picks the base class's implementation among this class's
     * supertypes.
     */
    override fun onRetry() = super<BaseSocialFeedFragment>.onRetry()

    /** The shown player's follow data goes into the feed rows. */
    suspend fun playerRemovalContinuation(player: SocialFeedPlayer) = updateFollowedPlayer(player)

    suspend fun myAvatarUpdate(avatar: String) = updateMyAvatar(avatar)

    /** The profile feed's view model under the name the segment and refresh handlers use. */
    val feedViewModel: SocialViewModel get() = profileViewModel

    /** 0 asks the feed in its first form ("v1"), else the second. */
    var feedSelectedSegment = 0

    /** The add-photo button's step: the avatar source picker. */
    suspend fun replaceItemsContinuation() = pickAvatarSource()

    /** The feed's new rows from the list observer. */
    suspend fun feedListRefresh(feeds: List<*>?) = refreshCouponsState(feeds.orEmpty().filterIsInstance<SocialFeed>())

    /**
     * Only the filter whose id equals item.id stays selected; if none matches, all end up
     * unselected. Writing selectedTab fires its observer in onViewCreated, and the scroll
     * coroutine receives the tapped view, which may be null.
     */
    fun applyFilter(item: CouponModel, view: View?) {
        val adapter = activeAdapter
        adapter.filters.forEach { it.selected = it.id == item.id }
        adapter.refresh()
        profileViewModel.selectedTab.value = item.id
        lifecycleScope.launch(Dispatchers.Main, block = RecyclerScrollCoroutine(this, view))
    }

    /**
     * A null or false isOwnProfile picks otherProfileAdapter.
     */
    val activeAdapter: FilterListAdapter
        get() = if (profileViewModel.isOwnProfile.value == true) myProfileAdapter else otherProfileAdapter

    /**
     * The analytics label comes first: on the own profile the action is always
     * LABEL_RETURN_BULLETIN, while another profile gives LABEL_BEST_USERS when isOther and
     * LABEL_POPULAR_COUPONS otherwise. Then the current empty state picks the navigation; a null
     * or unlisted state does nothing.
     */
    override fun onEmptyStateAction(isOther: Boolean) {
        val category = if (profileViewModel.isOwnProfile.value == true) AnalyticsLabel.MY_PROFILE else AnalyticsLabel.OTHER_PROFILE
        val action = if (profileViewModel.isOwnProfile.value == true) AnalyticsLabel.LABEL_RETURN_BULLETIN else if (isOther) AnalyticsLabel.LABEL_BEST_USERS else AnalyticsLabel.LABEL_POPULAR_COUPONS
        AnalyticsEvents.sendCustomEvent(requireContext(), listOf(AnalyticsLabel.ACCOUNT, category, AnalyticsLabel.EMPTY_STATE), AnalyticsLabel.CLICKED_BUTTON, action)
        val emptyState = profileViewModel.emptyState.value
        when {
            emptyState == ProfileEmptyState.GUEST -> {
                if (isOther) {
                    // A guest's isOther action registers a RequestHub request and hides both the
                    // loader and the feed list.
                    mainActivity.requestHub().registerRequest(RequestHub(this))
                    profileViewModel.loadingVisible.value = false
                    binding.feedsRV?.visibility = View.GONE
                } else {
                    shouldRefresh = false
                    RegisterActivity.start(requireActivity())
                }
            }
            // Empty states of another user's profile
            emptyState == ProfileEmptyState.OTHER_FEED_EMPTY || emptyState == ProfileEmptyState.OTHER_COUPONS_EMPTY || emptyState == ProfileEmptyState.OTHER_WON_EMPTY || emptyState == ProfileEmptyState.OTHER_LOST_EMPTY || emptyState == ProfileEmptyState.OTHER_PENDING_EMPTY -> {
                if (isOther) {
                    val activity = mainActivity
                    // Switches to tab 1, then posts MainActivityTask for the same activity after
                    // 20 ms on the main looper.
                    activity.navigateToTab(1)
                    Handler(Looper.getMainLooper()).postDelayed(MainActivityTask(activity, 1), 20L)
                } else {
                    mainActivity.openSocialCouponsTab()
                }
            }
            // Empty states of the user's own profile
            emptyState == ProfileEmptyState.OWN_FEED_EMPTY || emptyState == ProfileEmptyState.OWN_SAVED_EMPTY || emptyState == ProfileEmptyState.OWN_COUPONS_EMPTY || emptyState == ProfileEmptyState.OWN_WON_EMPTY || emptyState == ProfileEmptyState.OWN_LOST_EMPTY || emptyState == ProfileEmptyState.OWN_PENDING_EMPTY -> mainActivity.openBulletinDeepLink()
        }
    }

    override fun getFilterState(): ToolbarView = toolbar

    /**
     * Skipped while IbanFragment or WithdrawFragment is on top. Otherwise the argument true hides
     * the main app bar, and DelayedEnableLambda runs in lifecycleScope.
     */
    fun refreshProfile() {
        val currentFragment = navigation.currentFragment
        if (currentFragment !is IbanFragment && currentFragment !is WithdrawFragment) {
            setAppBarVisible(true)
            lifecycleScope.launch(block = DelayedEnableLambda(this))
        }
    }

    /** The main app bar shown (true) or hidden (false) while this screen is shown. */
    var appBarVisible: Boolean
        get() = (mainActivity.binding as MainBinding).appBarLayout.visibility == View.VISIBLE
        @JvmName("showAppBar") set(value) = setAppBarVisible(!value)

    /**
     * The hide flag sets visibility to 8 (GONE) and drops the content view's behavior, or sets 0
     * (VISIBLE) with ScrollingViewBehavior so the content lays out below the app bar. The layout
     * params are assigned back so the CoordinatorLayout takes up the changed behavior.
     */
    fun setAppBarVisible(hide: Boolean) {
        (mainActivity.binding as MainBinding).appBarLayout.visibility = if (!hide) 0 else 8
        val behavior = if (hide) null else AppBarLayout.ScrollingViewBehavior()
        val contentView = (mainActivity.binding as MainBinding).contentView
        contentView.layoutParams = (contentView.layoutParams as CoordinatorLayout.LayoutParams).apply { this.behavior = behavior }
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root to the
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarRecyclerBinding {
        return AppBarRecyclerBinding.inflate(inflater, container, false)
    }

    /** The signed-in session: the follow counts open only for a signed-in user. */
    fun sessionManager(): UserManager = userManager

    /** An error shown as the red status toast. */
    fun showErrorMessage(message: String) = showToast(message, StatusStyle.ERROR)

    companion object {
        /** The profile screen of the player; a null id opens the signed-in player's own profile. */
        @JvmStatic
        fun newPlayerFragment(playerId: String?): SocialProfileFragment {
            // The "player_id" key here is the one onViewInitialized reads; a null id is stored as
            // null, which makes that method fall back to the token.
            val fragment = SocialProfileFragment()
            fragment.arguments = Bundle().apply { putString("player_id", playerId) }
            return fragment
        }

        // Same result as newPlayerFragment under a second name, both callable as static methods
        // from Java.
        @JvmStatic
        fun newInstance(playerId: String?): SocialProfileFragment = newPlayerFragment(playerId)
    }
}
