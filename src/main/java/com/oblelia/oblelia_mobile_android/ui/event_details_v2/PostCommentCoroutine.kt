/*
 * Sends a typed comment through the view model and applies the outcome. On an error text the user
 * gets a choice dialog, and accepting closes the sheet and replaces the screen with
 * TwoFactorFragment. Otherwise, or if the user declines, a returned comment goes to the front of
 * the held list, the input is cleared and the list is shown. PostCommentCoroutine wraps
 * postComment as a suspend lambda.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.os.Bundle
import android.view.View
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import app.fragments2.TwoFactorFragment
import kotlinx.coroutines.delay
import tabs.navigation.FragmentTransactionType

suspend fun EventSocialFragment2.postComment(
    commentText: String
) {
    showLoading()
    // The pair holds the new comment or null, and an error text or null.
    val result = commentsAndCouponsViewModel.sendComment(commentText)

    val comment = result.first
    val errorText = result.second

    // Keeps the spinner up for 500 ms after the send returns.
    delay(500)
    hideLoading()

    if (errorText != null) {
        val result = DialogUtils.showChoiceAndAwait(
            requireContext(),
            okText = R.string.button_go_to_iddaa,
            message = errorText
        )

        // Declining falls through, so a comment returned together with an error text is still
        // added.
        if (result) {
            dismissBottomSheet()
            navigationManager?.navigateTo(
                TwoFactorFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("has_notification", false)
                        putBoolean("pv", true)
                    }
                },
                FragmentTransactionType.Replace
            )
            return
        }
    }

    comment?.let {
        val store = commentsAndCouponsViewModel.commentsHolder.state
        // A missing list is replaced by a new one, and the changed list is written back through
        // value.
        val comments = store.value ?: ArrayList()
        comments.add(0, comment)
        store.value = comments
        binding.header.commentInput.setText("")

        binding.commentsList.visibility = View.VISIBLE

        setBackgroundAlpha(false)

        feedAdapter.refresh()
    }
}

/** [postComment] as a launch block: the event's social tab sends the typed comment (LambdaDispatcher). */
class PostCommentCoroutine(
    private val fragment: EventSocialFragment2,
    private val commentText: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; postComment runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.postComment(commentText)
}
