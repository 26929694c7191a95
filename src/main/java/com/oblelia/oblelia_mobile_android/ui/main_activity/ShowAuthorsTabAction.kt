/*
 * Switches to tab index 1, opens the authors club tab there, then refreshes navigation without
 * forcing it.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.quavenix.SocialTab
import kotlinx.coroutines.delay

class ShowAuthorsTabAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.navigateToTab(1)
        activity.socialViewModel.openTab(
            SocialTab.TAB_AUTHORS_CLUB.tabUrl,
            "yazarlar",
            false
        )
        // The 150 ms pause comes between opening the tab and the refresh.
        delay(150)
        activity.navManager.refresh(force = false)
    }
}
