/*
 * Carries a player's changed follow status through the feeds currently held by the fragment's
 * adapter, then reloads the feeds. Matching feeds are collected twice, once by original creator
 * and once by current player, and each set is synced through a static helper before the adapter is
 * given the new status.
 */
package app.social3

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment

class SocialFeedPlayerUpdater(
    private val fragment: SocialFeedsFragment,
    private val player: SocialFeedPlayer
) {
    operator fun invoke() = run()

    fun run() {
        // Get current feeds
        val currentFeeds = fragment.feedAdapter.getFeeds()
        
        // Find feeds where this player is the original creator
        val originalPlayerFeeds = currentFeeds.filter { feed: SocialFeed ->
            feed.getOriginalFeedPlayer().getId() == player.getId()
        }
        

        val originalPlayerNewFeeds = originalPlayerFeeds.iterator()
        // Find feeds where this player is the current player
        val playerFeeds = currentFeeds.filter { feed: SocialFeed ->
            feed.getPlayer().getId() == player.getId()
        }

        val playerNewFeeds = playerFeeds.iterator()

        // A feed whose original and current player are both this player appears in both sets, so
        // it is synced twice.
        BaseSocialFeedFragment.syncFollowerInfoToOriginals(player, originalPlayerNewFeeds)

        BaseSocialFeedFragment.syncFollowerInfoToPlayers(
            player,
            playerNewFeeds
        )

        fragment.feedAdapter.setFollowUpdate(
            WinnerUserFollowStatus(player.getId(), player.getFollowedStatus())
        )
        // Reload the feeds
        fragment.loadFeeds("update_social_feed_following", false)
    }
}
