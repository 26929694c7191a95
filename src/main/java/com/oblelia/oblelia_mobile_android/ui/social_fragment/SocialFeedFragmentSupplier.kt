package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.social4.FeedListAdapter
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

/**
 * Unified supplier for fragment and view model instances
 * @param fragment The social feed fragment
 * @param caseIndex Supplier type identifier:
 *   [0] Initialize FeedListAdapter with configuration
 *   [2] Get SingleFeedViewModel from MainActivity
 *   [else] Get ViewModelFactory of the fragment
 */
class SocialFeedFragmentSupplier(
    private val fragment: BaseSocialFeedFragment<*>,
    private val caseIndex: Int
) : () -> Any? {

    /**
     * caseIndex is never 1 here. Any index other than 0 and 2 returns the view model factory.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val emptyFeeds = ArrayList<SocialFeed>()
                // Starts with an empty feed and no highlight. Items arrive later through the feeds
                // property.
                FeedListAdapter().apply {
                    feeds = emptyFeeds
                    highlightedId = ""
                    isLive = true
                    winnerUsers = ArrayList()
                    // The fragment takes the bridge, social, login and widget-click roles, so it
                    // must implement each interface.
                    jalvedorBridge = fragment
                    socialActions = fragment
                    loginActions = fragment
                    // Admins and super admins see the coupon header
                    val role = fragment.homeViewModel.value.profileData.value?.data?.toProfileState()?.role
                    showCouponHeader = role == "admin" || role == "super_admin"
                    userWidgetClickListener = fragment
                    hasWinners = fragment.isWidgetEnabled
                    isLive = fragment.sharedPref.isMailVerified()
                    val avatar = fragment.homeViewModel.value.profileData.value?.data?.avatar
                    FeedListAdapter.emptyText = avatar ?: ""
                    pendingCouponId = avatar
                    currentUserId = fragment.sharedPref.getUserId()
                    // Sign-in here depends only on userManager having a current user, not on
                    // profile data.
                    val loggedIn = fragment.userManager.currentUser != null
                    FeedListAdapter.isSignedIn = loggedIn
                    isUserLoggedIn = loggedIn
                }
            }
            2 -> {
                (fragment.activity as MainActivity).singleFeedViewModel
            }
            else -> {
                fragment.viewModelFactory
            }
        }
    }
}
