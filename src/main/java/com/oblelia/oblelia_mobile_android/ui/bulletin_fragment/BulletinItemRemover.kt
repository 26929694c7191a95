/*
 * Removes one bulletin item, matched by id, from a live bulletin fragment's adapter list, notifies
 * the adapter, and then refreshes the fragment's toolbar host.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

class BulletinItemRemover(
    bulletinFragment2: LiveBulletinFragment,
    bulletinItem: BulletinItem,
) {
    private val bulletinFragment2: LiveBulletinFragment
    private val bulletinItem: BulletinItem

    init {
        this.bulletinFragment2 = bulletinFragment2
        this.bulletinItem = bulletinItem
    }

    operator fun invoke() {
        val adapter = bulletinFragment2.getAdapter()
        val items = adapter.getLiveItems()
        val itemToRemove = items.firstOrNull { it.id == bulletinItem.id }
        // When no item has the id, itemToRemove is null and indexOf returns -1, so nothing is
        // removed, but the toolbar refresh below still runs.
        val index = items.indexOf(itemToRemove)
        if (index != -1) {
            items.removeAt(index)
            // The list is changed before the adapter is told, so the adapter's count already
            // reflects the removal when it is notified.
            adapter.notifyItemRemoved(index)
        }

        bulletinFragment2.getToolbarHost2().refresh()
    }
}
