package com.oblelia.oblelia_mobile_android.ui.social_fragment

import kotlinx.coroutines.coroutineScope
import tabs.navigation.FragmentTransactionType
import socialfeed.SocialFeedFragmentFactory

suspend fun BaseSocialFeedFragment<*>.openFeedCoroutine(id: String) =
    coroutineScope {
        val feed =
            widgetViewModel.fetchResponse(id).first

        // Only the first element of the response is used. A null feed means no navigation.
        if (feed != null)
            navigationManager?.navigateTo(
                SocialFeedFragmentFactory.createFragment(feed),
                FragmentTransactionType.Replace
            )
    }
