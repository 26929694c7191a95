package app.social2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PreferencesStore
import app.remote.FeedRepository
import app.remote.ApiCallWrapper
import app.remote.RepositoryBundle
import app.remote.PlayerRepository
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Results are exposed as untyped LiveData and posted from coroutines running on defaultDispatcher.
 */
class SocialViewModel constructor(
    val moduleRepository: ApiCallWrapper,
    val socialRepository: PlayerRepository,
    val rankingRepository: RepositoryBundle,
    val feedRepository: FeedRepository,
    val sharedPref: PreferencesStore,
    val socialKingsWinningsRepository: SocialKingsWinningsRepository,
    val errorParser: ErrorMessageResolver,
    val defaultDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher

) : ViewModel() {
    /**
     * loadRankings always requests this period.
     */
    val defaultPeriod = 1
    val kingsResult = MutableLiveData<Any>()
    @JvmField
    val socialResult = MutableLiveData<Resource<SocialBestsResponseData>>()
    @JvmField
    val rankingResult = MutableLiveData<Resource<FollowStatusData>>()
    @JvmField
    val feedResult = MutableLiveData<Any>()
    var currentUserId: String = ""
    /** Changes of the feed list (a follow, a like) that the feed screens redraw for. */
    val feedState = MutableLiveData<Any?>()
    /** A feed action that needs a signed-in player. */
    val feedEvent = MutableLiveData<Any?>()
    /** The player's supported team; the kings list reloads when it changes. */
    val missionTeam = MutableLiveData<com.oblelia.data.model.team_selection.UserTeam?>()
    var lastQuery: String = ""
    /** The winners list that the circle feed shows above its feeds, and the page it asks for. */
    val repository: BestsFeedSource get() = BestsFeedSource(socialKingsWinningsRepository)
    var filterType: Int = 1

    /** Loads the popular coupons widget's list into kingsResult. */
    fun loadPopularCoupons() = runLoadResult(this)

    fun loadRankings() {
        // Each call starts another collector; earlier ones keep running until viewModelScope is
        // cleared.
        viewModelScope.launch(defaultDispatcher) {
            rankingRepository.getRankings(defaultPeriod)
                .collect { socialResult.postValue(it) }
        }
    }

    /** Unfollows [userId]; the feed screens redraw through feedState once the answer is in. */
    fun unfollowUser(userId: String) {
        viewModelScope.launch(defaultDispatcher) {
            runCatching { socialRepository.scope.unfollow(SelectedPlayer(userId)) }
                .onSuccess { feedState.postValue(it) }
                .onFailure { feedState.postValue(it) }
        }
    }

    fun followUser(userId: String) = selectPlayer(userId)

    fun selectPlayer(userId: String) {
        // Set before launching, so it changes even if the feed never emits.
        currentUserId = userId
        viewModelScope.launch(defaultDispatcher) {
            socialRepository.playerFeed(SelectedPlayer(userId))
                .collect { rankingResult.postValue(it as Resource<FollowStatusData>?) }

        }
    }

    // Returns (data, null) on success, otherwise (null, error code or resolved error message).
    suspend fun fetchResponse(id: String): Pair<SocialFeed?, Any?> {
        return try {
            val response = feedRepository.loadFeed(id)
            val errorCode = response.errorCode
            // A non-null errorCode takes precedence even when data is also present.
            if (errorCode != null)
                Pair(null, errorCode)
            else
                Pair(response.data, null)

        } catch (e: Exception) {
            // Any thrown exception becomes a parsed message in the second slot.
            Pair(null, errorParser.resolveErrorMessage(e))
        }

    }

}
