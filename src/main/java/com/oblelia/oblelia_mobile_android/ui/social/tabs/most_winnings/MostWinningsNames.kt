package com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings

import databinding.FragmentSocialFeedMostWinningBinding

/** The most-winnings screen's names for its binding's views (the root holds the tabs and the list). */
val FragmentSocialFeedMostWinningBinding.swipeRefresh get() = swipeRefreshLayout
val FragmentSocialFeedMostWinningBinding.container get() = root
