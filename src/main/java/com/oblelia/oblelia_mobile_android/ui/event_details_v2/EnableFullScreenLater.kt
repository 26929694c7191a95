/*
 * Waits 20 ms, then turns on the main activity's full-screen state, which needs a non-null
 * mainActivity.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlinx.coroutines.delay

suspend fun enableFullScreenLater(fragment: EventDetailFragment2) {
    delay(20)
    fragment.mainActivity!!.setFullScreenState(true)
}
