/*
 * Passes a changed player to the fragment and to every adapter feed that references that player,
 * then refreshes on the main dispatcher through PlayerFeedsUpdatedContinuation.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerRemovalContinuation(
    private val fragment: DashboardFragment,
    private val player: SocialFeedPlayer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.onPlayerChanged(player)
        // filter builds new lists, so the iterators walk snapshots, and a feed that matches as
        // both original and own player is visited by both apply calls.
        val originalFeeds = fragment.feedAdapter.items
            .filter { it.originalFeedPlayer.id == player.id }
            .iterator()
        val playerFeeds = fragment.feedAdapter.items
            .filter { it.player.id == player.id }
            .iterator()
        DashboardFragment.applyToOriginalFeedPlayers(player, originalFeeds)
        DashboardFragment.applyToFeedPlayers(player, playerFeeds)
        // The adapter refresh runs on Main, separate from the dispatcher that did the updates.
        withContext(Dispatchers.Main, PlayerFeedsUpdatedContinuation(fragment))
    }
}
