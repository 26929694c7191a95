/*
 * Waits 250 ms in a coroutine, then passes the view model's current filtered events, if any, to
 * the fragment's applyEvents.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BulletinDelayedUpdate(val fragment: PreEventFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        fragment.bulletinViewModel.filteredEvents.value?.let {
            fragment.applyEvents(it)
        }
    }
}
