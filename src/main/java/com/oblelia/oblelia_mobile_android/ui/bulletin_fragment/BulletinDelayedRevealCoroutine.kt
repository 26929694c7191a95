package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the event list after a delay; while refreshing, also refreshes the adapter. */
fun BulletinListFragment.revealAfterDelay(): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    binding.eventList.visibility = View.VISIBLE
    hideLoading()
    if (this@revealAfterDelay.isRefreshing) {
        // The list is made visible again after the adapter refresh starts; the 2000 ms delay runs
        // first in every case.
        eventAdapter.refresh()
        binding.eventList.visibility = View.VISIBLE
    }
}
