/*
 * Waits 200 ms on the caller's coroutine, then re-runs the fragment's initViews.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlinx.coroutines.delay

suspend fun EventDetailFragment.delayedRefresh() {
    delay(200)
    initViews()
}
