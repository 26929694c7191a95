package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.social.SocialFeedViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewGroup
import app.extensions.setRefreshAction
import app.prefs.PreferencesStore
import app.prefs.SharedPrefs
import app.social2.FeedViewModel
import app.social4.LoginActions
import app.social4.SocialBestsCallbacks
import app.social4.FeedListAdapter
import app.social4.SocialFeedCallbacks
import app.social4.SocialFeedListener
import app.social4.CommentsHandler
import app.jalvedor.JalveDorViewModel
import app.fonts.TraceUtils
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import tabs.navigation.FragmentTransactionType
import com.oblelia.data.model.feed.ReportBody
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.viewmodel.LoginViewModel
import javax.inject.Inject

/**
 * Base of the screens that list social feeds (the feed tabs, a post and its comments, profiles, event
 * comments). It owns the feed list adapter, answers the rows' callbacks (like, comment, options,
 * report, share, follow) and keeps the rows in step with the bet slip.
 */
abstract class BaseSocialFeedFragment<VB : ViewBinding> : BaseFragment<VB>(), SocialFeedCallbacks,
    SocialFeedListener, CommentsHandler, LoginActions, SocialBestsCallbacks, SocialFeedEventHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var userManager: UserManager

    /** The same store and reader under the names the other injectors write. */
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var couponToggleReader: UserManager

    @Inject
    lateinit var moduleManager: UserManager

    @Inject
    lateinit var viewModelFactory2: ViewModelProvider.Factory


    /** True while a list load runs; row updates then go through the view models instead of the adapter. */
    @JvmField
    var isLoading = false

    /** A comment added while the list was loading, applied once it is shown. */
    @JvmField
    val pendingLiveData = MutableLiveData<SocialComment?>()

    /** A comment whose like changed while the list was loading. */
    @JvmField
    val resultLiveData = MutableLiveData<SocialComment?>()

    open var isLoggedIn = false

    /** Whether a player is signed in, as the shared login state says. */
    val isUserLoggedIn: Boolean get() = homeViewModel.value.isLoggedIn.value == true

    /** Whether the winners widget is shown among the feeds. */
    open val isWidgetEnabled: Boolean get() = false

    @get:JvmName("feedAdapter") val feedAdapter: FeedListAdapter by lazy { SocialFeedFragmentSupplier(this, 0)() as FeedListAdapter }
    fun getFeedAdapter(): FeedListAdapter = feedAdapter

    /** Redraws the feed rows with the payload; with withHeaders the header rows too. */
    fun notifyFeedUpdate(payload: String, withHeaders: Boolean) {
        val start = if (withHeaders) 0 else feedAdapter.headerCount()
        feedAdapter.notifyItemRangeChanged(start, feedAdapter.itemCount - start, payload)
    }

    val homeViewModel: Lazy<LoginViewModel> = activityViewModels()

    val selectedFeedViewModel: FeedViewModel by lazy { SocialFeedFragmentSupplier(this, 2)() as FeedViewModel }
    @JvmName("selectedFeedViewModelOf") fun getSelectedFeedViewModel(): FeedViewModel = selectedFeedViewModel

    val followViewModel: SocialFeedViewModel by activityViewModels { viewModelFactory }

    open val commentViewModel: SocialFeedViewModel get() = followViewModel

    val widgetViewModel: app.social2.SocialViewModel by activityViewModels { viewModelFactory }

    val jalveDorViewModel: JalveDorViewModel by activityViewModels { viewModelFactory }

    /** The slip a feed's coupon is added to. */
    fun jalvedorManager(): JalveDorViewModel = jalveDorViewModel

    /** Set by a screen before its list setup runs in onViewCreated. */
    var isSetupEnabled = false

    /** Pull-to-refresh of [swipe] (inside [container]) runs [onRefresh]. */
    fun setRefreshAction(container: ViewGroup, swipe: SwipeRefreshLayout, onRefresh: () -> Unit) =
        container.setRefreshAction(swipe, onRefresh)

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player's profile gives the rows and their actions the signed-in state.
        val onProfile = ProfileAndJalveDorHandler(this, 0)
        homeViewModel.value.resultMessageView.observe(viewLifecycleOwner) { onProfile(it) }
    }

    // Rows' callbacks

    override fun onUserClick(userId: String) {
        navigationManager?.navigateTo(TraceUtils.newPlayerFragment(userId), FragmentTransactionType.Replace)
    }

    override fun onFeedSelected(feed: SocialFeed) {
        navigationManager?.navigateTo(SocialFeedFragmentFactory.newInstance(feed, feed.id, feed.canAddComment), FragmentTransactionType.Add)
    }

    override fun onCommentAdded(feed: SocialFeed, comment: SocialComment) {
        onReplyClick(feed, comment)
    }

    override fun onIndexChanged(index: Int) {}

    override fun onFeedClick(feed: SocialFeed) {
        showFeedDetail(feed)
    }

    override fun onEventClick(popularEvent: SocialFeedEvent) {
        onEventClick(popularEvent.id)
    }

    open fun onEventClick(eventId: Int) {
        navigationManager?.navigateTo(EventDetailFragmentBuilder.createEventDetailFragment(eventId), FragmentTransactionType.Replace)
    }

    override fun onCommentClick(userId: String) = onUserClick(userId)

    override fun onFollowClick(userId: String) = onUserClick(userId)

    override fun onFollowStatusClick(status: Int, playerId: String, username: String) {
        if (!isLoggedIn) return run { requireLogin() }
        lifecycleScope.launch {
            val api = followViewModel.playerRepository.scope
            val player = com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer(playerId)
            try {
                val response = if (status == SocialFeedPlayer.FOLLOWING) api.unfollow(player) else api.follow(player)
                if (response.success == true) followViewModel.followStateChanged.value = true
                else showToast(response.message ?: getString(R.string.connection_error), StatusStyle.ERROR)
            } catch (e: Exception) {
                showToast(followViewModel.errorMapper.resolveErrorMessage(e), StatusStyle.ERROR)
            }
        }
    }

    override fun onPlayerClick(userId: String) = onUserClick(userId)

    override fun onRetry() {
        loadFeeds("", true)
    }

    override fun showLoginSheet(): Any? = (activity as? MainActivity)?.showLoginSheet()

    open fun onReplyClick(feed: SocialFeed, comment: SocialComment) {
        showFeedDetail(feed)
    }

    open fun onUserLookup(userId: String) = onUserClick(userId)

    open fun onPlayerFollowChanged(player: SocialFeedPlayer) {
        lifecycleScope.launch { updateFollowedPlayer(player) }
    }

    /** Called when a feed left the list (hasError: the list is now empty). */
    open fun onFeedRefreshed(feed: SocialFeed, hasError: Boolean) {}

    open fun onEmptyStateAction(isOther: Boolean) {}

    open fun handleFeedPayload(payloadFeed: SocialFeed?) {
        payloadFeed?.let { feedAdapter.updateFeedItem(it, it.payload) }
    }

    open fun updateMainActivityState(isSocialTab: Boolean) {}

    open fun showToastAlert(message: String) = showToast(message, StatusStyle.ERROR)

    /** Reloads the list; the subclasses that page their feeds override it. */
    open fun loadFeeds(payload: String, refresh: Boolean) {
        feedAdapter.notifyDataSetChanged()
    }

    open suspend fun loadDataSuspend(feedId: String) {
        openFeedCoroutine(feedId)
    }

    open fun loadDataInBackground(message: String?) {
        ErrorMessageAction(this, message).perform()
    }

    // Actions of a feed row

    fun showFeedDetail(feed: SocialFeed) {
        navigationManager?.navigateTo(TraceUtils.newSocialFeedFragment(feed), FragmentTransactionType.Replace)
    }

    /** The rows' share icon: the share sheet (share on the player's wall, or the post's detail). */
    fun openFeedDetail(feed: SocialFeed) = openShareOptions(feed)

    fun openCommentSheet(feed: SocialFeed) = showFeedDetail(feed)

    fun openFeedOptions(feed: SocialFeed) {
        lifecycleScope.launch { FeedOptionsAction(this@BaseSocialFeedFragment, feed).perform() }
    }

    fun openShareOptions(feed: SocialFeed) {
        lifecycleScope.launch { ShareSheetAction(this@BaseSocialFeedFragment, feed).perform() }
    }

    fun reportFeed(feed: SocialFeed) {
        if (!isLoggedIn) return run { requireLogin() }
        lifecycleScope.launch { showReportOptionsCoroutine(feed) }
    }

    fun openCommentOptions(comment: SocialComment) {
        lifecycleScope.launch { CommentOptionsAction(this@BaseSocialFeedFragment, comment).perform() }
    }

    /** The follow icon of a row's poster (commentAction: the original post's poster) follows or unfollows him. */
    fun updateFeedLikeState(feed: SocialFeed, commentAction: Boolean) = toggleFollow(this, feed, commentAction)

    /** Likes or unlikes the feed. */
    fun toggleLike(feed: SocialFeed) {
        if (!isLoggedIn) return run { requireLogin() }
        lifecycleScope.launch {
            val callback = SocialFeedActionCallback(feed, this@BaseSocialFeedFragment, 2)
            try {
                val api = followViewModel.feedRepository.api
                val response = if (feed.liked) api.unlikeFeed(feed.id) else api.likeFeed(feed.id)
                callback(if (response.success == true) null else response.message)
            } catch (e: Exception) {
                callback(followViewModel.errorMapper.resolveErrorMessage(e))
            }
        }
    }

    /** Shares the feed on the player's own wall with the given text. */
    fun sendReply(feed: SocialFeed, text: String, callback: (String?) -> Unit) {
        lifecycleScope.launch {
            val result = followViewModel.feedRepository.shareFeed(feed.id, com.oblelia.data.model.feed.ShareFeedBody(text))
            callback(result.exceptionOrNull()?.message)
        }
    }

    /** [sendReply] under the name the feed sheet's share uses. */
    fun shareFeed(feed: SocialFeed, text: String, callback: (String?) -> Unit) = sendReply(feed, text, callback)

    /** The signed-in user's holder, as the feed sheet checks it before sharing. */
    fun userState(): UserManager = userManager

    fun removeComment(feed: SocialFeed, comment: SocialComment) {
        lifecycleScope.launch { deleteCommentCoroutine(feed, comment) }
    }

    fun loadCommentsForFeed(feed: SocialFeed, comment: SocialComment) {
        onReplyClick(feed, comment)
    }

    /** Deletes the feed on the server and drops it from the list (removeFeedCoroutine sends the delete). */
    suspend fun deleteFeedCoroutine(feed: SocialFeed) = removeFeedCoroutine(feed)

    /** Sends the report chosen in the report sheet. */
    fun handleWinnerCoupon(feed: SocialFeed, option: BottomSheetDialogOption) {
        submitReport(feed, option.text ?: getString(option.title), "")
    }

    fun submitReport(feed: SocialFeed, reason: String, description: String) {
        val type = REPORT_OPTIONS.indexOfFirst { it.title == REPORT_OPTIONS.firstOrNull { o -> getString(o.title) == reason }?.title } + 1
        lifecycleScope.launch {
            val result = followViewModel.feedRepository.reportFeed(feed.id, ReportBody(if (type > 0) type else REPORT_OPTIONS.size - 1, description.ifEmpty { reason }))
            result.exceptionOrNull()?.let { loadDataInBackground(it.message) }
        }
    }

    suspend fun updateFollowedPlayer(player: SocialFeedPlayer) = withContext(Dispatchers.Main) {
        syncFollowerInfoToPlayers(player, feedAdapter.feeds.iterator())
        syncFollowerInfoToOriginals(player, feedAdapter.feeds.iterator())
        feedAdapter.notifyDataSetChanged()
    }

    /** Repaints the rows whose events were added to or removed from the bet slip. */
    fun updateVisibleFeedItems(updates: List<SocialJalveDorUpdate>, removedFromJalveDor: Boolean) {
        feedAdapter.feeds.forEachIndexed { index, feed ->
            val eventIds = feed.coupon?.events?.map { it.id }.orEmpty() + listOfNotNull(feed.event?.id)
            if (updates.any { it.eventId in eventIds }) {
                feedAdapter.notifyItemChanged(index + feedAdapter.headerCount(), "update_social_feed_jalvedor")
            }
        }
    }

    override fun isEventSelected(event: SocialFeedEvent): Boolean = isEventInJalveDor(event)

    override fun onEventClicked(eventId: Int) = onEventClick(eventId)

    fun isEventInJalveDor(event: SocialFeedEvent): Boolean {
        val main = activity as? MainActivity ?: return false
        return event.markets.orEmpty().any { market ->
            market.odds.any { main.isEventInJalveDor(event.id, it.outcomeNo, market.marketId.toLong()) }
        }
    }

    fun showStatusMessage(message: String, style: StatusStyle) = showToast(message, style)

    fun showToast(message: String, style: StatusStyle) {
        ToastBuilder(requireContext()).apply {
            toastType = style
            gravity = android.view.Gravity.TOP
            content = message
        }.createToast().show()
    }

    fun closeKeyboard() {
        val view = view ?: return
        (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun openCamera() {
        startActivityForResult(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO_REQUEST)
    }

    private fun requireLogin() {
        (activity as? MainActivity)?.showLoginSheet()
    }

    companion object {
        const val TAKE_PHOTO_REQUEST = 1001

        /** The option a dismissed dialog read last (event detail's dismiss listener reads it). */
        @JvmField var option: BottomSheetDialogOption? = null
        @JvmField val CLOSE_COMMENTS = BottomSheetDialogOption(R.string.close_comments)
        @JvmField val OPEN_COMMENTS = BottomSheetDialogOption(R.string.open_comments)
        @JvmField val COMPLAIN = BottomSheetDialogOption(R.string.complain)
        @JvmField val COPY_LINK = BottomSheetDialogOption(R.string.copy_link)
        @JvmField val DELETE = BottomSheetDialogOption(R.string.delete, R.color.red)
        @JvmField val CANCEL = BottomSheetDialogOption(R.string.lbl_cancel)
        @JvmField val SHARE = BottomSheetDialogOption(R.string.share)
        @JvmField val VIEW_DETAILS = BottomSheetDialogOption(R.string.view_details)
        @JvmField val OFFENSIVE = BottomSheetDialogOption(R.string.report_offensive)
        @JvmField val ADVERTISING = BottomSheetDialogOption(R.string.report_advertising)
        @JvmField val OTHER = BottomSheetDialogOption(R.string.other_reason)
        @JvmField val REPORT_OPTIONS = listOf(OFFENSIVE, ADVERTISING, OTHER, CANCEL)
        @JvmField val COMMENT_OPTIONS = listOf(OFFENSIVE, ADVERTISING, CANCEL)

        @JvmField val TAKE_PHOTO = BottomSheetDialogOption(R.string.take_photo)
        @JvmField val PICK_FROM_GALLERY = BottomSheetDialogOption(R.string.pick_from_gallery)
        @JvmField val OPEN_GALLERY = BottomSheetDialogOption(R.string.choose_avatar)
        @JvmField val DEFAULT_OPTION = BottomSheetDialogOption(R.string.change_photo)
        @JvmField val OPTION_CAMERA = TAKE_PHOTO
        @JvmField val OPTION_GALLERY = PICK_FROM_GALLERY
        @JvmField val OPTION_AVATARS = OPEN_GALLERY
        @JvmField val OPTION_DEFAULT = DEFAULT_OPTION
        @JvmField val OPTION_SHOW_INFO = BottomSheetDialogOption(R.string.block_user)
        @JvmField val OPTION_CANCEL = CANCEL

        /** Copies the player's follow state into every shared feed whose original post is his. */
        @JvmStatic
        fun syncFollowerInfoToOriginals(player: SocialFeedPlayer, feeds: Iterator<SocialFeed>) {
            feeds.forEach { feed ->
                feed.originalFeed?.player?.takeIf { it.id == player.id }?.let {
                    it.followedStatus = player.followedStatus
                    it.followerCount = player.followerCount
                }
            }
        }

        /** Copies the player's follow state into every feed he posted. */
        @JvmStatic
        fun syncFollowerInfoToPlayers(player: SocialFeedPlayer, feeds: Iterator<SocialFeed>) {
            feeds.forEach { feed ->
                feed.player.takeIf { it.id == player.id }?.let {
                    it.followedStatus = player.followedStatus
                    it.followerCount = player.followerCount
                }
            }
        }

        @JvmStatic
        fun applyToOriginalFeedPlayers(player: SocialFeedPlayer, feeds: Iterator<SocialFeed>) =
            syncFollowerInfoToOriginals(player, feeds)

        @JvmStatic
        fun applyToFeedPlayers(player: SocialFeedPlayer, feeds: Iterator<SocialFeed>) =
            syncFollowerInfoToPlayers(player, feeds)

        /** Follows, or unfollows, the feed's poster (or the original post's, when isOriginal). */
        @JvmStatic
        fun toggleFollow(fragment: BaseSocialFeedFragment<*>, feed: SocialFeed, isOriginal: Boolean) {
            val player = if (isOriginal) feed.originalFeedPlayer else feed.player
            fragment.onFollowStatusClick(player.followedStatus, player.id, player.username)
        }
    }
}

/** The app's store's own reads on a feed screen's [BaseSocialFeedFragment.sharedPref] (the graph's SharedPrefs is its PreferencesStore). */
fun SharedPrefs.isMailVerified() = (this as PreferencesStore).isMailVerified()

fun SharedPrefs.getUserId() = (this as PreferencesStore).getUserId()

/** The older screens' name of the same base. */
typealias BaseSocialFragment<VB> = BaseSocialFeedFragment<VB>

/** The feed screens under the name the feed row binding casts its listener to. */
typealias SocialFragment = BaseSocialFeedFragment<*>

/** The social tab's feed screen under the name its continuations use. */
typealias DashboardFragment = BaseSocialFeedFragment<*>
