/*
 * Turns a match tap into analytics and navigation to the event detail screen, with the match id,
 * event type id and tournament flag as input. switchIndex chooses the behaviour and the fragment
 * type the receiver is cast to. Indexes 0 and 1 log a listing-page click and add the detail
 * fragment through the parent PreEventFragment's navigation manager. Index 2 replaces the screen
 * from a LiveWidgetFragment without logging, and any other index posts a DashboardRunnable to the
 * main thread. onEventClick unpacks a BulletinItem into the same invoke call.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import android.os.Handler
import android.os.Looper
import collections.ArrayUtils
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardRunnable
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.LiveWidgetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import app.image.AppUtils
import java.io.Serializable
import kotlin.jvm.functions.Function4
import tabs.navigation.FragmentTransactionType
import strings.Formatter

// Bound reference to a match-click handler; switchIndex picks which receiver type it dispatches to.
class BulletinEventClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Serializable?, Any?> {

    override fun invoke(
        matchId: Any?,
        eventTypeId: Any?,
        third: Any?,
        isQatarWorldCup: Serializable?,
    ): Any {
        // Arguments arrive untyped, so a non-Number id or type id, or a non-Boolean fourth
        // argument, throws ClassCastException before any branch runs.
        val id = (matchId as Number).toInt()
        val eventType = (eventTypeId as Number).toInt()
        val isQWC = isQatarWorldCup as Boolean

        return when (switchIndex) {
            0 -> {
                val eventName = BulletinEventType.getEventType(eventType).eventName
                // The receiver must be a BulletinListFragment whose parent is a PreEventFragment;
                // navigationManager is nullable, so with none the click is still logged and
                // flagged but no screen opens.
                val parent = receiver as BulletinListFragment
                parent.eventClicked = true

                // The category list ends with the view model's analyticsName and the BV marker,
                // and the label separates tournament events from ordinary team matches.
                AnalyticsEvents.sendCustomEvent(
                    parent.requireContext(),
                    ArrayUtils.listOf(arrayOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        parent.bulletinViewModel.analyticsName,
                        AnalyticsLabel.CATEGORY_BV,
                    )),
                    AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                    if (isQWC) AnalyticsLabel.LABEL_QATAR_WORLD_CUP else AnalyticsLabel.LABEL_TEAMS_AREA,
                )

                (parent.parentFragment as PreEventFragment).navigationManager?.navigate(
                    EventDetailFragmentBuilder.createEventDetailFragment(id, 10, null, Formatter.concat("Bulten | ", eventName)),
                    FragmentTransactionType.Add,
                )
                Unit
            }

            1 -> {
                val eventName = BulletinEventType.getEventType(eventType).eventName
                val parent = receiver as LiveBulletinFragment
                val tag = LiveBulletinFragment.StaticTag

                // Same event as branch 0, except the listing name comes from the adapter and the
                // last category is the LV marker; the detail title is built with joinNames rather
                // than a fixed prefix.
                AnalyticsEvents.sendCustomEvent(
                    parent.requireContext(),
                    ArrayUtils.listOf(arrayOf(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        parent.eventAdapter.analyticsName,
                        AnalyticsLabel.CATEGORY_LV,
                    )),
                    AnalyticsLabel.EVENT_CLICKED_MATCH_LINE,
                    if (isQWC) AnalyticsLabel.LABEL_QATAR_WORLD_CUP else AnalyticsLabel.LABEL_TEAMS_AREA,
                )

                (parent.parentFragment as PreEventFragment).navigationManager?.navigate(
                    EventDetailFragmentBuilder.createEventDetailFragment(id, 10, null, AppUtils.joinNames(arrayOf(ItemListName.PRE_MATCH, eventName))),
                    FragmentTransactionType.Add,
                )
                Unit
            }

            2 -> {
                val eventName = BulletinEventType.getEventType(eventType).eventName
                val parent = receiver as LiveWidgetFragment

                // This branch sends no analytics, and the detail fragment replaces the current one
                // instead of being added, with a fixed title and a four-part name path.
                parent.navigationManager?.navigate(
                    EventDetailFragmentBuilder.createEventDetailFragment(id, 8, "Canlı Widget", AppUtils.joinNames(arrayOf(
                        ItemListName.DASHBOARD,
                        ItemListName.DASHBOARD_LIVE_WIDGET,
                        ItemListName.PRE_MATCH,
                        eventName,
                    ))),
                    FragmentTransactionType.Replace,
                )
                Unit
            }

            else -> {
                val eventName = BulletinEventType.getEventType(eventType).eventName
                val parent = receiver as DashboardFragment

                // Navigation is deferred to a later main-looper pass through DashboardRunnable
                // instead of running inline, so it happens after the current click handling
                // returns.
                Handler(Looper.getMainLooper()).post(
                    DashboardRunnable(
                        parent, id, 4,
                        AppUtils.joinNames(arrayOf(ItemListName.LIVE_RESULTS, eventName)),
                    )
                )
                Unit
            }
        }
    }

    /** A dashboard row's tap: its event opens (Show) or its match tracking (Dev). */
    fun onEventClick(item: com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem, reference: Any?) =
        invoke(item.id, item.eventTypeId, reference, item.isTournamentEvent)
}
