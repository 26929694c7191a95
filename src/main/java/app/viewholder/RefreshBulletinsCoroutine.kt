/*
 * Replaces the adapter's rows the same way submitList does, but suspends 100 ms after notifying
 * before calling onChange.
 */
package app.viewholder

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlinx.coroutines.delay

suspend fun BulletinAdapter.refreshBulletins(newItems: ArrayList<BulletinItem>, onChange: () -> Unit) {
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
    delay(100)
    onChange()
}
