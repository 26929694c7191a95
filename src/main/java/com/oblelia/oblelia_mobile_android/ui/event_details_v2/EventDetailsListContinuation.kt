/*
 * Updates the feed items, showing setupEventList3 at once if the returned list is empty, or
 * feedList after 500 ms if it is not, then hides loading.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import app.binding.SocialFragmentBinding
import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.delay

internal suspend fun EventSocialFragment.updateFeedList(items: List<SocialFeed>) {
    val updated = gainPercent.setupRecyclerView(items)
    (binding as SocialFragmentBinding).setupEventList3.visibility =
        if (updated.isEmpty()) View.VISIBLE else View.GONE
    delay(500)
    (binding as SocialFragmentBinding).feedList.visibility =
        if (updated.isNotEmpty()) View.VISIBLE else View.GONE
    hideLoading()
    // Skipped once swapMode is true, which this call sets for later calls.
    if (!swapMode) {
        (binding as SocialFragmentBinding).feedList.j0(0)
    }
    swapMode = true
}
