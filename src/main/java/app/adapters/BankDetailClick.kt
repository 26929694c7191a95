/*
 * One click listener class serves three unrelated callers, chosen by which constructor built it.
 * Each constructor records a mode number and stores its arguments in the untyped target and data
 * fields; onClick switches on mode and casts those fields back to the types that constructor took.
 * Mode and stored types must therefore stay matched.
 */
package app.adapters

import android.view.View

import app.analytics.AnalyticsEvents
import app.bulletin.adapter.BulletinHeaderViewHolder
import app.bulletin.adapter.PreEventListAdapter
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankDetail

class BankDetailClick : View.OnClickListener {

    /**
     * this is for item expandable
     */
    constructor(adapter: BankDetailAdapter, position: Int, detail: BankDetail) {
        mode = 0
        this.target = adapter
        this.index = position
        this.data = detail
    }

    /**
     * Mode 1: a tap calls p with selection and idx.
     */
    constructor(p: (String, Int) -> Unit, selection: String, idx: Int) {
        mode = 1
        target = p
        index = idx
        data = selection
    }

    /**
     * this is for show all event click analytics
     */
    constructor(index: Int, target: PreEventListAdapter, data: BulletinHeaderViewHolder) {
        mode = 2
        this.target = target
        this.index = index
        this.data = data
    }

    /**
     * 0, 1 or 2, set once by the constructor used.
     */
    private val mode: Int
    private val index: Int
    private val target: Any
    private val data: Any

    override fun onClick(v: View) {
        when (mode) {
            // The detail's expanded flag is read from the stored object at click time, not copied
            // when the listener was built.
            0 -> (target as BankDetailAdapter).listener.invoke(index, (data as BankDetail).isExpanded)
            1 -> (target as (String, Int) -> Unit).invoke(data as String, index)
            2 -> {
                // Smart-casts target so its selectedEventType can go into the event's category
                // list.
                target as PreEventListAdapter
                val item = data as BulletinHeaderViewHolder
                // Both branches send the same categories and action; index 0 labels the event as
                // favourite leagues, any other index as most played.
                if (index == 0) {
                    AnalyticsEvents.sendCustomEvent(item.binding.container.context,
                            arrayListOf(
                                    AnalyticsLabel.LISTING_PAGE,
                                    AnalyticsLabel.BULLETIN,
                                    AnalyticsLabel.CATEGORY_PREMATCH,
                                    target.selectedEventType,
                                    AnalyticsLabel.CATEGORY_LV),
                            AnalyticsLabel.EVENT_CLICKED_SHOW_ALL,
                            AnalyticsLabel.LABEL_MY_FAVORITE_LEAGUES
                    )
                } else {
                    AnalyticsEvents.sendCustomEvent(item.binding.container.context,
                            arrayListOf(
                                    AnalyticsLabel.LISTING_PAGE,
                                    AnalyticsLabel.BULLETIN,
                                    AnalyticsLabel.CATEGORY_PREMATCH,
                                    target.selectedEventType,
                                    AnalyticsLabel.CATEGORY_LV),
                            AnalyticsLabel.EVENT_CLICKED_SHOW_ALL,
                            AnalyticsLabel.LABEL_MOST_PLAYED
                    )
                }
            }
        }
    }
}
