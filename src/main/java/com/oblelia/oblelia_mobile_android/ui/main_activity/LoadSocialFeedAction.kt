/*
 * Fetches a social feed by id off the main thread, builds a fragment for it in one of two styles,
 * and shows it in the current navigator as a replace transaction.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.fonts.TraceUtils
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import socialfeed.SocialFeedFragmentFactory
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType

class LoadSocialFeedAction(
    private val activity: MainActivity,
    private val feedId: String,
    private val useAltView: Boolean
) {
    suspend operator fun invoke() {
        val service = activity.mainViewModel
        // The lookup runs on the IO dispatcher, and execution returns to the caller's context
        // before the fragment is built.
        val feed: SocialFeed? = withContext(Dispatchers.IO) {
            service.getSocialFeed(feedId)
        }

        // A null feed ends the action with no navigation.
        feed?.let {
            val fragment: BaseSocialFeedFragment<*> = if (useAltView) {
                SocialFeedFragmentFactory.newAltSocialFeedFragment(it)
            } else {
                TraceUtils.newSocialFeedFragment(it)
            }
            // Only a FragmentNavigator can show the fragment, so any other navigator type is
            // skipped.
            activity.navManager.currentNavigator.let { navigator ->
                if (navigator is FragmentNavigator) {
                    navigator.showFragment(fragment, FragmentTransactionType.Replace)
                }
            }
        }
    }
}
