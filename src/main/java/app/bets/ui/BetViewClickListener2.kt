/*
 * Handles clicks on a BetView, with the behaviour fixed by an action code given at construction.
 * Code 0 logs a play-again analytics event and then asks the listener to play the coupon again.
 * Codes 1 to 3 pass the coupon to share, open or copy. Any other code checks that each event's
 * selected odd is still Active and then calls either the inactive-events or the plain play-again
 * callback. Each branch reads betView.details and betView.eventListener when the click happens and
 * skips the listener call when either is null.
 */
package app.bets.ui

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponData
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView

/**
 * Implements Function1 so an instance can be passed wherever a (View) -> Unit handler is expected.
 */
class BetViewClickListener2(val betView: BetView, val action: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val context = betView.context
                // "Play again" button clicked
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_MY_BETS, AnalyticsLabel.CATEGORY_OPEN),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_PLAY_AGAIN
                )
                // The analytics event above is sent even when the view has no coupon details.
                val coupon = betView.details
                if (coupon != null) {
                    val eventData = coupon.eventData
                    if (eventData != null) {
                        // Event names are refreshed before the listener is called, so the refresh
                        // has already run when the listener gets the coupon.
                        betView.updateEventNames(eventData.events, eventData)
                    }
                    val listener = betView.eventListener
                    if (listener != null) {
                        listener.onPlayAgain(coupon)
                    }
                }
            }
            1 -> {
                val coupon = betView.details
                if (coupon != null) {
                    val listener = betView.eventListener
                    if (listener != null) {
                        listener.onShareCoupon(coupon)
                    }
                }
            }
            2 -> {
                val coupon = betView.details
                if (coupon != null) {
                    val listener = betView.eventListener
                    if (listener != null) {
                        listener.onOpenCoupon(coupon)
                    }
                }
            }
            3 -> {
                val coupon = betView.details
                if (coupon != null) {
                    val listener = betView.eventListener
                    if (listener != null) {
                        listener.onCopyCoupon(coupon)
                    }
                }
            }
            else -> {
                val couponDetail = betView.details
                if (couponDetail != null) {
                    val eventData = couponDetail.eventData
                    if (eventData != null) {
                        val events = eventData.events
                        if (events != null) {
                            // Set when the selected odd of any event is no longer active
                            var hasInactiveOdd = false
                            // The scan goes through events in order and stops at the first event
                            // whose selected odd is not Active. For example, with events [A, B],
                            // an Active odd on A and a "Suspended" odd on B, index goes from 0 to
                            // 1, then B sets the flag and the loop ends.
                            if (!events.isEmpty()) {
                                val length = events.size
                                var index = 0
                                while (true) {
                                    if (index < length) {
                                        val event = events[index]
                                        // The selected outcome for this event comes from the
                                        // coupon data entry whose eventId matches the event id.
                                        val couponData: IddaaCouponData? = eventData.couponData.firstOrNull { it.eventId == event.id }
                                        // Only the first market's odds are searched, and first()
                                        // needs every event to have at least one market. With no
                                        // matching coupon data, or no odd with that outcomeNo, the
                                        // state is null, which is not "Active", so the event
                                        // counts as inactive.
                                        if (event.markets.first().odds.firstOrNull { couponData != null && it.outcomeNo == couponData.outcomeNo }?.state == "Active") {
                                            index++
                                        } else {
                                            hasInactiveOdd = true
                                            break
                                        }
                                    } else {
                                        break
                                    }
                                }
                            }
                            // Runs whether or not an inactive odd was found, and also when events
                            // is empty.
                            betView.updateEventNames(events, eventData)
                            val listener = betView.eventListener
                            // For a saved coupon, inactive odds still lead to the plain play-again
                            // callback.
                            if (hasInactiveOdd && !betView.savedCoupon) {
                                if (listener != null) {
                                    listener.onPlayAgainWithInactiveEvents(couponDetail)
                                }
                            } else {
                                listener?.onPlayAgain(couponDetail)
                            }
                        }
                    }
                }
            }
        }
    }
}
