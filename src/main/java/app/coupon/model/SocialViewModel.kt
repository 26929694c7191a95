package app.coupon.model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.oblelia.data.model.BaseResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fonts.FeedsPagerFactory
import com.oblelia.data.model.profile.ProfileComment
import app.prefs.SharedPrefs
import app.profile.DisplayedProfile
import app.profile.ProfileEmptyState
import app.remote.FeedRepository
import app.remote.PlayerRepository
import app.remote.ProfileRepository
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState

class SocialViewModel(
    val sharedPref: SharedPrefs,
    val userManager: UserManager,
    val profileRepository: ProfileRepository,
    val socialRepository: PlayerRepository,
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver,
    val mainDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    val profileLiveData: MutableLiveData<DisplayedProfile?> = MutableLiveData(null)
    val selectedProfile: MutableLiveData<DisplayedProfile?> = MutableLiveData(null)
    val profileListLiveData: MutableLiveData<Any?> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val pagingState: MutableLiveData<ProfileEmptyState> = MutableLiveData(ProfileEmptyState())
    val errorState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isSuccess: MutableLiveData<Boolean?> = MutableLiveData(true)
    val messageState: MutableLiveData<String?> = MutableLiveData(null)
    val followingState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val remindState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val notifyState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val actionState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val refreshState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val confirmState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val blockState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val muteState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val reportState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val shareState: MutableLiveData<Boolean?> = MutableLiveData(null)
    val hasFollowState: MutableLiveData<Boolean?> = MutableLiveData(false)
    val dismissState: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Built eagerly on viewModelScope, so its loading is cancelled when the ViewModel is cleared.
     */
    val profileFlow: PaginationController = FeedsPagerFactory.createPaginationController(viewModelScope, false, CommentPageLoader(this))

    suspend fun sendFollowRequest(follow: Boolean, playerId: String?): Any {
        val selected = selectedProfile.value
        // An explicit playerId wins over the selected profile; with neither, an empty id is sent.
        val targetId = playerId ?: selected?.id ?: ""
        return if (follow) socialRepository.scope.sendFollowRequest(SelectedPlayer(targetId))
               else socialRepository.scope.cancelFollowRequest(SelectedPlayer(targetId))
    }

    fun onProfileClick(v: View?, b: Boolean) {
        // Does nothing while no profile is selected.
        val selected = selectedProfile.value ?: return
        // The profile captured above is passed, so a later change to selectedProfile does not
        // affect this launch.
        viewModelScope.launch(Dispatchers.Main) { ShowConfirmDialogCoroutine(this@SocialViewModel, selected, v, b).run() }
    }

    suspend fun loadSelectedProfile(playerId: String?) {
        // When hasFollowState is true the own-profile endpoint is used and playerId is ignored.
        val isOwnProfile = hasFollowState.value == true
        // A failed fetch stores null, clearing any previously selected profile.
        selectedProfile.value = fetchProfile(playerId, isOwnProfile)
    }

    /**
     * Any exception, including a failed cast of the response data, yields null.
     */
    suspend fun fetchProfile(playerId: String?, isOwnProfile: Boolean): DisplayedProfile? = try {
        if (isOwnProfile) {
            val response = profileRepository.profileApi.getMyProfile()
            (response.getData() as com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData).toProfileState()
        } else {
            val response = profileRepository.profileApi.getProfile(playerId)
            (response.getData() as com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData).toProfileState()
        }
    } catch (e: Exception) { e.printStackTrace(); null }

    /**
     * Returns data to null on success; on error the first item is null, and both are null when the
     * message was posted instead.
     */
    suspend fun requestSelectedPlayer(playerId: String?): Pair<com.oblelia.data.model.socialFeed.SocialFeed?, String?> {
        try {
            val response = withContext(defaultDispatcher) { socialRepository.api.sendFeedComment(ProfileComment(playerId ?: "")) }
            if (response.isSuccess()) {
                return response.data to null
            } else {
                // A non-success response is thrown so it takes the same error path as network
                // failures.
                throw Exception(response.message)
            }
        } catch (e: Exception) {
            // SF1100 errors go back to the caller; any other error message is posted
            return errorParser.resolveErrorWithCode(e).let { (code, msg) ->
                if (code == "SF1100") null to msg else { messageState.postValue(msg); null to null }
            }
        }
    }

    // The profile header (layout_profile_info) binds to these: the shown profile, whether it is
    // the user's own, and which of its buttons and counters show.
    val profileInfo: MutableLiveData<DisplayedProfile?> get() = selectedProfile
    val ownProfile: LiveData<Boolean?> get() = hasFollowState
    val followButtonVisible: LiveData<Boolean> = hasFollowState.map { it != true }
    val actionButtonVisible: LiveData<Boolean> = hasFollowState.map { it == true }
    val actionIconVisible: LiveData<Boolean> = hasFollowState.map { it == true }
    val messageButtonVisible: LiveData<Boolean> = hasFollowState.map { false }
    val shareButtonVisible: LiveData<Boolean> = selectedProfile.map { it != null }
    val notificationToggleVisible: LiveData<Boolean> = selectedProfile.map { it?.getFollowState() == FollowState.following }
    val watchingVisible: LiveData<Boolean> = selectedProfile.map { (it?.watchingCount ?: 0) > 0 }
    val waitingVisible: LiveData<Boolean> = selectedProfile.map { (it?.waitingCount ?: 0) > 0 }
    val infoLabelVisible: LiveData<Boolean> = selectedProfile.map { it?.isPrivateProfile == true }
    val avatarFrameFlat: LiveData<Boolean> = selectedProfile.map { it?.hasSegment() != true }
    val dispatcher: CoroutineDispatcher get() = mainDispatcher

    /** The header's share button: the screen shares the shown profile when shareState turns true. */
    fun onShareClick(view: View?, fromHeader: Boolean) {
        if (selectedProfile.value != null) shareState.value = true
    }

    fun followPlayer(playerId: String, follow: Boolean, callback: (Boolean, Any?) -> Unit) {
        // The callback ends up on mainDispatcher, since the request's withContext returns here.
        viewModelScope.launch(mainDispatcher) {
            followPlayerWithCallback(playerId, follow, callback)
        }
    }

    // The profile screen's states under the names SocialProfileFragment and its handlers read.
    /** True on the signed-in player's own profile (hasFollowState picks the own-profile endpoint). */
    val isMyProfile: MutableLiveData<Boolean?> get() = hasFollowState
    val isOwnProfile: MutableLiveData<Boolean?> get() = hasFollowState
    val displayedProfile: MutableLiveData<DisplayedProfile?> get() = selectedProfile
    val followersQuery: MutableLiveData<DisplayedProfile?> get() = selectedProfile
    /** The feed row picked on the profile's list; applying a filter clears it. */
    val selectedProfileData: MutableLiveData<Any?> = MutableLiveData(null)
    val isBusy: MutableLiveData<Boolean> get() = isLoading
    val marketpalceErrorResolver: ErrorMessageResolver get() = errorParser
    val playerRepository: PlayerRepository get() = socialRepository
    /** The shown profile, its "changed" flag and the last error text under the block action's names. */
    val profile: MutableLiveData<DisplayedProfile?> get() = selectedProfile
    val profileUpdated: MutableLiveData<Boolean?> get() = refreshState
    val errorMessage: MutableLiveData<String?> get() = messageState
    /** The stored session; its token is null while signed out. */
    val sessionData: SessionData get() = SessionData(sharedPref)
    val profileLoading = LoadingFlag()
    @JvmField
    val emptyState: MutableLiveData<Any?> = MutableLiveData(null)
    /** Whether the shown feed list came back empty; the screen (SocialProfileObserver) turns it into emptyState. */
    val feedEmpty: MutableLiveData<Boolean?> get() = isFeedRefreshing
    val requestedUserId: MutableLiveData<String?> = MutableLiveData(null)
    val pendingPlayerId: MutableLiveData<String?> = MutableLiveData(null)
    val selectedSegment: MutableLiveData<Int?> = MutableLiveData(1)
    val selectedTab: MutableLiveData<Int?> = MutableLiveData(null)
    val isInitialLoad: MutableLiveData<Boolean?> = MutableLiveData(true)
    val refreshTrigger: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isFeedRefreshing: MutableLiveData<Boolean?> = MutableLiveData(false)
    val refreshing: MutableLiveData<Boolean?> = MutableLiveData(false)
    val hasNext: MutableLiveData<Boolean?> = MutableLiveData(false)
    val loadingVisible: MutableLiveData<Boolean?> = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean?> get() = loadingVisible
    /** The profile screen's binding reads the loading flag under this name. */
    @JvmField val loading: MutableLiveData<Boolean?> = loadingVisible
    /** A request to load the shown profile again. */
    val reloadEvent = ReloadTrigger()
    val followingPageIndex: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showFollowButton: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showFollowAction: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showWaiting: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showWatching: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isWaiting: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isNotFollowable: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showBlockAction: MutableLiveData<Boolean?> = MutableLiveData(false)
    val canBlock: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showMessageButton: MutableLiveData<Boolean?> = MutableLiveData(false)
    val profileRefreshed: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isPlayerSelected: MutableLiveData<Boolean?> = MutableLiveData(false)
    /** The name profileFlow searches players by. */
    val searchQuery = MutableLiveData<String?>()

    /**
     * The shown player's feeds of the selected segment, page by page (the profile's list): its rows are tabLoaded,
     * its loading flag tabSelection.
     */
    val tabController = PaginationController(viewModelScope, false) { loadProfileFeeds(it) }
    /** A refreshed profile: the screen applies the selected segment's filter, which reloads the feeds. */
    val feedState: MutableLiveData<Boolean?> get() = profileRefreshed
    /** A player id waiting to be shown; the screen takes it once. */
    val resultsState: MutableLiveData<String?> get() = pendingPlayerId
    val selected = MutableLiveData<Boolean?>()
    val socialFeedData = MutableLiveData<Any?>()
    val feedListLiveData: MutableLiveData<List<Any?>> get() = tabController.items

    /** Loads the player's feeds again from the first page (isFreshLoading) or the next one. */
    fun loadFeeds(profileId: String, followType: String, page: Int, isFreshLoading: Boolean) {
        requestedUserId.value = profileId
        if (isFreshLoading || page <= 1) tabController.refresh() else tabController.loadNextPage()
    }

    /** One page (20 feeds) of the own or the requested player's feeds in the selected segment. */
    suspend fun loadProfileFeeds(pager: PaginationController): List<*>? = try {
        val segment = selectedSegment.value ?: 1
        val api = profileRepository.profileApi
        val response = if (isOwnProfile.value == true) api.getMyFeeds(pager.page, 20, segment)
            else api.getPlayerFeeds(requestedUserId.value ?: "", pager.page, 20, segment)
        val feeds = response.data.orEmpty()
        pager.loading = feeds.size < 20
        feeds
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        messageState.postValue(e.message)
        null
    }

    /** A changed profile (a follow from the lists); the lists reload the counts on it. */
    val profileUpdate = MutableLiveData<Any?>()
    val followState: MutableLiveData<Boolean?> get() = followingState
    /** True while the following list (not the followers) is shown. */
    val showingFollowing = MutableLiveData<Boolean?>(false)

    /** Follows the player; the answer (null when the request failed) goes to throwIfFailure. */
    suspend fun setMemberFollowStatus(isOwnProfile: Boolean, playerId: String): BaseResponse<*>? = try {
        withContext(defaultDispatcher) { socialRepository.scope.follow(SelectedPlayer(playerId)) as BaseResponse<*> }
    } catch (e: Exception) {
        messageState.postValue(e.message)
        null
    }

    /** Unfollows the player, likewise. */
    suspend fun deleteMemberFollowStatus(isOwnProfile: Boolean, playerId: String): BaseResponse<*>? = try {
        withContext(defaultDispatcher) { socialRepository.scope.unfollow(SelectedPlayer(playerId)) as BaseResponse<*> }
    } catch (e: Exception) {
        messageState.postValue(e.message)
        null
    }

    // The follow actions' names (ShowConfirmDialogCoroutine, ToggleFollowCoroutine, UnfollowCoroutine).
    val profileState: MutableLiveData<DisplayedProfile?> get() = selectedProfile
    val followStateChanged: MutableLiveData<Boolean?> get() = followingState

    fun followPlayer(playerId: String, follow: Boolean, onDone: () -> Unit) =
        followPlayer(playerId, follow) { ok, answer -> if (!ok) messageState.value = answer.toString(); onDone() }

    /** Follows the player (following: the toggle's new state) or unfollows it; null is the shown profile. */
    fun unfollowPlayer(playerId: String?, following: Boolean) {
        val id = playerId ?: selectedProfile.value?.id ?: return
        followPlayer(id, following) { ok, answer -> if (!ok) messageState.value = answer.toString(); onFollowCompleted(ok == following) }
    }

    /** Where the follow toggles' requests run. */
    val launchContext: CoroutineDispatcher get() = mainDispatcher

    /** A follow toggle's answer: the new follow state (FollowState code), or the error text. */
    fun onFollowStatusChanged(followStatus: Int?, errorMsg: String?) {
        if (errorMsg != null) messageState.value = errorMsg
        else followingState.value = followStatus == com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState.following.code
        refresh()
    }

    /** After a follow change: the lists and the profile reload. */
    fun onFollowCompleted(confirmed: Boolean) {
        followingState.value = confirmed
        refresh()
    }

    suspend fun fetchProfileData(playerId: String?, isOwnProfile: Boolean): DisplayedProfile? =
        fetchProfile(playerId, isOwnProfile)

    /** Reloads the shown profile. */
    fun refresh() {
        viewModelScope.launch(mainDispatcher) { loadSelectedProfile(requestedUserId.value) }
    }

    /** Bans (true) or unbans the player, then reloads the profile. */
    fun blockUser(playerId: String?, block: Boolean) {
        viewModelScope.launch(mainDispatcher) {
            try {
                if (block) socialRepository.scope.ban(SelectedPlayer(playerId ?: ""))
                else socialRepository.scope.unban(SelectedPlayer(playerId ?: ""))
            } catch (e: Exception) {
                messageState.value = e.message
            }
            loadSelectedProfile(playerId)
        }
    }
}

/** A loading flag that the profile screen reads as isActive and sets with setActive. */
class LoadingFlag : MutableLiveData<Boolean>(false) {
    val isActive: Boolean get() = value == true

    fun setActive(active: Boolean) {
        value = active
    }
}

/** The stored session as the profile screen reads it. */
class SessionData(private val prefs: SharedPrefs) {
    val token: String? get() = prefs.getToken()
}

/** The profile screen's view model under the names its follow actions and its feed/comment helpers give it. */
typealias PlayerProfileViewModel = SocialViewModel
typealias CouponViewModel = SocialViewModel

/** A reload request: trigger() posts true to its observers. */
class ReloadTrigger : MutableLiveData<Boolean>(false) {
    fun trigger() = postValue(true)
}
