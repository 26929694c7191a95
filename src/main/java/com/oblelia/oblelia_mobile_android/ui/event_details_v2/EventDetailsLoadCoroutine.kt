/*
 * Wraps processCommentsInBackground as a suspend block taking a CoroutineScope, so a coroutine
 * launcher can run it with the stored list and map. The scope argument is not used.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import kotlinx.coroutines.CoroutineScope

class EventDetailsLoadCoroutine(
    private val fragment1: EventDetailFragment3,
    private val totalHeight: List<*>,
    private val bulletinItem: Map<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment1.processCommentsInBackground(totalHeight, bulletinItem)
    }
}
