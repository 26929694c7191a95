/*
 * Makes the web view visible after 500 ms; cancelling the coroutine during the delay leaves it as
 * it was.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.NestedScrollingWebView
import kotlinx.coroutines.delay

suspend fun revealWebView(webView: NestedScrollingWebView) {
    delay(500)
    webView.visibility = View.VISIBLE
}
