package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvents
import app.fetch.WorldCupFragment
import app.fragments.LiveStreamBulletinFragment
import app.games.GamesOfChanceFragment
import app.social.ItemComparator
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.ShowAuthorsTabAction
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import common.EventFactory
import common.MessageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livechat.LiveChatUser
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

/**
 * One callback type serves many observers and click handlers, and `kind` selects the branch. Each
 * kind expects its own argument type, and the unchecked casts throw ClassCastException if an
 * observer is wired to the wrong kind. Kinds 0 to 16 have their own branches, and any other value
 * is handled as the third bulletin tab.
 */
class DashboardLambda(
    @JvmField val fragment: DashboardFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val resource = arg as Resource<List<BannerResponse>>
                val banners = resource.data
                if (resource.status == Status.SUCCESS && banners != null) {
                    fragment.lifecycleScope.c(BannerSuccessAction(fragment, null))
                    // An empty list still runs the steps below, so no indicators are built and the
                    // adapter is cleared to zero items, with the container hidden.
                    if (banners.isEmpty()) {
                        fragment.binding.bannerContainer.visibility = View.GONE
                    } else if (banners.size == 1) {
                        // With one banner the pager keeps showing, but the indicator row is hidden
                        // because a single dot carries no position.
                        fragment.binding.bannerIndicatorLayout.visibility = View.GONE
                    }
                    val indicators = fragment.indicatorViews
                    // Removing the list from itself empties it but keeps the same list instance
                    // that the fragment holds, so later reads of indicatorViews see the rebuilt
                    // dots.
                    indicators.removeAll(indicators)
                    fragment.binding.bannerIndicatorLayout.removeAllViews()
                    banners.forEachIndexed { index, _ ->
                        val indicator = ImageView(fragment.context)
                        indicators.add(indicator)
                        indicator.setImageResource(2131231530)
                        // The first dot gets no left margin, so the spacing appears only between
                        // dots and the row does not start indented.
                        if (index != 0) {
                            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(fragment.resources.getDimension(2131165857).toInt(), 0, 0, 0)
                            indicator.layoutParams = params
                        }
                        fragment.binding.bannerIndicatorLayout.addView(indicators[index])
                        // the first indicator is shown as the active one
                        indicators[0].setImageResource(2131231529)
                    }
                    val bannerList = ArrayList<BannerResponse>()
                    bannerList.clear()
                    bannerList.addAll(banners)
                    // An extra item derived from the whole list is appended only when there are at
                    // least two banners. For example, 3 banners give the adapter 4 items, while a
                    // single banner is bound as 1 item with no extra.
                    if (banners.isNotEmpty() && banners.size > 1) {
                        bannerList.add(banners.first())
                    }
                    val bannerAdapter = fragment.bannerAdapter
                    // The adapter's own list is replaced in place, then the adapter is set again
                    // on the pager below so the pager rebinds to the new items.
                    bannerAdapter.banners.clear()
                    bannerAdapter.banners.addAll(bannerList)
                    fragment.binding.bannerViewPager.adapter = fragment.bannerAdapter
                    fragment.onBannersBound()
                } else if (resource.status == Status.ERROR) {
                    fragment.lifecycleScope.c(BannerErrorAction(fragment, null))
                } else if (resource.status == Status.LOADING) {
                    fragment.showLoading()
                }
            }
            // A removal must clear the odd in every list that shows the event. The banner is
            // always refreshed, while the live and pre-match lists are skipped when
            // onRemovedByView names them as the source of the removal.
            1 -> {
                val removedEvents = arg as List<RemovedEventFromJalveDor>?
                if (removedEvents != null && removedEvents.isNotEmpty()) {
                    for (removed in removedEvents) {
                        val bannerIndex = fragment.findBannerIndex(removed.eventId)
                        // A value of -1 means the event is not shown in that list, and the list is
                        // left untouched.
                        if (bannerIndex != -1) {
                            val bannerAdapter = fragment.bannerAdapter
                            val selectedEvents = fragment.eventViewModel.selectedEvents.value ?: emptyList()
                            val banners = bannerAdapter.banners
                            banners[bannerIndex].eventMarket.odds.values.sortedWith(ItemComparator(7))
                            for (odd in banners[bannerIndex].eventMarket.odds.values) {
                                odd.isSelected = false
                            }
                            // If the event is still in the bet slip, its remaining selection is
                            // re-applied to the banner. Otherwise the market's detail flag is
                            // reset so the banner shows no selection.
                            val matchingEvent = selectedEvents.firstOrNull { event ->
                                val bannerEvent = banners[bannerIndex].event
                                bannerEvent != null && event.eventId == bannerEvent.id
                            }
                            if (matchingEvent != null) {
                                bannerAdapter.selectJalveDorEvent(bannerIndex, matchingEvent)
                            } else {
                                banners[bannerIndex].eventMarket.selectedDetail = false
                            }
                            bannerAdapter.j(bannerIndex)
                        }
                        if (removed.onRemovedByView != RemovedByView.LiveMatchDashboard) {
                            fragment.bulletinViewModel.bulletinData.value?.data?.events?.let { events ->
                                AppUtils.rebuildSelectedItems(fragment.eventViewModel.selectedEvents.value, events)
                            }
                            // This lookup runs after rebuildSelectedItems, so it reads the bet
                            // slip entry for this event as it stands after the removal.
                            val jalveDorEvent = fragment.eventViewModel.selectedEvents.value
                                ?.firstOrNull { it.eventId == removed.eventId }
                            val liveIndex = fragment.findBulletinIndex(removed.eventId, true)
                            if (liveIndex != -1) {
                                val liveAdapter = fragment.liveBulletinAdapter
                                val items = liveAdapter.events
                                for (market in items[liveIndex].marketList) {
                                    for (odd in market.odds) {
                                        odd.isSelected = false
                                    }
                                }
                                for (odd in items[liveIndex].odds) {
                                    odd.isSelected = false
                                }
                                // Every odd of the item is cleared first. The odds still in the
                                // bet slip for this event are then marked again, so only those
                                // stay selected.
                                items[liveIndex].hasSelectedOdd = false
                                if (jalveDorEvent != null) {
                                    val eventList = EventFactory.toEventList(jalveDorEvent)
                                    val item = items[liveIndex]
                                    AppUtils.markSelectedOdds(eventList, item)
                                    // The item is written back at the same index before the
                                    // adapter is notified for that single position.
                                    items[liveIndex] = item
                                }
                                liveAdapter.j(liveIndex)
                            }
                        }
                        if (removed.onRemovedByView != RemovedByView.PreMatchDashboard) {
                            val jalveDorEvent = fragment.eventViewModel.selectedEvents.value
                                ?.firstOrNull { it.eventId == removed.eventId }
                            val preMatchIndex = fragment.findBulletinIndex(removed.eventId, false)
                            if (preMatchIndex != -1) {
                                val preMatchAdapter = fragment.preMatchBulletinAdapter
                                val items = preMatchAdapter.events
                                for (market in items[preMatchIndex].marketList) {
                                    for (odd in market.odds) {
                                        odd.isSelected = false
                                    }
                                }
                                for (odd in items[preMatchIndex].odds) {
                                    odd.isSelected = false
                                }
                                items[preMatchIndex].hasSelectedOdd = false
                                if (jalveDorEvent != null) {
                                    val eventList = EventFactory.toEventList(jalveDorEvent)
                                    val item = items[preMatchIndex]
                                    AppUtils.markSelectedOdds(eventList, item)
                                    items[preMatchIndex] = item
                                }
                                preMatchAdapter.j(preMatchIndex)
                            }
                        }
                    }
                }
            }
            // Newly added bet slip entries are marked in each list that shows the event, except
            // the one named by currentView.
            2 -> {
                val jalveDorEvents = arg as List<JalveDorEvent>?
                if (!jalveDorEvents.isNullOrEmpty()) {
                    for (event in jalveDorEvents) {
                        if (event.currentView != RemovedByView.Banner) {
                            val bannerIndex = fragment.findBannerIndex(event.eventId)
                            if (bannerIndex != -1) {
                                val bannerAdapter = fragment.bannerAdapter
                                bannerAdapter.banners[bannerIndex].eventMarket.odds.values.sortedWith(ItemComparator(6))
                                bannerAdapter.selectJalveDorEvent(bannerIndex, event)
                                bannerAdapter.j(bannerIndex)
                            }
                        }
                        if (event.currentView != RemovedByView.LiveMatchDashboard) {
                            val liveIndex = fragment.findBulletinIndex(event.eventId, true)
                            if (liveIndex != -1) {
                                // The live row is always re-marked and redrawn, even when no odd
                                // matches.
                                val item = fragment.liveBulletinAdapter.events[liveIndex]
                                AppUtils.markSelectedOdds(fragment.eventViewModel.selectedEvents.value, item)
                                val liveAdapter = fragment.liveBulletinAdapter
                                liveAdapter.events[liveIndex] = item
                                liveAdapter.j(liveIndex)
                            }
                        }
                        if (event.currentView != RemovedByView.PreMatchDashboard) {
                            val preMatchIndex = fragment.findBulletinIndex(event.eventId, false)
                            if (preMatchIndex != -1) {
                                val item = AppUtils.getItemWithSelectedOdds(
                                    fragment.eventViewModel.selectedEvents.value,
                                    fragment.preMatchBulletinAdapter.events[preMatchIndex]
                                )
                                // The pre-match row is replaced and redrawn only when a marked
                                // item comes back. A null result leaves the row as it was.
                                if (item != null) {
                                    val preMatchAdapter = fragment.preMatchBulletinAdapter
                                    preMatchAdapter.events[preMatchIndex] = item
                                    preMatchAdapter.j(preMatchIndex)
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                val response = arg as UnreadCountListResponse?
                if (response != null) {
                    // A count of zero hides the badge, but the text is still set, so the badge is
                    // correct if it becomes visible later.
                    fragment.binding.campaignBadge.visibility =
                        if (response.campaignCount > 0) View.VISIBLE else View.GONE
                    fragment.binding.campaignCountText.text = response.campaignCount.toString()
                    val popularCountText = fragment.binding.popularCouponsLayout.badgeText as ObleliaTextView
                    popularCountText.visibility = if (response.popularCouponCount > 0) View.VISIBLE else View.GONE
                    popularCountText.text = response.popularCouponCount.toString()
                    val text = fragment.getString(2131952208, response.upcomingLiveEventCount)
                    val spannable = SpannableString(text)
                    // highlight the upcoming live event count inside the message
                    val start = text.indexOf(response.upcomingLiveEventCount.toString())
                    val end = response.upcomingLiveEventCount.toString().length + start
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), 2131099772)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    fragment.binding.upcomingLiveEventsText.text = spannable
                }
            }
            4 -> {
                val eventTypeList = arg as List<EventType>
                // Duplicate types with the same eventSgId are dropped, keeping the first one.
                val eventTypes = eventTypeList.distinctBy { it.eventSgId }.toMutableList()
                // Motor sports are left out of the total but stay in the list passed on. For
                // example, counts 10, 5 (motor) and 3 give a total of 13.
                val totalCount = eventTypes
                    .filter { it.id != BulletinEventType.motor_sports.eventTypeId }
                    .sumOf { it.count }
                // When the fragment has no activity nothing is posted, yet eventTypesLoaded is
                // still set to true below.
                fragment.activity?.runOnUiThread(DashboardRunnable(fragment, totalCount, 0, eventTypes))
                fragment.eventTypesLoaded = true
            }
            5 -> {
                val res = arg as Resource<*>?
                if (res != null && res.status == Status.SUCCESS && res.data != null) {
                    fragment.bulletinViewModel.getDashboardLiveCounts()
                    fragment.bulletinViewModel.getShowcase()
                }
            }
            // When navigationManager is null the tap does nothing.
            6 -> (fragment.navigationManager)?.let {
                val gamesOfChance = GamesOfChanceFragment()
                gamesOfChance.arguments = Bundle().apply {
                    // The redirect key is present but null, so the games screen receives no
                    // redirect target.
                    putString("redirect_url_for_game", null)
                }
                it.navigate(gamesOfChance, FragmentTransactionType.Replace, true)
            }
            7 -> { // Live Stream (Canlı Yayın)
                AnalyticsEvents.sendCustomEvent(
                    fragment.requireContext(),
                    arrayListOf((AnalyticsLabel.CATEGORY_HOMEPAGE)),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_LIVE_STREAM
                )
                (fragment.navigationManager)?.let {
                    it.navigate(LiveStreamBulletinFragment(), FragmentTransactionType.Replace)
                }
            }
            8 -> { // Popular Bets (Popüler Bahisler)
                AnalyticsEvents.sendCustomEvent(
                    fragment.requireContext(),
                    arrayListOf((AnalyticsLabel.CATEGORY_HOMEPAGE)),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_POPULAR_BETS
                )
                (fragment.activity as MainActivity).openSocialCouponsTab()
            }
            9 -> { // Top Authors
                // The cast throws if the fragment is detached or hosted by another activity.
                val activity = fragment.activity as MainActivity
                activity.lifecycleScope.c(ShowAuthorsTabAction(activity, null))
            }
            10 -> { // Live Support (Canlı Destek)
                val vm = fragment.leagueVmLazy.value as LoginViewModel
                val profile = vm.resultMessageView.value?.data
                // Missing first or last names are sent as empty strings. Without a profile the
                // chat is opened with a null user. When the fragment has no context nothing is
                // sent.
                if (profile != null) {
                    val user = LiveChatUser(
                        profile.firstName ?: "",
                        profile.lastName ?: "",
                        profile.number.toString(),
                        profile.email
                    )
                    fragment.context?.let { ctx ->
                        MessageUtils.sendLiveChatUser(ctx, user)
                    }
                }
                else {
                    fragment.context?.let { ctx ->
                        MessageUtils.sendLiveChatUser(ctx, null)
                    }
                }
            }
            11 -> { // Qatar World Cup (Dünya Kupası)
                AnalyticsEvents.sendCustomEvent(
                    fragment.requireContext(),
                    arrayListOf((AnalyticsLabel.CATEGORY_HOMEPAGE)),
                    AnalyticsLabel.CLICKED_BUTTON,
                    AnalyticsLabel.LABEL_QATAR_WORLD_CUP
                )
                (fragment.navigationManager)?.let {
                    it.navigate(WorldCupFragment(), FragmentTransactionType.Replace)
                }
            }
            // This runs whatever click listener is set on overlayImage.
            12 -> fragment.binding.overlayImage.performClick()
            13 -> {
                val intent = Intent(fragment.mainActivity, WebContentActivity::class.java)
                // The web content screen loads the page named by this code.
                intent.putExtra("content.code.key", "sorumlu-oyun")
                fragment.startActivity(intent)
            }
            14 -> fragment.mainActivity.let { activity ->
                val intent = Intent(activity, Web2CaseWebViewActivity::class.java)
                fragment.mainActivity.startActivity(intent)
            }
            15 -> {
                val res = arg as Resource<BulletinResponse>
                // Live bulletin results are applied only while the first tab is selected, and
                // results arriving for another tab are dropped. Status is not checked here.
                if (fragment.binding.tabLayout.selectedTabPosition == 0) {
                    // The empty-state card shows when data or its event list is missing or empty.
                    fragment.binding.cardThree.visibility = if (res.data?.events.isNullOrEmpty()) View.VISIBLE else View.GONE
                    fragment.binding.overlayFrame.visibility = View.GONE
                    res.data?.let { data ->
                        AppUtils.rebuildSelectedItems(fragment.eventViewModel.selectedEvents.value, data.events)
                        // Motor sports events are excluded from the type tabs only. The list given
                        // to initLiveEventsRecyclerView is unchanged.
                        val cleanTypes = data.events.filter {
                            it.eventTypeId != BulletinEventType.motor_sports.eventTypeId
                        }
                        fragment.bindEventTypeTabs(cleanTypes, true)
                    }

                    // The live update task is started only once, on the first load. It runs on
                    // Dispatchers.Default and is scoped to the view lifecycle, so it stops when
                    // the view is destroyed.
                    if (fragment.isFirstLoad) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.Default,
                            block = LiveEventsUpdateTask(fragment, null)
                        )
                    }

                    fragment.initLiveEventsRecyclerView(res)
                    // The flag is cleared after the list is built, so later results do not start a
                    // second update task.
                    fragment.isFirstLoad = false
                }
            }
            16 -> {
                val res = arg as Resource<BulletinResponse>
                val data = res.data
                // Pre-match results are applied only while the second tab is selected.
                if (fragment.binding.tabLayout.selectedTabPosition == 1) {
                    when (res.status) {
                        Status.SUCCESS -> {
                            // A success with null data changes nothing on screen.
                            if (data != null) {
                                fragment.binding.overlayFrame.visibility = View.GONE
                                fragment.binding.secondList.visibility = View.VISIBLE
                                fragment.binding.firstList.visibility = View.VISIBLE
                                AppUtils.rebuildSelectedItems(fragment.eventViewModel.selectedEvents.value, data.events)

                                fragment.binding.cardThree.visibility = if (data.events.isEmpty()) View.VISIBLE else View.GONE

                                AppUtils.fillLeagueDetails(
                                    items = data.events,
                                    eventLeagueData = data.leagueData,
                                    eventLeagueGroupData = data.leagueGroupData,
                                    isLiveBulletin = false
                                )

                                // filtreleri doldur
                                fragment.bindEventTypeTabs(
                                    items = data.events,
                                    isLiveList = false
                                )
                                fragment.initEventsRecyclerView(res)
                            }
                        }
                        // While loading, both lists are hidden behind the overlay until a success
                        // or error arrives.
                        Status.LOADING -> {
                            fragment.binding.overlayFrame.visibility = View.VISIBLE
                            fragment.binding.secondList.visibility = View.GONE
                            fragment.binding.firstList.visibility = View.GONE
                        }
                        Status.ERROR -> {
                            fragment.binding.overlayFrame.visibility = View.GONE
                            fragment.binding.cardThree.visibility = View.VISIBLE
                            res.message
                            Ab.a.a()
                        }
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0 to 16, and it applies only while the
                // third tab is selected.
                val res = arg as Resource<BulletinResponse>
                val data = res.data
                if (fragment.binding.tabLayout.selectedTabPosition == 2) {
                    when (res.status) {
                        Status.SUCCESS -> {
                            if (data != null) {
                                fragment.binding.overlayFrame.visibility = View.GONE
                                fragment.binding.secondList.visibility = View.VISIBLE
                                fragment.binding.firstList.visibility = View.VISIBLE
                                AppUtils.fillLeagueDetails(
                                    items = data.events,
                                    eventLeagueData = data.leagueData,
                                    eventLeagueGroupData = data.leagueGroupData,
                                    isLiveBulletin = false
                                )
                                AppUtils.rebuildSelectedItems(fragment.eventViewModel.selectedEvents.value, data.events)
                                fragment.binding.cardThree.visibility = if (data.events.isEmpty()) View.VISIBLE else View.GONE
                                fragment.bindEventTypeTabs(
                                    items = data.events,
                                    isLiveList = false
                                )
                                fragment.initEventsRecyclerView(res)
                            }
                        }
                        Status.LOADING -> {
                            fragment.binding.overlayFrame.visibility = View.VISIBLE
                            fragment.binding.secondList.visibility = View.GONE
                            fragment.binding.firstList.visibility = View.GONE
                            res.message
                            Ab.a.a()
                        }
                        Status.ERROR -> {
                            fragment.binding.overlayFrame.visibility = View.GONE
                            fragment.binding.cardThree.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
