package app.social

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.PaginationController
import kotlin.coroutines.cancellation.CancellationException

class SocialFeedLoader(private val viewModel: SocialFeedListViewModel) {

    suspend fun load(pagination: PaginationController): List<SocialFeed> {
        return try {
            // followID carries lastId only while hasMore is true.
            val followId = if (viewModel.hasMore) {
                viewModel.lastId
            } else {
                null
            }

            // While lastId is null, no request is made and an empty list is returned, leaving
            // pagination.loading unchanged.
            viewModel.lastId?.let { id ->
                val baseResponse = viewModel.feedRepository.api.loadSocialFeeds(
                    pageCount = pagination.pageCount + 1,
                    limit = 20,
                    sortType = viewModel.page,
                    lastId = if (viewModel.hasMore) {
                        null
                    } else {
                        id
                    },
                    followID = followId
                )

                val socialFeedDto = baseResponse.data

                // A failed request or a page shorter than the limit ends the paging
                pagination.loading = !(baseResponse.isSuccess() && socialFeedDto.list.size >= 20)

                socialFeedDto.list
            } ?: emptyList()

        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other exception becomes a posted error message and an empty page. postValue allows
            // this to run off the main thread.
            viewModel.errorMessage.postValue(viewModel.errorParser.resolveErrorMessageAsync(exception))
            emptyList()
        }
    }

}
