package app.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.FeedRepository
import app.remote.PlayerRepository
import com.oblelia.data.model.feed.MakeCommentBody
import com.oblelia.data.model.feed.ReportBody
import com.oblelia.data.model.feed.ToggleCommentBody
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.util.PaginationController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The actions on one feed and its comments that the feed screens run: comment, delete, report, open
 * or close comments, remind, and the comments' pages. Each action reports through its callback:
 * null on success, else the message to show.
 */
class SocialFeedViewModel(
    val feedRepository: FeedRepository,
    val playerRepository: PlayerRepository,
    val errorMapper: ErrorMessageResolver,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    val dispatcher: CoroutineDispatcher get() = defaultDispatcher

    /** Players whose follow state changed; the feed lists re-sync the feeds they show of them. */
    val playerUpdates = kotlinx.coroutines.flow.MutableSharedFlow<com.oblelia.data.model.socialFeed.SocialFeedPlayer>(extraBufferCapacity = 1)

    /** A failed follow request's message; the author list clears it once shown. */
    val errorEvent = MutableLiveData<String?>()

    /** Follows (or unfollows) [playerId] and reports the new state, or the server's message, to [callback]. */
    fun followPlayer(playerId: String, follow: Boolean, callback: app.social.authors.FollowStateCallback) {
        viewModelScope.launch(defaultDispatcher) {
            val player = com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer(playerId)
            try {
                val api = playerRepository.scope
                val response = if (follow) api.follow(player) else api.unfollow(player)
                val state = (response.data as? com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData)?.followedStatus
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                    if (response.isSuccess()) {
                        callback.updateFollowState(playerId.toIntOrNull(), state ?: com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState.none.code, follow)
                    } else {
                        callback.showToastAlert(response.message.orEmpty(), com.oblelia.oblelia_mobile_android.util.StatusStyle.ERROR)
                    }
                }
            } catch (e: Exception) {
                errorEvent.postValue(errorMapper.resolveErrorMessage(e))
            }
        }
    }

    /** Set to true whenever a follow state changed, so the lists reload their players. */
    val followStateChanged = MutableLiveData<Boolean>()
    /** The same reload signal under the name the feed sheet sends after a deleted post. */
    val refreshFeed: MutableLiveData<Boolean> get() = followStateChanged

    /** The signed-in player's profile, the player last opened and the new avatar, as the profile screen shares them. */
    val myProfileData = MutableLiveData<app.profile.DisplayedProfile?>()
    val selectedPlayer = MutableLiveData<com.oblelia.data.model.socialFeed.SocialFeedPlayer?>()
    val avatarLiveData = MutableLiveData<String?>()

    /** The id of the feed whose comments are shown. */
    @get:JvmName("feedIdValue")
    var feedId: String = ""

    fun getFeedId(): String = feedId

    /** Follows or unfollows a player; the callback gets the requested state and the error message, null on success. */
    fun followPlayer(playerId: String, follow: Boolean, callback: (Any?, Any?) -> Any?) {
        viewModelScope.launch {
            try {
                val player = com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer(playerId)
                val response = kotlinx.coroutines.withContext(defaultDispatcher) {
                    if (follow) playerRepository.scope.follow(player) else playerRepository.scope.unfollow(player)
                }
                if (response.success == true) followStateChanged.value = true
                callback(follow, if (response.success == true) null else response.message)
            } catch (e: Exception) {
                callback(follow, errorMapper.resolveErrorMessage(e))
            }
        }
    }

    /** The comments of [feed], page by page. */
    val lazyHolder: Lazy<PaginationController> = lazy {
        PaginationController(viewModelScope, true) { pager -> CommentPageLoader(this, null).load(pager) }
    }

    /** The comment being answered: its id and its author's name (both null for a new comment). */
    val liveData = MutableLiveData<Pair<String?, String?>>()

    /** True until more than the first page of comments has come. */
    val isInitialLoad: Boolean get() = lazyHolder.value.pageCount <= 1

    fun postComment(text: String, callback: (String?) -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            // The sent comment joins the comments shown (the list's rows follow the pager's items).
            handleResult(feedRepository.makeComment(getFeedId(), MakeCommentBody(text)).map { comment ->
                lazyHolder.value.items.value = lazyHolder.value.items.value.orEmpty() + comment }, callback)
        }
    }

    fun toggleComment(feed: SocialFeed, callback: (String?) -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            handleResult(feedRepository.toggleCommentStatus(feed.id, ToggleCommentBody(!feed.canAddComment)).map { }, callback)
        }
    }

    /** Sets ([remind]) or removes the reminder of a coupon feed. */
    fun toggleReminderAction(feedId: String, remind: Boolean, callback: (String?) -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            val result = runCatching {
                val api = feedRepository.api
                val response = if (remind) api.remindFeed(feedId) else api.removeRemindFeed(feedId)
                if (response.success != true) throw Exception(response.message)
            }
            handleResult(result, callback)
        }
    }

    fun reportComment(commentId: String, type: Int, text: String, onReported: () -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            if (feedRepository.reportFeedComment(getFeedId(), commentId, ReportBody(type, text)).isSuccess) onReported()
        }
    }

    /** Deletes the comment [id] of the feed [feedId] and hands the outcome to [handler]. */
    fun loadSocialFeed(scope: CoroutineScope, feedId: String, id: String, handler: (Any?) -> Any?) {
        scope.launch(defaultDispatcher) { loadSocialFeed(feedId, id) { handler(it) } }
    }
}

/** Deletes the feed; the feed list screens drop it on success. */
suspend fun FeedRepository.fetchFeedId(feedId: String): Result<Unit> = deleteFeed(feedId).map { }

/** Deletes one comment of the feed. */
suspend fun FeedRepository.fetchFeed(feedId: String, commentId: String): Result<Unit> =
    deleteFeedComment(feedId, commentId).map { }

/** The comments' page loader ([comment] set: the replies to that comment). */
class CommentPageLoader(private val viewModel: Any?, private val comment: SocialComment? = null) {
    suspend fun load(pager: PaginationController): List<*>? {
        val model = viewModel as SocialFeedViewModel
        val feedId = model.getFeedId()
        if (feedId.isEmpty()) return emptyList<SocialComment>()
        return try {
            if (comment != null) {
                model.feedRepository.getSubComments(feedId, comment.id).getOrNull()
            } else {
                model.feedRepository.api.getFeedComments(feedId, 20, pager.pageCount + 1).data?.list
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            null
        }
    }
}
