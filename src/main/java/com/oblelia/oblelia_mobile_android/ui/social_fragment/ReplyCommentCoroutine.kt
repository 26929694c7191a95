package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.feed.MakeCommentBody
import com.oblelia.data.model.socialFeed.SocialComment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a reply to a comment of the feed the sheet shows; a blank reply or a screen without a
 * feed sends nothing. A failure is shown as the screen's error toast.
 */
class ReplyCommentCoroutine(
    private val text: String?,
    private val comment: SocialComment,
    private val fragment: BaseSocialFeedFragment<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feed = (fragment as? SocialFeedSheetFragment)?.feed ?: return
        if (text.isNullOrBlank()) return
        val result = fragment.followViewModel.feedRepository.makeComment(feed.id, MakeCommentBody(text, comment.id))
        result.exceptionOrNull()?.message?.let { fragment.showToastAlert(it) }
    }
}
