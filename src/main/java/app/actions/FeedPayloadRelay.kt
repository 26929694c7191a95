package app.actions

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment

/** Hands a feed that changed elsewhere (ResultMapper kind 11) to the feed lists the dashboard holds. */
fun DashboardFragment.handleFeedPayload(feed: SocialFeed) {
    if (!isAdded) return
    childFragmentManager.fragments.filterIsInstance<BaseSocialFeedFragment<*>>().forEach { it.handleFeedPayload(feed) }
}
