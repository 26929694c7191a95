/*
 * Replaces the adapter's live item whose id matches the given item and redraws only that row; an
 * item with no matching id is ignored.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

fun updateBulletinItem(fragment: LiveBulletinFragment, item: BulletinItem) {
    val adapter = fragment.bulletinAdapter
    val items = adapter.liveItems
    val found = items.firstOrNull { candidate -> candidate.id == item.id }
    val index = items.indexOf(found)
    if (index != -1) {
        items[index] = item

        // RecyclerView'ı güncelle
        adapter.notifyItemChanged(index)
    }
}
