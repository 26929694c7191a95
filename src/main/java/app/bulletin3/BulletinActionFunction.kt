/*
 * Routes one three-argument callback to one of three actions, chosen by kind: releasing a lock,
 * applying a posted social comment, or handling an odd toggle in the popular bets list. The
 * constructor fixes kind, owner and payload once. invoke then casts owner, payload and the three
 * untyped arguments to the types that branch expects, so a mismatched caller fails with
 * ClassCastException. The odd-toggle branch runs in a fixed order: it flips matching odds in the
 * list, renames the selected event's first market from the response's market data, then reports
 * analytics and updates the JalveDor selection through the fragment's view model.
 */
package app.bulletin3

import app.analytics.AnalyticsEvents
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.social_fragment.ErrorMessageAction
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets.PopularBetsResponse
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import kotlinx.coroutines.launch

class BulletinActionFunction(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            // Cancellation: clear the lock state and release it
            0 -> {
                payload as PendingLock
                val lock = owner as BulletinSortDialogFactory
                // The state is set to null before release is called, so release(null) runs with
                // the field already cleared.
                BulletinSortDialogFactory.stateUpdater.set(lock, null)
                lock.release(null)
            }
            // Result of posting a comment on a social feed entry
            1 -> {
                val socialComment = p1 as SocialComment?
                val message = p2 as String?
                val eventId = p3 as String?
                val fragment = owner as BaseSocialFeedFragment<*>
                // The login check comes first, so a logged-out user gets the login sheet even when
                // a comment came back. A null comment while logged in is treated as a failure, and
                // its message is shown by launching ErrorMessageAction in the fragment's lifecycle
                // scope.
                if (!fragment.isLoggedIn) {
                    (fragment.activity as MainActivity).showLoginSheet()
                } else if (socialComment != null) {
                    // The feed is changed in place: commented is set, the comment appended and the
                    // pagination total increased, then the adapter is notified with the update
                    // tag. If comments or its list is null, the append and count steps are
                    // skipped, but the flag and the notification still happen.
                    val feed = payload as SocialFeed
                    feed.commented = true
                    feed.comments?.list?.add(socialComment)
                    feed.comments?.pagination?.increaseTotalCount()
                    fragment.feedAdapter.notifyFeedUpdated(feed, "update_social_feed_comment")
                } else {
                    fragment.lifecycleScope.launch(block = ErrorMessageAction(null, fragment, message))
                }
            }
            // Odd selection changed in the popular bets list
            else -> {
                // Any kind other than 0 and 1 lands here: p1 is the list, p2 the tapped event and
                // p3 whether its odd is now selected.
                val eventList = p1 as List<BulletinItem>
                val selectedEvent = p2 as BulletinItem
                val isOddSelected = p3 as Boolean
                val eventsSize = eventList.size
                val fragment = owner as PopularBetsFragment
                var i = 0
                // The same index i reads eventList and fragment.items, so fragment.items must have
                // at least eventsSize entries. The id is matched against fragment.items, but the
                // odd that gets toggled comes from eventList.
                while (i < eventsSize) {
                    if (selectedEvent.id == fragment.items[i].id) {
                        // An odd is flipped only when the event id, the first market's marketId
                        // and the first odd's outComeNo all match. For example, the same event
                        // with a different first market leaves the list unchanged.
                        if (selectedEvent.marketList.firstOrNull()?.marketId ==
                            eventList[i].marketList.firstOrNull()?.marketId
                        ) {
                            if (selectedEvent.marketList.firstOrNull()?.odds?.firstOrNull()?.outComeNo ==
                                eventList[i].marketList.firstOrNull()?.odds?.firstOrNull()?.outComeNo
                            ) {
                                // isSelected is inverted rather than set to isOddSelected, so two
                                // calls for the same odd restore its original state.
                                val oddToReset = eventList[i].marketList.first().odds.first()
                                oddToReset.isSelected = !oddToReset.isSelected
                            }
                        }
                    }
                    i++
                }

                val firstMarket = if (selectedEvent.marketList.isNotEmpty()) {
                    selectedEvent.marketList[0]
                } else {
                    null
                }
                if (firstMarket != null) {
                    // Market data is keyed by marketType as a string, so marketType 7 looks up
                    // "7". A missing key leaves the market name unchanged.
                    val marketData = (payload as PopularBetsResponse).marketData[firstMarket.marketType.toString()]
                    if (marketData != null) {
                        firstMarket.name = marketData.name
                        // With specialOddsValue "2.5" and a template "Total {0}", the name becomes
                        // "Total 2.5". The replace ignores case, and without a special value the
                        // template is used as is.
                        firstMarket.specialOddsValue?.let {
                            firstMarket.name = marketData.name.replace("{0}", it, true)
                        }
                    }
                }

                // Analytics and the JalveDor update both need a first market with a first odd;
                // without them the selection change is not reported.
                val market = selectedEvent.marketList.firstOrNull()
                if (market != null) {
                    val odd = market.odds.firstOrNull()
                    if (odd != null) {
                        // This marketId carries the event id, not market.marketId.
                        val marketId = selectedEvent.id.toString()
                        val categoryName = AnalyticsEvents.joinWithSeparator(
                            arrayListOf(
                                AnalyticsLabel.LABEL_BULTEN.title,
                                selectedEvent.eventTypeName.eventName
                            )
                        )
                        val eventName = "${selectedEvent.homeTeamName} - ${selectedEvent.awayTeamName}"
                        val variant = AppUtils.formatLeagueTitle(selectedEvent.countryName, selectedEvent.leagueName)
                        val label = "${market.name} ${odd.name} ${odd.outcome}"

                        val eventTime = TimeUtils.formatEventDate(fragment.requireContext(), selectedEvent.eventDate)
                        val score = AnalyticsEvents.describeScore(selectedEvent.liveScore?.score)
                        // Several fields hold data other than what their parameter names say:
                        // homeTeam gets the country and league title, awayTeam the market, odd and
                        // outcome label, marketName the formatted event time, and timeInterval the
                        // score description.
                        val item = EcommerceAnalyticsItem(
                            marketId = marketId,
                            categoryName = categoryName,
                            eventLabel = eventName,
                            homeTeam = variant,
                            awayTeam = label,
                            action = "${odd.outcome}",
                            marketName = eventTime,
                            timeInterval = score
                        )
                        // isOddSelected picks add_to_cart or remove_from_cart, and the same item
                        // is sent in both cases.
                        AnalyticsEvents.sendEcommerceEvent(
                            fragment.requireContext(),
                            if (isOddSelected) "add_to_cart" else "remove_from_cart",
                            item
                        )
                        // The JalveDorEvent is built from the same event, market and odd as the ids
                        // passed here.
                        fragment.bulletinViewModel.updateJalveDor(
                            selectedEvent.id,
                            market.marketId,
                            odd.outComeNo,
                            isOddSelected,
                            RemovedByView.MostPlayedEventList,
                            CommonHelpers.createJalveDorEvent(
                                fragment.requireContext(),
                                selectedEvent,
                                odd,
                                market,
                                RemovedByView.MostPlayedEventList
                            )
                        )
                    }
                }
            }
        }
    }
}
