/*
 * Handles a tap on one odds column of a dynamic banner. It toggles that odd's selection on both
 * the banner data and the column views, logs an analytics event, and adds or removes the pick
 * through the dashboard's JalveDor view model. Taps on odds that are not Active do nothing. The
 * data it changes is the same set of objects BannerAdapter reads on bind, so a rebind shows the
 * state left here.
 */
package app.bulletin

import android.os.Bundle
import android.view.View
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.banner.BannerOddComponent

/**
 * position indexes oddComponents (columns 0 to 2), while oddKey indexes the odds map. holder
 * supplies the banner's own adapter position for the analytics label.
 */
class OddClickListener(
    val response: BannerResponse,
    val oddKey: String,
    val oddComponents: List<BannerOddComponent>,
    val position: Int,
    val adapter: BannerAdapter,
    val holder: BannerViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (response.eventMarket.odds.getValue(oddKey).state == BulletinOddState.Active) {

            // Every odd of the market and the detail flag are reset first, so after the tap at
            // most this one odd is selected.
            response.eventMarket.odds.values.forEach { odd -> odd.isSelected = false }
            response.eventMarket.isSelectedDetail = false
            // A column that is already selected is cleared, which turns the pick off. Otherwise
            // all columns are cleared, and only this column and its odd are marked selected.
            if (oddComponents[position].state) {
                oddComponents[position].clearSelection()
                response.eventMarket.odds.getValue(oddKey).isSelected = false
            } else {
                oddComponents.forEach { oddColumnComponent -> oddColumnComponent.clearSelection() }
                oddComponents[position].selected = true
                oddComponents[position].binding.image.isSelected = true
                oddComponents[position].binding.title.isSelected = true
                oddComponents[position].isSelected = true
                response.eventMarket.odds.getValue(oddKey).isSelected = true
            }

            val fragment = adapter.dashboardFragment.fragment
            val context = fragment.requireContext()
            val categories = arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE)
            val action = AnalyticsLabel.ACTION_CLICKED_OTHER_ODDS_SLIDER
            // The label is one-based: position 0 logs "1".
            val label = "${holder.bindingAdapterPosition + 1}"
            val bundle = Bundle()
            // Categories are joined into one " | " separated value
            val categoryText = StringBuilder()
            // With only the homepage category in the list, no separator is added.
            categories.forEachIndexed { index, category ->
                categoryText.append(category.title)
                if (index != categories.lastIndex) {
                    categoryText.append(" | ")
                }
            }
            bundle.putString("event_category", categoryText.toString())
            bundle.putString("event_action", action.title)
            bundle.putString("event_label", label)
            (context.applicationContext as ObleliaApplication).logEvent(bundle, "custom_event")

            // Analytics has already been logged at this point, even for a banner without an event;
            // only the slip update is skipped.
            val event = response.event ?: return
            val odd = response.eventMarket.odds.getValue(oddKey)
            // A non-numeric eventType falls back to 1, and competitionTeams joins the two team
            // names as "Home - Away".
            val jalvedorEvent = JalveDorEvent(
                event.id,
                event.eventDate.toLong(),
                response.eventMarket.id,
                event.mbc,
                odd.outcome,
                false,
                0,
                emptyList(),
                emptyList(),
                emptyList(),
                event.name,
                response.eventMarket.name,
                odd.name,
                -1f,
                odd.outcomeNo,
                eventTypeId = event.eventType.toIntOrNull() ?: 1,
                currentView = RemovedByView.Banner,
                competitionTeams = event.homeTeamName + " - " + event.awayTeamName
            )
            // The column's state after the tap: selected adds the pick to the slip, cleared removes it.
            fragment.getJalveDorViewModel().addOrRemoveEvent(
                event.id,
                response.eventMarket.id,
                jalvedorEvent.outComeNo,
                oddComponents[position].state,
                RemovedByView.Banner,
                jalvedorEvent
            )

        }
    }

}
