/*
 * Inserts one live event into the adapter at the place it takes once sorted among the current live
 * rows, then refreshes the fragment's decoration. ByDate order uses AppUtils.filterItems; any
 * other order sorts by leagueId.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import app.bulletin5.MatchSortOrder

suspend fun insertBulletinItemCoroutine(fragment: LiveBulletinFragment, item: BulletinItem) {
    fragment.bulletinAdapter.apply {
        val events = arrayListOf<BulletinItem>()
        events.addAll(liveItems)

        // Drop the trailing placeholder row before sorting
        if (events.isNotEmpty()) if (events[events.size - 1].id == -1) events.removeAt(
            events.size - 1
        )


        events.add(item)
        val newEvents = if (sortOrder == MatchSortOrder.ByDate)
            AppUtils.filterItems(events).toMutableList()
        else events.sortedWith(compareBy { it.leagueId }).toMutableList()
        // The position is found by equality in the sorted copy; liveItems itself is then changed
        // and notified.
        val indexOfNewItem = newEvents.indexOf(item)
        liveItems.add(indexOfNewItem, item)
        notifyItemInserted(indexOfNewItem)
    }

    fragment.itemDecoration.invalidate()
}
