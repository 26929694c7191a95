package app.coupon.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.remote.ApiRequest
import app.remote.updateNationality
import com.oblelia.oblelia_mobile_android.vo.account.ChangeUsernameModel
import com.oblelia.oblelia_mobile_android.vo.account.CheckUsernameModel
import kotlinx.coroutines.launch
import com.oblelia.oblelia_mobile_android.vo.profile.security.ChangePasswordRequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.oblelia.oblelia_mobile_android.util.PaginationController
import app.prefs.PreferencesStore
import app.remote.PlayerRepository
import app.remote.ProfileRepository
import repository.ProfileResource
import app.profile.DisplayedProfile

/**
 * Holds profile state and the follower, following and pending lists. Repository flows run on
 * defaultDispatcher and are collected in viewModelScope.
 */
class ProfileViewModel(
    @JvmField
    val profileRepository: ProfileRepository,
    val systemRepository: ISystemRepository,
    val sharedPref: PreferencesStore,
    val socialRepository: PlayerRepository,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    @JvmField val followersPage = MutableLiveData<Any>()

    @JvmField val followingPage = MutableLiveData<Any>()
    @JvmField val pendingRequests = MutableLiveData<Any>()
    @JvmField val blockedUsers = MutableLiveData<Any>()
    val followersQuery = MutableLiveData<Any>()
    @JvmField
    val followingQuery = MutableLiveData<Any>()
    val pendingQuery = MutableLiveData<Any>()
    /** A block request from a feed row: (source, (player, player id, blocked)) for the block popup. */
    val blockedQuery = MutableLiveData<Pair<Any?, Triple<Any?, Any?, Any?>?>>()
    /** A filter query handed once to the coupon feed (the DEFAULT one resets its filters). */
    val filterQueryEvent = MutableLiveData<QueryEvent<com.oblelia.data.model.social.filter_query.FilterQueryModel>>()
    /** A player whose follow state changed elsewhere; the authors list syncs its selection to it. */
    val followStatusUpdate = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData>()
    // Live state
    val profileState = MutableLiveData(DisplayedProfile())
    /** The shown profile under the name the notification list observes. */
    val profileData get() = profileState

    val selectedUser = MutableLiveData<String?>(null)

    /**
     * All three resources share the repository's executors and local source. Only the trailing
     * number differs.
     */
    val followersData = ProfileResource(profileRepository, profileRepository.executors, profileRepository.localSource, 2).asLiveData()

    val followingData = ProfileResource(profileRepository, profileRepository.executors, profileRepository.localSource, 1).asLiveData()

    val pendingData = ProfileResource(profileRepository, profileRepository.executors, profileRepository.localSource, 0).asLiveData()

    val tabQuery = MutableLiveData<String>()
    val tabPage = MutableLiveData<Resource<Any?>>()

    val tabState = MutableLiveData<ProfileViewState>()

    private val followersIds = mutableSetOf<String>()
    private val followingIds = mutableSetOf<String>()
    private val pendingIds = mutableSetOf<String>()

    var followersPageIndex: Int = -1

    private var followingPageIndex: Int = -1
    private var pendingPageIndex: Int = -1
    private var blockedPageIndex: Int = -1

    val blockedCopy = MutableLiveData<Resource<Any?>>()

    val followersPageLive: LiveData<Any> = followersPage
    val followingPageLive: LiveData<Any> = followingPage
    val pendingRequestsLive: LiveData<Any> = pendingRequests
    val blockedUsersLive: LiveData<Any> = blockedUsers

    /**
     * Both loaders are bound to viewModelScope, so their work is cancelled when the view model is
     * cleared.
     */
    val followersLoader = PaginationController(viewModelScope, true) {
        LoadFollowersPageCoroutine(this@ProfileViewModel).run(it)
    }
    private val nextPageLoader = PaginationController(viewModelScope, true) {
        LoadNextPageCoroutine(this@ProfileViewModel).run(it)
    }

    /**
     * Each derived LiveData pairs one source with a ProfileListTransform given its own index, from
     * 0 to 4.
     */
    val followersLive = (followersQuery).switchMap(ProfileListTransform(this, 0))
    val followingLive = (followingQuery).switchMap(ProfileListTransform(this, 1))
    val pendingLive = (pendingQuery).switchMap(ProfileListTransform(this, 2))
    val tabLive: LiveData<Resource<Any?>> get() = usernameChange
    val tabStateLive = (tabState).switchMap(ProfileListTransform(this, 4))

    /**
     * Each call launches a new collection. Repeated calls add collectors that run until
     * viewModelScope is cancelled.
     */
    fun refreshProfile() {
        profileRepository.getProfileSummary()
            .onEach { ProfileSummaryHandler(this).run(it) }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * When isMe is true, username is ignored. Returns null on any failure, including data of an
     * unexpected type.
     */
    suspend fun fetchProfile(username: String, isMe: Boolean): DisplayedProfile? {
        val repository = profileRepository
        return try {
            if (isMe) {
                (repository.profileService.getMyProfile().data as MyProfileData).toProfileState()
            } else {
                (repository.profileService.getProfile(username).data as ProfileData).toProfileState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Like refreshProfile, every call adds another collector.
     */
    fun observeProfileState() {
        profileRepository.observeProfile()
            .onEach { ProfileStateHandler(this).run(it) }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Each tab request starts its own collection. Earlier ones keep running.
     */
    fun loadProfileTab(tab: Int) {
        profileRepository.getProfileTab(tab)
            .onEach { ProfileTabHandler(this).run(it) }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /** The balance shown in the bet slip; refreshBalance asks the server again. */
    private val balanceTrigger = MutableLiveData<Boolean>()
    val balanceResult: LiveData<Resource<Any?>> = balanceTrigger.switchMap { BalanceResource(profileRepository).asLiveData() }
    /** A balance change the main screen reacts to (after playing or a deposit), and a deposit to open. */
    val balanceUpdate = MutableLiveData<Boolean>()
    val depositEvent = MutableLiveData<Boolean>()
    /** The avatar the player picked last (the gallery's answer); the main screen's header shows it. */
    val profileResult = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.profile.AvatarUpdateResponse?>()
    /** Whether a player is logged in, and the title shown to a guest. */
    var hasUser: Boolean = false
    var guestTitle: String = ""

    suspend fun refreshBalance() {
        balanceTrigger.postValue(true)
    }

    /** A password change (old, new); its answer is passwordChange. */
    private val passwordChangeTrigger = MutableLiveData<ChangePasswordRequest?>()
    val passwordChange: LiveData<Resource<Any?>?> = passwordChangeTrigger.switchMap<ChangePasswordRequest?, Resource<Any?>?> { request ->
        if (request == null) MutableLiveData<Resource<Any?>?>(null)
        else ApiRequest(profileRepository, request, profileRepository.appExecutors, profileRepository.connectionManager, 7).asLiveData() as LiveData<Resource<Any?>?>
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        passwordChangeTrigger.value = ChangePasswordRequest(oldPassword, newPassword)
    }

    // The profile screen's (coupon3.ProfileFragment) names for what this model holds.
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
    val profileLiveData: MutableLiveData<DisplayedProfile> get() = profileState
    val followersCopy: LiveData<Any> get() = followersPageLive
    /** The unread counts of the inbox, notifications and campaigns (collectDashboardCounts posts them). */
    val unreadCounts = MutableLiveData<com.oblelia.data.network.system.model.UnreadCountListResponse>()
    val followersSnapshot: LiveData<com.oblelia.data.network.system.model.UnreadCountListResponse> get() = unreadCounts
    /** The inbox's unread count known on this device; -1 until the server's count is taken. */
    var localInboxUnreadCount: Int = -1

    /** Loads the signed-in player's profile: the answer into followersCopy, the profile into profileState. */
    fun loadProfile() = refreshProfile()

    fun refresh() = refreshProfile()
    fun getProfile() = refreshProfile()

    val profile: MutableLiveData<DisplayedProfile> get() = profileState

    /** The counts (followers, followings, watchings) of the player, or null when they could not be loaded. */
    suspend fun loadProfileStats(playerId: String, isMe: Boolean): DisplayedProfile? =
        fetchProfile(playerId, isMe) as DisplayedProfile?

    /** Asks for the first follower and following pages of the player, so the lists open filled. */
    fun preloadMaps(profileId: String, name: String) {
        followersQuery.value = profileId
        followingQuery.value = profileId
    }

    // The register screen's names: the professions list that getMe asks for (followers reflects its loading).
    private val professionTrigger = MutableLiveData<Boolean>()
    val followingSize: LiveData<Resource<Any?>> = professionTrigger.switchMap {
        liveData {
            emit(Resource.loading(null))
            try {
                emit(Resource.success<Any?>(profileRepository.profileApi.getProfessions().data))
            } catch (e: Exception) {
                emit(Resource.error(e.message, null))
            }
        }
    }
    val followers: LiveData<Resource<Any?>> get() = followingSize
    val followingCopy: LiveData<Resource<Any?>> get() = followingSize
    fun getMe() { professionTrigger.value = true }

    // The main screen's account names: the profile's social feed setting, the professions load and its dispatcher.
    val socialFeedCache = MutableLiveData<Int?>()
    fun loadProfessions() = getMe()
    val ioDispatcher: CoroutineDispatcher get() = defaultDispatcher

    // The information screen (category.ProfileFragment): the username check (stateLive) and change (tabPage
    // answers both the change and the team registration: pendingCopy), and the nationality change (blockedCopy).
    val checkUsername = MutableLiveData<CheckUsernameModel>()
    @Suppress("UNCHECKED_CAST")
    val stateLive: LiveData<Resource<Any?>> =
        checkUsername.switchMap(UsernameChecker(this, 4) as (CheckUsernameModel) -> LiveData<Resource<Any?>>)
    val usernameChangeRequest = MutableLiveData<ChangeUsernameModel>()
    @Suppress("UNCHECKED_CAST")
    val usernameChange: LiveData<Resource<Any?>> =
        usernameChangeRequest.switchMap(UsernameChecker(this, 3) as (ChangeUsernameModel) -> LiveData<Resource<Any?>>)
    val pendingCopy: LiveData<Resource<Any?>> get() = tabPage
    /** The team registration's answer, as the kings list reads it (false: no team). */
    val profileTeamListData: LiveData<Resource<Any?>> get() = pendingCopy

    fun updateNationality(code: String) {
        viewModelScope.launch(defaultDispatcher) {
            blockedCopy.postValue(Resource.loading(null))
            try {
                blockedCopy.postValue(Resource.success<Any?>(profileRepository.updateNationality(code).data))
            } catch (e: Exception) {
                blockedCopy.postValue(Resource.error(e.message, null))
            }
        }
    }
    /** The blocked players' list, as the blocked-users screen reads it. */
    val state = app.blockedusers.BlockedUsersState(this)

    /** The e-mail activation sheet's mail, profile and trigger. */
    val emailActivation = app.dorromex.EmailActivation(this)
    /** The verification screen's profile (its mail and phone states). */
    val sysaVia get() = emailActivation.profileResult
}

/** A value handed out once: the second read gets null. */
class QueryEvent<T>(private val content: T) {
    private var handled = false
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
