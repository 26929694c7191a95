/*
 * EventDetailObserver is a single function object that serves as an observer for several
 * event-detail streams, and its caseIndex decides how each emitted value is cast and handled. Case
 * 1 takes the event detail result. It stores the event, binds the toolbar and posts an
 * EventDetailViewState. It also sends the response, logs analytics and can schedule a delayed view
 * refresh. Case 0 renders such a view state by setting up the tracker tabs, the live stream web
 * view, the header scroll behaviour and the duel web view. Case 2 picks the child fragment for the
 * bottom frame, and the remaining cases re-observe, flag live stream availability or show an alert
 * result.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.extensions.loadUrl
import utils.setupTabLayout
import app.webclient.PageWebViewClient

/**
 * caseIndex is fixed at construction, and a value of the wrong type for that case fails at its
 * cast with a ClassCastException.
 */
class EventDetailObserver(val fragment: EventDetailFragment, val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex){
            0 -> {
                // From here on p1 is smart-cast to EventDetailViewState, and a null or different
                // value throws at this cast.
                p1 as EventDetailViewState
                // The tab view and tracker layout appear only with hasLmt, while the header
                // divider shows only when there is no tracker.
                fragment.binding.tabView.isVisible = p1.hasLmt
                fragment.binding.liveTrackerLayout.isVisible = p1.hasLmt
                fragment.binding.eventHeader.setVisibilityOfDivider(!p1.hasLmt)

                if (p1.hasLmt) {
                    fragment.setupPrivacyBanner()
                    fragment.viewModel.currentEvent()?.let { match ->
                        val tabLayout = fragment.binding.tabView.binding.tabLayout
                        // The live stream tab sits at index 2
                        if (match.canWatchLive && !CommonHelpers.isEventOver(match)) {
                            // Adding only when nothing sits at index 2 keeps repeated emissions
                            // from adding a second live tab.
                            if (tabLayout.getTabAt(2) == null) {
                                val tab = tabLayout.newTab()
                                tab.text = tabLayout.context.getString(2131952507)
                                tabLayout.addTab(tab)
                            }
                        } else {
                            // Removes whatever tab is at index 2 once live watching is not
                            // possible or the event is over.
                            tabLayout.getTabAt(2)?.let { tabLayout.removeTab(it) }
                        }
                        // The first tab reads as a summary for finished events and as event
                        // details otherwise.
                        if (CommonHelpers.isEventOver(match)) {
                            fragment.binding.tabView.setTabText(
                                fragment.getString(R.string.summary_title)
                            )
                        } else {
                            fragment.binding.tabView.setTabText(
                                fragment.getString(R.string.event_details_id)
                            )
                        }
                        setupTabLayout(fragment.binding.tabView.binding.tabLayout)
                        // Finished events are switched to the first tab.
                        if (CommonHelpers.isEventOver(match)) {
                            fragment.binding.tabView.setPosition(0)
                        }
                    }
                    // The live stream web view is reconfigured on every hasLmt emission, and
                    // reloadWebView runs only after all settings are applied.
                    fragment.binding.liveStreamWebView.webViewClient = PageWebViewClient(
                        fragment,
                        fragment.binding.liveStreamWebView,
                        2
                    )

                    // The chrome client is set only when mainActivity is non-null, and otherwise
                    // the web view keeps whatever client it already had.
                    fragment.mainActivity?.let {
                        fragment.binding.liveStreamWebView.webChromeClient = fragment.LiveStreamChromeClient(it)
                    }
                    fragment.binding.liveStreamWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                    fragment.binding.liveStreamWebView.settings.javaScriptEnabled = true
                    fragment.binding.liveStreamWebView.settings.domStorageEnabled = true
                    fragment.binding.liveStreamWebView.settings.blockNetworkImage = false
                    fragment.binding.liveStreamWebView.settings.pluginState =
                        WebSettings.PluginState.ON
                    fragment.reloadWebView()

                    // With a tracker the header scrolls away with content. The cast throws if the
                    // header's params are not AppBarLayout.LayoutParams, and reassigning the
                    // params applies the new flags.
                    val params = fragment.binding.eventHeader.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    fragment.binding.eventHeader.layoutParams = params
                }else{
                    // Without a tracker the header stays pinned.
                    val params = fragment.binding.eventHeader.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    fragment.binding.eventHeader.layoutParams = params
                }

                fragment.binding.duelLayout.isVisible = p1.duelWebViewVisibility


                if (p1.duelWebViewVisibility) {
                    fragment.binding.duelWebView.settings.javaScriptEnabled = true
                    // The eventId is formatted into the DUEL_EVENT_DETAILS template with
                    // String.format.
                    loadUrl(fragment.binding.duelWebView, java.lang.String.format(BuildConfig.DUEL_EVENT_DETAILS, fragment.eventId))

                    // Page JavaScript can reach JsClickBridge through the global name "Android".
                    fragment.binding.duelWebView.addJavascriptInterface(
                        JsClickBridge(fragment.navigationManager),
                        "Android")
                }
            }
            1->{
                // This is an unchecked cast, so a null resource is allowed and is handled by the
                // checks below.
                val resource = p1 as Resource<EventDetailResponse>?
                if (CommonHelpers.isSuccessWithData(resource)) {
                    // isFeatured is false when there is no data or no event.
                    val isFeatured = resource?.data?.event?.let { CommonHelpers.isLiveMatch(it) } ?: false

                    // The event is stored before bindEventToolbar and currentEvent() run below.
                    fragment.viewModel.event = resource?.data?.event
                    // The header: teams, start, league and its buttons.
                    resource?.data?.let { bindEventToolbar(fragment, it) }
                    val match = fragment.viewModel.currentEvent()
                    val isOver = match?.let { CommonHelpers.isEventOver(it) } ?: false
                    // All three must hold: a featured, finished or CommonHelpers.hasStarted event, a betRadarId, and
                    // one of the four sports. A finished tennis match with no betRadarId gets no
                    // tracker.
                    val hasLmt = (isFeatured || isOver || (match?.let { CommonHelpers.hasStarted(it) } ?: false))
                            && match?.betRadarId != null
                            && listOf(BulletinEventType.football,
                                BulletinEventType.basketball,
                                BulletinEventType.volleyball,
                                BulletinEventType.tennis).contains(match.eventTypeName)
                    // postValue hands the state to the main thread asynchronously, and if a newer
                    // value is posted before dispatch, only the newer value reaches observers.
                    fragment.viewModel.viewState.postValue(
                        EventDetailViewState(
                            hasLmt,
                            match != null && CommonHelpers.isEventType(match, BulletinEventType.duel)
                        )
                    )

                    val eventDetail = fragment.viewModel.eventDetailResult
                    val res = eventDetail.value?.data?.event
                    // The live result is used only when it has an event with eventTypeId not -1
                    // and mbc equal to -1. Otherwise the cached data is used, and failing that a
                    // response with a blank BulletinItem and -1. For example, eventTypeId 1 with
                    // mbc 0 falls back to the cache.
                    val data = if (
                        eventDetail.value?.data != null && res != null && res.eventTypeId != -1 && res.mbc == -1
                    ) {
                        eventDetail.value?.data!!
                    } else {
                        fragment.viewModel.eventDetailCache.value?.data ?: EventDetailResponse(
                            BulletinItem(),-1, emptyMap(), emptyMap(), emptyMap()
                        )
                    }
                    // Tied to the view's lifecycle scope, so the send is cancelled if the view is
                    // destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main
                    ){
                        fragment.sendEventResponse(data)
                    }
                    (fragment.mainActivity?.applicationContext as? ObleliaApplication)?.logAnalyticsEvent(data.analyticsEvent(fragment.shortCode, fragment.itemListName), if(fragment.fromDeepLink) "view_item" else "select_item")
                    // A deep-link open logs only view_item. Any other open logs select_item and
                    // then view_item with the same payload.
                    if(!fragment.fromDeepLink) (fragment.mainActivity?.applicationContext as? ObleliaApplication)?.logAnalyticsEvent(
                        data.analyticsEvent(fragment.shortCode, fragment.itemListName), "view_item"
                    )

                    // Cancelling the previous job keeps at most one pending refresh, and the new
                    // job runs delayedRefresh, which waits 200 ms and then calls initViews.
                    if (isFeatured) {
                        fragment.eventJob?.cancel()
                        fragment.eventJob = fragment.viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.Default
                        ) {
                            fragment.delayedRefresh()
                        }
                    }
                } else if (resource != null && resource.status == Status.ERROR) {
                    // Only an ERROR status shows the dialog, while a null resource or any other
                    // status does nothing.
                    fragment.showPrivacyDialog()
                }
            }
            2 -> {
                val resource = p1 as Resource<EventDetailResponse>?
                if (CommonHelpers.isSuccessWithData(resource)) {
                    // The !! throws if the result holds no event at this point.
                    val event = fragment.viewModel.eventDetailResult.value?.data?.event!!
                    // Upcoming and live events get EventDetailFragment2, while all other events
                    // get the content fragment. For example, a started, non-live event that is not
                    // over takes the else branch, which hides loading.
                    val bottomFragment =
                        if (!CommonHelpers.isEventOver(event) && (!CommonHelpers.hasStarted(event) || event.isLiveEvent)) {
                            EventDetailFragment2()
                        } else {
                            fragment.hideLoading()
                            // Missing values default to gameId -1, eventDate 0 and eventTypeId 1.
                            // The two flags are true when the author coupon or comment count is
                            // above zero.
                            val gameId =
                                fragment.viewModel.gameId.value ?: -1
                            val analytics = fragment.viewModel.eventDetailResult.value?.data?.event
                            EventDetailsContentFragment.newInstance(
                                gameId,
                                analytics?.eventDate ?: 0L,
                                analytics?.name.orEmpty(),
                                analytics?.eventTypeId ?: 1,
                                analytics?.homeTeamName.orEmpty(),
                                analytics?.awayTeamName.orEmpty(),
                                analytics?.leagueName.orEmpty(),
                                analytics?.countryName.orEmpty(),
                                false,
                                (analytics?.authorCouponCount ?: 0) > 0,
                                (analytics?.authorCommentCount ?: 0) > 0
                            )
                    }
                    fragment.binding.eventDetailFrame.isVisible = true
                    // The tag is the class's simple name, so at most one child of each class is
                    // added, and an instance built on a repeat emission is simply dropped.
                    if (fragment.childFragmentManager.findFragmentByTag(bottomFragment.javaClass.simpleName) == null && !bottomFragment.isAdded) {
                        fragment.childFragmentManager.commit {

                            add(R.id.event_detail_frame, bottomFragment, bottomFragment.javaClass.simpleName)

                        }
                    }
                } else if (resource != null && resource.status == Status.ERROR) {
                    fragment.showPrivacyDialog()
                }
            }
            3 -> {
                // Cases 3 and 4 both just re-run observeEvents, so the value itself is ignored.
                fragment.observeEvents()
            }
            4 -> {
                fragment.observeEvents()
            }
            5 -> {
                // liveStreamAvailable is only ever set to true here, on success with data and a
                // current event with a live stream code, and is never cleared.
                if (CommonHelpers.isSuccessWithData(p1 as Resource<*>?)) {
                    if (fragment.viewModel.currentEvent() != null && fragment.viewModel.currentEvent()?.liveStreamServiceEventCode != null){
                        fragment.viewModel.liveStreamAvailable.value = true
                    }
                }
            }
            else -> {
                // For any other caseIndex p1 must be a non-null Resource, and a null value throws
                // here.
                p1 as Resource<*>

                when (p1.status) {
                    Status.SUCCESS -> {
                        // On success alertState becomes 2, the alert group is hidden and the web
                        // view is reloaded.
                        fragment.viewModel.alertState = 2
                        fragment.binding.alertGroup.visibility = View.GONE
                        fragment.reloadWebView()
                    }
                    else -> {
                        // A failure without a message changes nothing, and one with a message is
                        // shown only when alertState is already 2.
                        p1.message?.let { message ->
                            if (fragment.viewModel.alertState == 2) {
                                fragment.binding.alertGroup.visibility = View.VISIBLE
                                fragment.binding.alertLayout.setBackgroundColor(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.white)
                                )
                                // These three controls are hidden so the alert shows only the
                                // message text.
                                fragment.binding.checkBoxImg.visibility = View.GONE
                                fragment.binding.doNotShowAgain.visibility = View.GONE
                                fragment.binding.closeTextButton.visibility = View.GONE
                                fragment.binding.alertText.text = message
                            }
                        }
                    }
                }
            }
        }
    }
}
