package app.social3

import app.social4.FeedListAdapter
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer

// The feed models' members under the getter names that SocialFeedPlayerUpdater reads them by.
fun FeedListAdapter.getFeeds(): List<SocialFeed> = feeds
fun FeedListAdapter.setFollowUpdate(status: WinnerUserFollowStatus?) { followUpdate = status }
fun SocialFeed.getOriginalFeedPlayer(): SocialFeedPlayer = originalFeedPlayer
fun SocialFeed.getPlayer(): SocialFeedPlayer = player
fun SocialFeedPlayer.getId(): String = id
fun SocialFeedPlayer.getFollowedStatus(): Int = followedStatus
