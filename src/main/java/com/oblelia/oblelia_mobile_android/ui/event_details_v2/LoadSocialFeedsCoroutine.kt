package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.oblelia_mobile_android.util.PaginationController

internal class LoadSocialFeedsCoroutine(
    private val viewModel: EventDetailViewModel2,
) : suspend (PaginationController) -> List<FeedItem2.FeedSummaryItem> {
    override suspend fun invoke(data: PaginationController): List<FeedItem2.FeedSummaryItem> {
        // Without an event id no request is made and an empty page is returned.
        val eid = viewModel.eventId.value ?: return emptyList()
        val myActivities = viewModel.onlyMine.value == true
        try {
            // Pages are requested one past pageCount, so pageCount 0 asks for page 1.
            val res =  viewModel.feedRepository.api.getSocialFeedsByEvent(
                eid.toString(),
                1,
                page = data.pageCount + 1,
                size = 30,
                myActivities = if (myActivities) 1 else 0
            )

            // loading becomes true on a failed response or a short page, e.g. 12 of 30 items.
            data.loading = !res.isSuccess || res.data.size < 30
            return res.data
        } catch (e: Exception) {
            viewModel.errorMessage.postValue(viewModel.errorParser.resolveErrorMessageAsync(e))
        }
        return emptyList()
    }
}
