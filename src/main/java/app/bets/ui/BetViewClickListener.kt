/*
 * Turns a click on a BetView into one of five actions chosen by actionId, each acting on the
 * BetView it was built with. Values 0 and 3 only forward the bet's details to the view's
 * eventListener, and 1 re-dispatches the click to the header. Value 2 logs analytics, shows the
 * bet's events and asks to add it to the coupon. Every other value logs analytics and toggles
 * expansion.
 */
package app.bets.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView

class BetViewClickListener(val betView: BetView, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId){
            // Nothing happens unless both details and its sourcePlayerId are non-null.
            0->betView.details?.sourcePlayerId?.let {
                betView.eventListener?.onSourcePlayerClicked(it)
            }
            // The click goes through whatever listener the header itself has.
            1->betView.binding.headerLayout.performClick()
            2->{
                AnalyticsEvents.logEvent(
                    betView.context,
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.CATEGORY_MY_BETS,
                        AnalyticsLabel.CATEGORY_OPEN
                    ),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_ADD_TO_COUPON
                )
                // The events are shown before onAddToCoupon runs, and only if the coupon has
                // eventData.
                betView.details?.let { coupon ->
                    coupon.eventData?.let { eventData ->
                        betView.showEvents(eventData.events, eventData)
                    }
                    betView.eventListener?.onAddToCoupon(coupon)
                }
            }
            3->betView.details?.let {
                betView.eventListener?.onCouponClicked(it)
            }
            else->{
                AnalyticsEvents.logEvent(
                    betView.context,
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.CATEGORY_MY_BETS,
                        AnalyticsLabel.CATEGORY_OPEN
                    ),
                    AnalyticsLabel.ACTION_SHOW_COLLAPSE,
                    AnalyticsLabel.LABEL_EMPTY
                )
                // Non-expandable views ignore the toggle, though the analytics event has already
                // been logged.
                if (betView.expandable) {
                    betView.expanded = !betView.expanded
                    // A null couponId is reported as 0.
                    betView.onExpandChangeListener?.invoke(
                        betView.context,
                        betView.couponId ?: 0,
                        betView.expanded
                    )
                    // Collapsing drops the details and empties the adapter so the rows disappear.
                    if (!betView.expanded){
                        betView.details = null
                        // Empty the adapter through a diff so removals are dispatched
                        val adapter = betView.adapter
                        val old = adapter.items
                        DiffUtil.calculateDiff(BetItemsDiffCallback(old, ArrayList(), 0)).dispatchUpdatesTo(adapter)
                        adapter.items = ArrayList()
                    }

                }
            }
        }
    }
}
