/*
 * Removes one bulletin item from the view model data and from the adapter, then republishes a
 * freshly loaded bulletin, ignoring failures in the first and last steps.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun DashboardFragment.removeBulletin(item: BulletinItem) {
    val id = item.id

    // 1) Veri modelinden çıkar (kaynak)
    try {
        val src = bulletinViewModel.bulletin.value?.data
        val events = src?.events
        val idx = events?.indexOfFirst { it.id == id } ?: -1
        // The removal only takes effect when the events list really is a MutableList holding that
        // id; otherwise the source stays as it was.
        val mutableSrc = events as? MutableList<BulletinItem>
        if (idx != -1) mutableSrc?.removeAt(idx)
    } catch (_: Exception) { /* tolerate */ }

    // A missing long-term result counts as 0 events.
    val eventCount = liveEventsAdapter.longTermTypes()?.eventCount ?: 0
    // 2) Listeden çıkar
    withContext(Dispatchers.Default) {
        // The adapter removal runs on the Default dispatcher, away from the main thread.
        removeItemFromAdapter(bulletinAdapter, item)
    }

    // 3) Tek frame bekle + olay durumunu güncelle + sıradaki işleri bir tur ertele
    delay(16)
    // skipEvents becomes true only if that count was positive, for example 2 gives true and 0
    // gives false.
    skipEvents = eventCount > 0
    yield()
    // 4) LiveData'yı güncelle (en sonda)
    try {
        val modelToPublish = fireStoreManager.loadBulletin()
        bulletinViewModel.publishBulletin(modelToPublish)
    } catch (_: Exception) { /* tolerate */ }
}
