/*
 * Forwards a tap on a bulletin row to the host's liveOddsRef callback with the item's id, event
 * type and tournament flag, marking actionType 1 to 7 as a tab click.
 */
package app.bulletin.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

class BulletinItemClickListener(
    val host: BulletinListAdapter,
    val bulletinItem: BulletinItem,
    val actionType: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val isTabClick = when (actionType) {
            1, 2, 3, 4, 5, 6, 7 -> true
            else -> false
        }
        host.liveOddsRef?.invoke(
            bulletinItem.id,
            bulletinItem.eventTypeId,
            isTabClick,
            bulletinItem.isTournamentEvent
        )
    }
}
