/*
 * Shows a loaded comment list: refreshWinners yields the list, the spinner stays up for 500 ms,
 * and then the list visibility and background follow whether it is empty.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.delay

suspend fun EventSocialFragment2.loadComments(
    inputComments: List<SocialFeed>
) {
    showLoading()
    val comments = feedAdapter.refreshWinners(inputComments)
    delay(500)

    binding.commentsList.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE

    setBackgroundAlpha(comments.isEmpty())

    hideLoading()

    // Scrolls to the top only while isLoadingState is false; setting it afterwards keeps the
    // position on later loads.
    if (!isLoadingState)
        binding.commentsList.scrollToPosition(0)

    isLoadingState = true
}
