package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.oblelia_mobile_android.util.PaginationController

suspend fun loadSocialFeedPage(
    eventDetailViewModel: CommentsViewModel,
    pageableLoader: PaginationController
): List<*>? {
    try {
        var onlyFollowing = 0
        // With no event id there is nothing to request, so an empty page is returned.
        val eventId = eventDetailViewModel.eventId.value ?: return emptyList<Any>()
        // The authors-only tab asks for the authors' feed.
        if(eventDetailViewModel.onlyMine.value == true) {
            onlyFollowing = 1
        }
        // pageCount + 1 asks for the page after those already loaded.
        val r = eventDetailViewModel.feedRepository.api.getSocialFeedsByEvent(eventId.toString(), 0, pageableLoader.pageCount + 1, 30, onlyFollowing)
        // a full page of 30 means more pages may follow
        pageableLoader.loading = !(r.isSuccess && r.data.size >= 30)
        return r.data
    }catch(e: Exception) {
        eventDetailViewModel.errorMessage.postValue(eventDetailViewModel.errorParser.resolveErrorMessageAsync(e))
    }
    return emptyList<Any>()
}

/** The page loader of [CommentsViewModel.loadEventJob]: [loadSocialFeedPage] for its view model. */
class LoadSocialFeedPage(private val viewModel: CommentsViewModel) : suspend (PaginationController) -> List<*>? {
    override suspend fun invoke(loader: PaginationController): List<*>? = loadSocialFeedPage(viewModel, loader)
}
