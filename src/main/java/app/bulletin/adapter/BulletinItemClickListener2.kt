/*
 * Turns a tap on a bulletin row into a call to the adapter's onItemClickListener with the item's
 * id and event type. The action code given at construction picks the third, boolean argument, and
 * one fallback case logs an analytics event first. If the listener is null, nothing is invoked.
 */
package app.bulletin.adapter

import android.view.View
import analytics.sendCustomEvent
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

class BulletinItemClickListener2(val fragment: BulletinAdapter, val item: BulletinItem, val action: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Codes 0 and 3 pass true, 1 passes the item's isLiveEvent and 2 passes false; any other
        // code, e.g. 4, logs the event and then passes false.
        when (action) {
            0 -> {
                fragment.onItemClickListener?.invoke(item.id, item.eventTypeId, true)
            }
            1 -> {
                fragment.onItemClickListener?.invoke(item.id, item.eventTypeId, item.isLiveEvent)
            }
            2 -> {
                fragment.onItemClickListener?.invoke(item.id, item.eventTypeId, false)
            }
            3 -> {
                fragment.onItemClickListener?.invoke(item.id, item.eventTypeId, true)
            }
            else -> {
                // Only this branch reads the clicked view, and only for its context.
                p0!!.context!!.also {
                    sendCustomEvent(
                        it,
                        arrayListOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_BULLETIN,
                            AnalyticsLabel.CATEGORY_LIVE
                        ),
                        AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                        AnalyticsLabel.LABEL_TEAMS_AREA
                    )
                }
                fragment.onItemClickListener?.invoke(item.id, item.eventTypeId, false)
            }
        }
    }
}
