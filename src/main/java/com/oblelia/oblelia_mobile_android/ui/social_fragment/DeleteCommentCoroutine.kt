/*
 * Asks the user to confirm deleting a comment and then has commentViewModel act on that comment of
 * its feed. The work is launched in the view model's scope, so it is not tied to this coroutine.
 * CommentActionHandler receives the feed, the fragment and the comment.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.showChoiceAndAwait
import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.deleteCommentCoroutine(
    feed: SocialFeed,
    comment: SocialComment,
) = coroutineScope {
    val option = requireContext().showChoiceAndAwait(
        title = R.string.single_delete,
        message = R.string.single_delete_question
    )

    // Only an explicit true proceeds; false or null both skip the call.
    if (option == true) {
        commentViewModel.loadSocialFeed(
            scope = commentViewModel.viewModelScope,
            feedId = feed.id,
            id = comment.id,
            handler = CommentActionHandler(
                feed,
                this@deleteCommentCoroutine,
                comment
            )
        )
    }
}
