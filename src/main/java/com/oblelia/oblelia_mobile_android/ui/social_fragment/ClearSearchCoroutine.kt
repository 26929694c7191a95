package com.oblelia.oblelia_mobile_android.ui.social_fragment

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Waits half a second, then clears the feed adapter's highlighted id; cancellation during the wait
 * skips the clearing.
 */
suspend fun BaseSocialFeedFragment<*>.clearSearchCoroutine() = coroutineScope {
    delay(500)
    yield()
    feedAdapter.highlightedId = ""
}
