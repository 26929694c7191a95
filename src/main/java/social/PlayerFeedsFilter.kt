/*
 * Refreshes the follower details on the loaded feed items after one player changes. It takes the
 * items whose original-feed player has that player's id and, separately, the items whose own
 * player does, and passes each set to the base fragment's sync helpers. It then redraws the whole
 * list.
 */
package social

import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerFeedsFilter(
    private val fragment: SocialFeedFragment, private val player: SocialFeedPlayer
) {

    suspend fun filterPlayerFeeds() {
        val feedsByOriginal =
            fragment.feedAdapter.feeds.filter { it.originalFeedPlayer.id == player.id }
        val feedsByPlayer = fragment.feedAdapter.feeds.filter { it.player.id == player.id }
        BaseSocialFeedFragment.syncFollowerInfoToOriginals(player, feedsByOriginal.iterator())
        BaseSocialFeedFragment.syncFollowerInfoToPlayers(player, feedsByPlayer.iterator())

        // Adapter notifications touch views, so this runs on the main thread whatever dispatcher
        // the caller uses.
        withContext(Dispatchers.Main) {
            fragment.feedAdapter.notifyDataSetChanged()
        }
    }

}
