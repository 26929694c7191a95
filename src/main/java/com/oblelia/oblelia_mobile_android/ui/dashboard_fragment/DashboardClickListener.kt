/*
 * Routes taps from several dashboard views through one View.OnClickListener, with the behaviour
 * fixed by the integer action given at construction. Each action works on the owning
 * DashboardFragment. Most actions send a homepage analytics event and then navigate through the
 * fragment's navigationManager or the MainActivity. Others only pass the tap on to a shortcut icon
 * with performClick, so that icon's own listener does the work. Action 3 reads the selected tab,
 * the adapters and the view model to choose what the show-all button opens. Any action outside 0
 * to 10 falls back to clicking the first shortcut icon.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import analytics.sendCustomEvent
import android.view.View
import app.campaign.CampaignsFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.favorite.search.LiveResultsFragment
import tabs.navigation.FragmentTransactionType
import app.belrabex.BelrabexTabsFragment

/**
 * onClick reads the fragment's context, binding, adapters and view model without checks, so a
 * click must arrive while the fragment is attached; requireContext and requireActivity throw
 * otherwise.
 */
internal class DashboardClickListener(
    private val fragment: DashboardFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Actions 1, 5, 7, 9 and the else branch only call performClick on an icon, so the real
        // behaviour for those buttons is whatever listener is set on that icon.
        when (action) {
            // Logs the Spor Toto click, then replaces the screen with the Belrabex tabs. If
            // navigationManager is null, only the analytics event is sent.
            0 -> with(fragment) {
                sendCustomEvent(
                    requireContext(),
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_SPOR_TOTO
                )
                navigationManager?.navigate(BelrabexTabsFragment(), FragmentTransactionType.Replace)
            }
            1 -> {
                with(fragment) {
                    with(binding) {
                        arrowImage.performClick()
                    }
                }
            }

            2 -> {
                // The football entry is fixed here, and its eventTypeId and slug choose which
                // bulletin opens.
                val bulletinEvent = BulletinEventType.football

                with(fragment) {
                    // Opens the football bulletin in the main activity
                    com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinTypeOpener.openBulletin(
                        bulletinEvent.eventTypeId,
                        requireActivity() as MainActivity,
                        bulletinEvent.slug
                    )
                }
            }

            3 -> {
                with(fragment) {
                    // Positions 0, 1 and 2 send the live, popular and soon show-all analytics
                    // actions; any other position falls through and does nothing.
                    val selectedTabPosition =
                        binding.tabLayout.selectedTabPosition

                    when (selectedTabPosition) {
                        0 -> {
                            // With an empty adapter the id becomes -1. If eventTypes is null or
                            // holds no type with that id, the return leaves onClick with nothing
                            // logged or opened.
                            val eventId =
                                liveEventsAdapter.items.firstOrNull()?.eventTypeId ?: -1
                            val eventType = dashboardViewModel.eventTypes.value
                                ?.firstOrNull { it.id == eventId } ?: return
                            sendCustomEvent(
                                requireContext(),
                                arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                                AnalyticsLabel.ACTION_CLICKED_SHOW_ALL_MATCH_LIVE,
                                eventType.name
                            )
                            openDeepLink(
                                url = eventType.url,
                                shouldGoToAll = true
                            )
                        }

                        1 -> {
                            val eventId =
                                eventsAdapter.items.firstOrNull()?.eventTypeId ?: -1
                            // Unlike the live tab, this looks the type up in eventTypeResponse and
                            // matches on eventSgId rather than id; a null response or no match
                            // returns early.
                            val eventType = dashboardViewModel.eventTypeResponse.value
                                ?.data?.eventTypes
                                ?.firstOrNull { it.eventSgId == eventId } ?: return
                            sendCustomEvent(
                                requireContext(),
                                arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                                AnalyticsLabel.ACTION_CLICKED_SHOW_ALL_MATCH_POPULAR,
                                eventType.name
                            )
                            // The analytics label comes from the first popular item, but the tab
                            // that opens is chosen by the fragment's selectedTypeId.
                            openMostPlayedTab(eventId = selectedTypeId.toString())
                        }

                        2 -> {
                            val eventId =
                                eventsAdapter.items.firstOrNull()?.eventTypeId ?: -1
                            val eventType = dashboardViewModel.eventTypeResponse.value
                                ?.data?.eventTypes
                                ?.firstOrNull { it.eventSgId == eventId } ?: return
                            sendCustomEvent(
                                requireContext(),
                                arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                                AnalyticsLabel.ACTION_CLICKED_SHOW_ALL_MATCH_SOON,
                                eventType.name
                            )
                            // shouldGoToAll is false here and true for the live tab; openDeepLink
                            // decides what that flag changes.
                            openDeepLink(url = eventType.url, shouldGoToAll = false)
                        }
                    }
                }
            }
            // The cast throws if activity is null or is not a MainActivity, and this happens after
            // the analytics event has been sent.
            4 -> with(fragment) {
                sendCustomEvent(
                    requireContext(),
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_BEST
                )
                (activity as MainActivity).navigateHomeDelayed()
            }

            5 -> with(fragment) {
                with(binding) {
                    headerImage.performClick()
                }
            }

            6 -> {
                // Passes null as the event id, unlike the popular-tab branch of action 3, which
                // passes selectedTypeId.
                fragment.openMostPlayedTab(null)
            }
            7 -> {
                fragment.run { binding.iconTwo.performClick() }
            }
            // The bottom navigation is hidden before navigating, and it stays hidden even when
            // navigationManager is null and no screen opens.
            8 -> with(fragment) {
                sendCustomEvent(
                    requireContext(),
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_CAMPAIGNS
                )
                (activity as MainActivity).isBottomNavVisible = false
                navigationManager?.navigate(CampaignsFragment(), FragmentTransactionType.Replace)
            }
            9 ->
                with(fragment) {
                    binding.coverImage.performClick()
                }
            // Same pattern as action 0: the event is always sent, and the screen changes to
            // LiveResultsFragment only when navigationManager is set.
            10 -> {
                fragment.run {
                    sendCustomEvent(
                        requireContext(),
                        arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_LIVE_RESULTS
                    )
                    navigationManager?.navigate(LiveResultsFragment(), FragmentTransactionType.Replace)
                }
            }
            else -> with(fragment.binding) { iconOne.performClick() }
        }
    }
}

// The shortcut labels forward their taps to the shortcut icons of the dashboard layout.
private val app.binding.DashboardBinding.iconOne get() = ivFirstShortcut
/**
 * iconTwo is the target of action 7 and iconOne of the else branch; changing an alias here changes
 * the target of every action that clicks it.
 */
private val app.binding.DashboardBinding.iconTwo get() = ivSecondShortcut
/**
 * arrowImage is clicked by action 1.
 */
private val app.binding.DashboardBinding.arrowImage get() = ivThirdShortcut
/**
 * headerImage is clicked by action 5.
 */
private val app.binding.DashboardBinding.headerImage get() = ivFourthShortcut
/**
 * coverImage is clicked by action 9.
 */
private val app.binding.DashboardBinding.coverImage get() = ivFifthShortcut
