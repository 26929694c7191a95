/*
 * Loads one social feed post by id through the view model's feed repository, returning null when
 * the call throws or carries no data.
 */
package app.jalvedor

import com.oblelia.data.model.socialFeed.SocialFeed
import feed.fetchSocialFeed

class SocialFeedFetcher(
    private val viewModel: JalveDorViewModel,
    private val feedId: String
) {
    suspend fun fetch(): SocialFeed? = try {
        viewModel.feedRepository.fetchSocialFeed(feedId).data
    } catch (e: Exception) {
        null
    }
}
