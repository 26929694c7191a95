package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

/** Names the kings list's click listeners use for its adapter and tab types. */
typealias SocialBestsAdapter = BestsAdapter

typealias BestsFilterType = KingsTab
