/*
 * Shows a live-bulletin card above one tab per EventType and reports the chosen event to a
 * BulletinTabListener. setEventTypes rebuilds the event list, the CustomTab list and the tabs only
 * when the event ids change, and BulletinUtils.setCustomTabText draws the titles. A tap goes
 * through onTabSelected, which logs analytics and notifies after 150 ms, while selectEventTab
 * detaches the selection listener, notifies at once and selects the tab 100 ms later.
 */
package bulletin.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import analytics.sendCustomEvent
import app.binding.ChatProvider
import app.fonts.BulletinUtils
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinChipViewFactory
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinHostFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTab
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class BulletinEventTabsView(context: Context) : LinearLayout(context, null), ToolbarView, OnTabSelectedListener {

    val binding: ChatProvider
    private lateinit var onClickListener: BulletinTabListener
    private val customTab by lazy { BulletinChipViewFactory(context, true) }

    val selectedEvent: EventType?
        get() {
            val currentEventIndex = binding.tabLayout.selectedTabPosition
            // Null when nothing is selected (-1) or the position lies past eventList, e.g.
            // position 3 with three events.
            if (currentEventIndex == -1 || currentEventIndex >= eventList.size) {
                return null
            }
            return eventList[currentEventIndex]
        }

    private val eventList = mutableListOf<EventType>()
    /**
     * Same order as eventList, except that selectEventTab may fill it from its own events argument
     * when it is empty.
     */
    private val customTabs = mutableListOf<CustomTab>()

    override val tabLayout: View
        get() = this
    override val parentView: ViewParent?
        get() = parent

    init {
        LayoutInflater.from(context).inflate(R.layout.bulletin_event_tabs_header, this)
        binding = ChatProvider.bind(this)
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.liveBulletinCard.setOnClickListener { openLiveBulletin() }
    }

    /**
     * Logs the click, then needs the listener to be a BulletinHostFragment inside a MainActivity,
     * since both are cast directly and a mismatch throws ClassCastException.
     */
    fun openLiveBulletin() {
        sendCustomEvent(
            context,
            arrayListOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_BULLETIN,
                AnalyticsLabel.CATEGORY_PREMATCH
            ),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_LIVE_BULLETIN
        )
        (onClickListener as BulletinHostFragment).requireActivity().run {
            (this as MainActivity).closeJalveDorAndSelectTab(4)
        }

    }


    fun setEventTypes(events: List<EventType>) {

        // Events count as the same when their eventSgIds match in order; then nothing is rebuilt
        // even if names or counts changed, and two empty lists also return here before the
        // visibility lines.
        val areEventsSame =
            events.size == eventList.size && events.zip(eventList).all { (a, b) -> a.eventSgId == b.eventSgId }
        if (areEventsSame) {
            return
        } else {
            eventList.clear()
            eventList.addAll(events)
            customTabs.clear()
            customTabs.addAll(events.map {
                CustomTab(
                    it.name, it.count, it.eventSgId
                )
            })
        }
        binding.liveBulletinCard.isVisible = events.isNotEmpty()
        binding.tabLayout.isVisible = events.isNotEmpty()
        binding.tabLayout.apply {
            removeAllTabs()
            // The listener is off during the rebuild; the first addTab into an empty TabLayout
            // selects that tab, so this selection neither logs nor notifies.
            clearOnTabSelectedListeners()
            repeat(events.size) {
                newTab().apply {
                    // Text stays empty; titles come from customTabs through setCustomTabText.
                    setText("")
                    addTab(this)
                }
            }
            addOnTabSelectedListener(this@BulletinEventTabsView)
        }


    }

    fun setLiveCount(count: Int) {
        // The count text is updated even at zero, but its container shows only for a positive
        // count.
        binding.EventCountContainer.isVisible = count > 0
        binding.liveCountText.text = count.toString()
    }

    /**
     * Must be called before any selection or card click, since reading the unset lateinit throws.
     */
    fun setClickListener(listener: BulletinTabListener) {
        onClickListener = listener
    }

    /** The delayed end of a tab tap (DashboardRunnable kind 6): the listener gets the event type. */
    fun notifyEventSelected(index: Int, eventType: EventType) = onClickListener.onEventSelected(index, eventType)

    /** [selectEventTab] under the name the list's callbacks use. */
    fun selectTab(index: Int, events: List<EventType>) = selectEventTab(index, events)

    fun selectEventTab(index: Int, events: List<EventType>) {
        // Filled from events only when empty; otherwise the existing CustomTabs are kept.
        if (customTabs.isEmpty()) {
            customTabs.addAll(events.map {
                CustomTab(
                    it.name, it.count, it.eventSgId
                )
            })
        }
        // Detached so the delayed select below does not run onTabSelected, which would log
        // analytics and notify the listener a second time.
        binding.tabLayout.clearOnTabSelectedListeners()

        BulletinUtils.setCustomTabText(index, customTabs, binding.tabLayout, customTab)
        // Read from eventList, not events, so index must lie within eventList.
        val eventType = eventList[index]
        onClickListener.onEventSelected(index, eventType)
        // After 100 ms on the main thread the tab is selected and the listener attached again.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tabLayout.getTabAt(index)?.select()
            binding.tabLayout.addOnTabSelectedListener(this)
        }, 100)
    }

    override fun onTabSelected(tab: Tab) {
        if (eventList.isEmpty()) return
        val index = tab.position
        // Title is read from the tab's custom view, the text the user saw, before the tabs are
        // redrawn.
        val tabText =
            binding.tabLayout.getTabAt(index)?.customView?.findViewById<ObleliaTextView>(R.id.tabTitle)?.text.toString()
        sendCustomEvent(
            context,
            arrayListOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_BULLETIN,
                AnalyticsLabel.CATEGORY_PREMATCH
            ),
            AnalyticsLabel.ACTION_SHOW_TABS,
            tabText
        )

        // Taken now, so the delayed callback reports the tapped event even if eventList changes
        // within 150 ms.
        val eventType = eventList[index]

        binding.tabLayout.apply {
            BulletinUtils.setCustomTabText(index, customTabs, this, customTab)
            postDelayed({
                onClickListener.onEventSelected(index, eventType)
            }, 150)
        }
    }

    override fun onTabReselected(tab: Tab?) = Unit
    override fun onTabUnselected(tab: Tab?) = Unit

}
