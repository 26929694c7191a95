package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

/** Names the kings list's click listeners use for its adapter and tab types. */
typealias SocialBestsAdapter = BestsAdapter

typealias BestsFilterType = KingsTab

/**
 * The kings rows' tap handler (BestsAdapter.profileListener): a row hands it its item and the
 * tapped target; the tab row hands the chosen sub-menu id to invoke.
 */
interface KingsEventHandler : (Any?) -> Unit {
    fun onEvent(item: Any?, target: Any?)
}

typealias SocialKingsTabType = KingsTab
