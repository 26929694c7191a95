/*
 * Coroutine body run after a comment action: for a known feed type or the user's own comment it
 * only hands off to handleCommentResult; otherwise it shows a success toast, waits, and offers to
 * block the comment's author.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.util.ToastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentDeleteContinuation(
    private val feedType: String?,
    private val comment: SocialComment,
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The toast and block prompt run only when feedType is null and the comment belongs to
        // another player.
        if (feedType != null || comment.playerId == SocialFeedPlayer.SELF_USER_ID) {
            fragment.handleCommentResult(feedType)
            return
        }
        val toast = ToastBuilder()
        toast.context = fragment.requireContext()
        toast.gravity = 48
        toast.setType(ToastType.SUCCESS)
        toast.message = fragment.getString(2131952872)
        toast.build().show()
        // Suspends for 3000 ms so the toast appears before the dialog; the context is fetched
        // again afterwards, so the fragment must still be attached then.
        delay(3000L)
        val context = fragment.requireContext()
        // The author's username is formatted into the prompt text.
        val message = fragment.getString(2131952937, comment.username)
        val confirmed = DialogUtils.showConfirmation(
            context,
            title = 2131951741,
            message = message,
        )
        if (confirmed) {
            fragment.blockPlayer(comment.playerId)
        }
    }
}
