/*
 * Loads one page of an event's feed posts for a PaginationController, limited to the user's own
 * posts when onlyMine is true, and marks the controller's loading flag when paging should stop.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.PaginationController

internal class LoadSocialFeedsCoroutine(
    private val viewModel: CommentsViewModel,
) : suspend (PaginationController) -> List<SocialFeed> {
    override suspend fun invoke(data: PaginationController): List<SocialFeed> {
        // No event id returns an empty page without a request.
        val eid = viewModel.eventId.value ?: return emptyList()
        val myActivities = viewModel.onlyMine.value == true
        try {
            val res =  viewModel.feedRepository.api.getSocialFeedsByEvent(
                eid.toString(),
                1,
                page = data.pageCount + 1,
                limit = 30,
                authorsFeed = if (myActivities) 1 else 0
            )

            // Pages hold 30 items, so a failure or a short page, e.g. 12 items, sets loading to
            // true.
            data.loading = !res.isSuccess || res.data.size < 30
            return res.data
        } catch (e: Exception) {
            // Errors post a message to errorMessage and fall through to an empty page.
            viewModel.errorMessage.postValue(viewModel.errorParser.resolveErrorMessageAsync(e))
        }
        return emptyList()
    }
}
