/*
 * Hides the navigation for one second, shows it again, then sets full screen; a null main activity
 * skips only that step.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.util.Log
import kotlinx.coroutines.delay

suspend fun toggleFullscreenDelayed(fragment: EventDetailFragment, isFullscreen: Boolean) {
    Log.d("sonTab","eventdetail setfullscreen 2")
    fragment.navigation.setNavigationVisible(false)
    delay(1000)
    fragment.navigation.setNavigationVisible(true)
    fragment.mainActivity?.setFullScreenState(isFullscreen)
}
