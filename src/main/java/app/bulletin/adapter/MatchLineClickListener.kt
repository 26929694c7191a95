/*
 * Click handler for a live match row whose action is fixed by which constructor built it. The
 * constructor taking the adapter first sets kind 0: it logs a teams-area match-line event and asks
 * the adapter's item listener to open the event by id and type. The constructor taking the holder
 * first sets kind 1: it logs a favourite-match event, flips the item's favourite flag, swaps the
 * favourite icon and reports the new flag to the adapter.
 */
package app.bulletin.adapter

import android.view.View
import android.widget.ImageView
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

class MatchLineClickListener
    : View.OnClickListener {
    val kind: Int
    val holder: BulletinFragmentHolder
    val item: BulletinItem
    val callbacks: BulletinAdapter

    // Both constructors take the same three values; only the argument order differs, and that
    // order alone decides kind.
    constructor(
        callbacks: BulletinAdapter,
        holder: BulletinFragmentHolder,
        item: BulletinItem
    
    ) {
        this.kind = 0
        this.callbacks = callbacks
        this.holder = holder
        this.item = item
    }

    constructor(
        holder: BulletinFragmentHolder,
        item: BulletinItem,
        callbacks: BulletinAdapter
    
    ) {
        this.kind = 1
        this.holder = holder
        this.item = item
        this.callbacks = callbacks
    }
    
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                holder.binding.root.context.let { context ->
                    AnalyticsEvents.sendCustomEvent(
                        context,
                        listOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_BULLETIN,
                            AnalyticsLabel.CATEGORY_LIVE
                        ),
                        AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                        AnalyticsLabel.LABEL_TEAMS_AREA
                    )
                }

                // The listener is optional; with none set, the analytics event is still sent and
                // nothing else happens.
                callbacks.onItemClickListener?.invoke(
                    item.id,
                    item.eventTypeId,
                    false
                )

            }
            else -> {
                holder.binding.run {
                    countView.context.let { context ->
                        AnalyticsEvents.sendCustomEvent(
                            context,
                            listOf(
                                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                                AnalyticsLabel.CATEGORY_BULLETIN,
                                AnalyticsLabel.CATEGORY_LIVE
                            ),
                            AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                            AnalyticsLabel.LABEL_FAVORITE_MATCH
                        )
                    }

                    // The flag on the item is flipped before the callback, so the callback
                    // receives the value just set and the icon already matches it.
                    item.let { model ->
                        if (!model.isFavorite) {
                            model.isFavorite = true
                            (favorite.icon as ImageView).setImageResource(2131231487)
                        } else {
                            model.isFavorite = false
                            (favorite.icon as ImageView).setImageResource(2131231483)
                        }

                        callbacks.onFavoriteClickListener?.invoke(
                            model.id,
                            false,
                            model.isFavorite
                        )

                    }
                }

            }
        }
    }
}
