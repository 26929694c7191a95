/*
 * A bottom sheet lists a bulletin's events, with one tab per event type and, under the selected
 * tab, the events grouped by league through BulletinLeagueAdapter. On view creation it builds the
 * bulletin from fireStoreManager, derives the sorted distinct event types, preselects the tab
 * holding initiallySelectedEventId, and fills the list through refreshLeagueList. Tab changes, row
 * taps and title taps go through onTabSelected, onEventClick and dismissWithTracking, which send
 * analytics only once setEventContext has supplied a label. fireStoreManager and the initial event
 * id must be set before the view is created, since onViewCreated reads both. When shown, the sheet
 * is sized to 82% of the display height and dismisses itself when dragged hidden.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import app.eventdetail.odds.BulletinLeagueAdapter
import app.analytics.AnalyticsEvents
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailTextView
import databinding.EventDetailBinding
import app.extensions.addStateChangedCallback
import app.login.sheet.addStateChangedCallback
import app.bulletin2.BulletinRepository
import app.injection.ScopeMarker

class EventDetailsBottomSheetDialog : BaseBottomSheetFragment<EventDetailBinding>(), ScopeMarker {


    /**
     * Starts with an empty label and an empty map; refreshLeagueList replaces its league map,
     * league list and expanded set on every tab change.
     */
    private val liveStreamAdapter = BulletinLeagueAdapter(AnalyticsLabel.LABEL_EMPTY, linkedMapOf())

    /**
     * Assigned twice: first from the sheet FrameLayout in configureDialogSheet, then from the
     * parent's layout params in setupBottomSheetBehavior.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Lateinit, so onViewCreated throws UninitializedPropertyAccessException if it has not been
     * assigned by then.
     */
    lateinit var fireStoreManager: BulletinRepository

    /**
     * While null, taps still change tabs, dismiss and notify the listener, but no analytics event
     * is sent.
     */
    private var analyticsName: AnalyticsLabel? = null

    /** Selects the live or the prematch category for the analytics events sent from this sheet. */
    private var isLiveEvent = false

    /**
     * Index into eventTypes; refreshLeagueList reads eventTypes at this index, so a bulletin with
     * no events makes that lookup throw IndexOutOfBoundsException.
     */
    private var selectedTabPosition = 0

    /**
     * Stays 0 unless set; it picks the initial tab, the adapter's highlighted row, and the league
     * that is expanded and scrolled to.
     */
    private var initiallySelectedEventId: Int = 0

    /**
     * Invoked last in onEventClick, after dismiss and after any analytics event.
     */
    var onEventClickListener: ((BulletinItem) -> Unit)? = null

    private lateinit var bulletinResponse: BulletinResponse
    /**
     * Distinct event types ordered by eventTypeId; a type's position here is its tab position.
     */
    private var eventTypes: List<BulletinEventType> = emptyList()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EventDetailBinding =
        EventDetailBinding.inflate(inflater, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_event_detail)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Configuration waits for the show callback, when the sheet container can be found in the
        // dialog.
        dialog.setOnShowListener { configureDialogSheet(dialog) }
        return dialog
    }

    private fun setupBottomSheetBehavior(dialog: BottomSheetDialog) {
        // The fragment view's parent is the sheet container, whose CoordinatorLayout params carry
        // the behavior; the cast to View throws if the view is null or detached.
        bottomSheetBehavior = ((view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<*>?
        bottomSheetBehavior?.peekHeight = view?.measuredHeight ?: 0
        // Dragging the sheet to hidden dismisses the dialog as well.
        bottomSheetBehavior?.addStateChangedCallback { newState ->
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dialog.dismiss()
            }
        }
    }

    private fun configureDialogSheet(dialog: BottomSheetDialog) {
        dialog.setCancelable(true)
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.layoutParams?.apply {
                // Integer division runs first, so the result is rounded down to a multiple of 82:
                // 2400 px gives 24 * 82 = 1968, and 2399 px gives 23 * 82 = 1886.
                height = Resources.getSystem().displayMetrics.heightPixels.div(100).times(82)
            }
        }
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Posted so the behavior setup runs after layout, when measuredHeight has a value.
            view?.post { setupBottomSheetBehavior(dialog) }
        }
    }

    /**
     * Can be called at any time; the adapter is redrawn at once with the new expansion mode and
     * label.
     */
    fun setEventContext(isLiveEvent: Boolean, _analyticsName: AnalyticsLabel) {
        this.isLiveEvent = isLiveEvent
        analyticsName = _analyticsName
        liveStreamAdapter.expanded = isLiveEvent
        liveStreamAdapter.analyticsName = _analyticsName
        liveStreamAdapter.refreshItems()
    }

    fun setInitiallySelectedEventId(eventId: Int) {
        initiallySelectedEventId = eventId
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every tab, count and league list below comes from this single snapshot; it is not
        // rebuilt on tab changes.
        bulletinResponse = fireStoreManager.buildBulletin()

        // Types are deduplicated by equality and then ordered by eventTypeId, so events whose type
        // ids are 3, 1 and 3 give two tabs, with id 1 first.
        eventTypes = bulletinResponse.events
            .map {it.eventTypeName}
            .distinct()
            .sortedWith(Comparator { t1, t2 -> t1.eventTypeId.compareTo(t2.eventTypeId) })


        // If the initial event is absent, or its type is not in eventTypes, the selected tab keeps
        // its current value, 0 on first creation.
        bulletinResponse.events.find { it.id == initiallySelectedEventId }?.let {
            val position = eventTypes.indexOf(it.eventTypeName)

            if (position != -1) {
                selectedTabPosition = position
                binding.tabBar.setTabPosition(selectedTabPosition)
            }
        }

        eventTypes.forEach {      binding.tabBar.addTabView(EventDetailTextView(requireContext()).apply {
            // The label is the uppercased display name plus the count of events sharing that type
            // id, so a type shown as "Tennis" with 4 events reads "TENNIS (4)".
            text = (it.displayName.uppercase(AppUtils.locale) + " (${bulletinResponse.events.count { that -> that.eventTypeId == it.eventTypeId } }" + ")").toString()
        })
        }

        binding.tabBar.setOnTabChanged { tabPosition ->
            onTabSelected(tabPosition)
        }
        binding.tabList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tabList.adapter = liveStreamAdapter

        liveStreamAdapter.selectedItemId = initiallySelectedEventId
        liveStreamAdapter.listener = ::onEventClick
        // First fill of the list, for the tab chosen above.
        refreshLeagueList()

        binding.titleText.setOnClickListener {
            dismissWithTracking()
        }
    }

    /**
     * Sends one analytics event, in the live or the prematch category depending on isLiveEvent,
     * then dismisses; without a label it only dismisses.
     */
    private fun dismissWithTracking() {
        val analyticsName = analyticsName
        if (analyticsName == null) {
            dismiss()
            return
        }
        if (isLiveEvent) {
            AnalyticsEvents.sendCustomEvent(
                requireContext(),
                arrayListOf(
                    AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                    AnalyticsLabel.CATEGORY_LIVE,
                    analyticsName,
                    AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_DISABLE,
            )
        } else {
            AnalyticsEvents.sendCustomEvent(
                requireContext(),
                arrayListOf(
                    AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    analyticsName,
                    AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_DISABLE,
            )
        }
        dismiss()
    }

    /**
     * The tab bar's index picks the event type for the analytics label; the index itself is stored
     * either way before the list is rebuilt.
     */
    private fun onTabSelected(index: Int) {
        val analyticsName = analyticsName
        if (analyticsName == null) {
            selectedTabPosition = index
            liveStreamAdapter.expandedLeagues.clear()
            refreshLeagueList()
            return
        }
        if (isLiveEvent) {
            AnalyticsEvents.sendCustomEvent(
                requireContext(),
                arrayListOf(
                    AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                    AnalyticsLabel.CATEGORY_LIVE,
                    analyticsName,
                    AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                ),
                AnalyticsLabel.ACTION_SHOW_TABS,
                eventTypes[index].displayName,
            )
        } else {
            AnalyticsEvents.sendCustomEvent(
                requireContext(),
                arrayListOf(
                    AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    analyticsName,
                    AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                ),
                AnalyticsLabel.ACTION_SHOW_TABS,
                eventTypes[index].displayName,
            )
        }
        selectedTabPosition = index

        liveStreamAdapter.expandedLeagues.clear()
        refreshLeagueList()
    }


    companion object {
        /** An event row's tap (FunctionRouter case 10). */
        fun onEventClick2(dialog: EventDetailsBottomSheetDialog, item: BulletinItem) = dialog.onEventClick(item)
    }

    /**
     * Dismisses first, then sends analytics, then hands the tapped item to onEventClickListener.
     */
    private fun onEventClick(eventItem: BulletinItem) {
        dismiss()
        val analyticsName = analyticsName
        if (analyticsName != null) {
            if (isLiveEvent) {
                AnalyticsEvents.sendCustomEvent(
                    requireContext(),
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.CATEGORY_LIVE,
                        analyticsName,
                        AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                    ),
                    AnalyticsLabel.ACTION_CLICKED_MATCH,
                    AnalyticsLabel.LABEL_EMPTY,
                )
            } else {
                AnalyticsEvents.sendCustomEvent(
                    requireContext(),
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_EVENT_DETAIL,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        analyticsName,
                        AnalyticsLabel.CATEGORY_OTHER_LIVE_MATCH,
                    ),
                    AnalyticsLabel.ACTION_CLICKED_MATCH,
                    AnalyticsLabel.LABEL_EMPTY,
                )
            }
        }
        onEventClickListener?.invoke(eventItem)
    }

    private fun refreshLeagueList() {
        val selectedEventType = eventTypes[selectedTabPosition]

        var leagueWithInitialEvent: BulletinLeague? = null
        // Maps each league that has events of the selected type to those events sorted by id;
        // leagues with no such events are left out.
        val leagueWithAvailableEvents =
            bulletinResponse.events.filter { selectedEventType == it.eventTypeName }
                .let { list ->
                    mutableMapOf<BulletinLeague, List<BulletinItem>>().apply {
                        bulletinResponse.leagueData.entries.forEach {
                            val items = list.filter { that ->
                                that.leagueId == it.value.id
                            }
                            if (items.isNotEmpty()) {
                                put(it.value, items.sortedWith(Comparator { e1, e2 -> e1.id.compareTo(e2.id) }))
                            }
                            // Set whenever a league's filtered events contain the initial event,
                            // so it stays null when that event belongs to another tab.
                            if (items.indexOfFirst { that -> that.id == initiallySelectedEventId } != -1) {
                                leagueWithInitialEvent = it.value
                            }
                        }
                    }
                }

        // mutableMapOf keeps insertion order, so inserting the id-sorted leagues gives the adapter
        // its leagues in ascending id order.
        val sortedLeagueList = leagueWithAvailableEvents.keys.sortedWith(Comparator { t1, t2 -> t1.id.compareTo(t2.id) })
        val sortedLeagueMap = mutableMapOf<BulletinLeague, List<BulletinItem>>().apply {
            sortedLeagueList.forEach {
                // Cannot fail, because every key comes from the same map.
                put(it, leagueWithAvailableEvents[it]!!)
            }
        }

        val finalSelectedLeague = leagueWithInitialEvent

        liveStreamAdapter.leagueOddsMap.clear()
        liveStreamAdapter.leagueOddsMap.putAll(sortedLeagueMap)

        liveStreamAdapter.expandedLeagues.clear()
        // Exactly one entry is added, and it is null when the initial event is not in this tab, so
        // that entry matches no league key.
        liveStreamAdapter.expandedLeagues.add(finalSelectedLeague)

        liveStreamAdapter.leagues = sortedLeagueMap.keys.toList()
        liveStreamAdapter.refreshItems()

        // The league's index among the sorted keys is used as the scroll position, and the scroll
        // waits until the view lifecycle is resumed.
        sortedLeagueMap.keys.indexOfFirst { it == finalSelectedLeague }.takeIf { it != -1 }
            ?.also { scrollPosition ->
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    binding.tabList.smoothScrollToPosition(scrollPosition)
                }
            }
    }

    /**
     * Public close path that sends the same analytics event as a title tap before dismissing.
     */
    fun closeBottomSheet() = dismissWithTracking()
}

/** The name the event social screen, the injectors and the thunks give this sheet. */
typealias EventDetailsBottomSheet = EventDetailsBottomSheetDialog
