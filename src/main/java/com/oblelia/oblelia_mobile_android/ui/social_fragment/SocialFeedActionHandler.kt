/*
 * Handles one two-argument callback, choosing the case by caseIndex. The three captured references
 * are untyped, and each case casts them to different types. Case 0 applies a follow result to a
 * feed player, or shows an error toast. Case 1 clears the selected state of one odd view when the
 * market and outcome match. The last case passes an author follow result to an AuthorsFragment and
 * publishes any error text.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import androidx.lifecycle.lifecycleScope
import app.social.authors.AuthorsFragment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coupon.model.SocialViewModel

/**
 * Unified handler for feed interactions
 * @param contextRef First captured value (varies by case)
 * @param viewModelRef Second captured value (varies by case)
 * @param broadcastCallback Third captured value (varies by case)
 * @param caseIndex Handler type identifier:
 *   [0] Int/String - Follow result handler
 *   [1] Int/Int - Selection sync handler
 *   [else] Int/String - Author follow result handler
 */
class SocialFeedActionHandler(
    private val contextRef: Any?,
    private val viewModelRef: Any?,
    private val broadcastCallback: Any?,
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is cast to Int before any case runs, so a null or non-Int value throws
     * whatever caseIndex is.
     */
    override fun invoke(event: Any?, feedId: Any?): Any? {
        val status = event as Int
        when (caseIndex) {
            0 -> {
                // A null second argument means success; a non-null string is the error text, kept
                // as var because status -2 replaces it below.
                var errorMessage = feedId as String?
                val fragment = viewModelRef as BaseSocialFeedFragment<*>
                if (errorMessage == null) {
                    val player = contextRef as SocialFeedPlayer
                    // The new status is stored before countChange is computed, so
                    // isFollowingRequested and isFollowing read the new value: a count of 10
                    // becomes 11 when following, 9 when neither, and stays 10 for a pending
                    // request.
                    player.followedStatus = status
                    fragment.followViewModel.followStateChanged.postValue(true)
                    // A pending follow request leaves the follower count unchanged
                    val countChange = if (player.isFollowingRequested()) 0 else if (player.isFollowing()) 1 else -1
                    player.followerCount = player.followerCount + countChange
                    // The player update runs on Dispatchers.IO inside the fragment's
                    // lifecycleScope, so it is dropped if that scope is cancelled.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.updateFollowedPlayer(player)
                    }
                    val selectedFeed = fragment.selectedFeedViewModel.selectedFeed
                    val feed = broadcastCallback as SocialFeed
                    // The same feed object captured at construction is tagged with this payload
                    // and assigned back to selectedFeed, so observers of that value receive it
                    // again.
                    feed.payload = "update_social_feed_following"
                    selectedFeed.value = feed
                } else {
                    val toast = ToastBuilder()
                    toast.context = fragment.requireContext()
                    toast.gravity = 48
                    toast.setStyle(StatusStyle.ERROR)
                    // Status -2 discards the supplied text and shows a string resource instead;
                    // any other status shows the text as received.
                    if (status == -2) {
                        errorMessage = fragment.getString(2131953108)
                    }
                    toast.message = errorMessage!!
                    toast.createToast().show()
                }
            }
            1 -> {
                val oddId = feedId as Int
                // In this case status is a market id and the second argument is an outcome number;
                // marketId is converted with toInt so both sides compare as Int.
                if (status == (contextRef as BulletinMarket).marketId.toInt() &&
                    oddId == (viewModelRef as BulletinMarketOdd).outComeNo
                ) {
                    val oddView = broadcastCallback as EventDetailOddView
                    oddView.binding.oddContainer.isSelected = false
                    oddView.setSelectedState(false)
                }
            }
            else -> {
                // A null message counts as success; the error is published to the SocialViewModel
                // only on failure, after the author state is updated either way.
                val message = feedId as String?
                val isSuccess = message == null
                val author = viewModelRef as Author
                (contextRef as AuthorsFragment).updateFollowState(author, status, isSuccess)
                if (message != null) {
                    (broadcastCallback as SocialViewModel).errorMessage.value = message
                }
            }
        }
        return Unit
    }
}
