package app.social

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the replies to comment [commentId] of feed [feedId] and hands them to [onSuccess] on the
 * main thread (the post screen's "more replies" row). A failed load hands on nothing.
 */
class FeedActionJob(
    private val viewModel: SocialFeedViewModel,
    private val feedId: String,
    private val commentId: String,
    private val onSuccess: (Any?) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val replies = viewModel.feedRepository.getSubComments(feedId, commentId).getOrNull() ?: return
        withContext(Dispatchers.Main) { onSuccess(replies) }
    }
}
