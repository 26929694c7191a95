package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.oblelia_mobile_android.widgets.NestedScrollingWebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once the live-stream page has loaded: its web view is revealed (see [revealWebView]). */
class FeedStore(
    private val webView: NestedScrollingWebView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = revealWebView(webView)
}
