/*
 * Pulls from the fragment's feed adapter the feeds linked to one player, passes them to
 * BaseSocialFeedFragment's two sync helpers, then runs FetchEventsContinuation for the fragment on
 * Dispatchers.Main.
 */
package app.social.feed2

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerFeedsLoader(
    private val fragment: SocialFeedFragment,
    private val player: SocialFeedPlayer
) {
    suspend fun load() {
        // Every adapter item must be a SocialFeed, or the casts below throw; a feed whose original
        // author and poster are both this player lands in both lists.
        val items = fragment.feedAdapter.items

        // Feeds whose original author is this player
        val originalFollowerItems = items.filter {
            (it as SocialFeed).originalFeedPlayer.id == player.id
        }.iterator()

        // Feeds posted by this player
        val playerFollowerItems = items.filter {
            (it as SocialFeed).player.id == player.id
        }.iterator()

        BaseSocialFeedFragment.syncFollowerInfoToOriginals(player, originalFollowerItems)
        BaseSocialFeedFragment.syncFollowerInfoToPlayers(player, playerFollowerItems)
        withContext(Dispatchers.Main, FetchEventsContinuation(fragment))
    }
}
