package app.bulletin.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoubleOddsBinding
import app.binding.LeagueHeaderBinding
import app.binding.NextEventBinding
import app.binding.TripleOddsBinding
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFavoriteTracker
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/** The rows of BulletinAdapter's live list; the ordinal is the view type. */
enum class ViewType { Null, Double, Triple, Multiple, NextEventsHeader, NextEvent }

/** Null while the list is empty (headers are empty placeholders), Default otherwise. */
enum class DisplayMode { Default, Null }

/** Opens the event's page: the tracker's non-favourite case takes the event type id. */
fun BulletinFavoriteTracker.onEventClicked(item: BulletinItem) = invoke(item.id, item.eventTypeId, false)

/** Shows the markets button selected when the event has an odd in the slip. */
object OddButtonStyle {
    fun applySelected(selected: Boolean, view: ObleliaTextView) {
        view.isSelected = selected
    }
}

/** A live event row with odd buttons: the taps on its odds, the row, the markets button and the favourite icon. */
abstract class LiveOddsRowHolder(open val adapter: BulletinAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val countView: ObleliaTextView

    fun currentPosition(): Int = bindingAdapterPosition

    /** A locked button ignores the tap; otherwise the button is (de)selected and the odd goes to the slip callback. */
    fun onOddClicked(
        components: Array<LiveEventItemComponent>,
        adapter: BulletinAdapter,
        item: BulletinItem,
        odds: List<BulletinMarketOdd>,
        index: Int,
    ) {
        val view = components.getOrNull(index) ?: return
        if (view.isLocked()) return
        EventItemSelection.selectLiveEventItem(components, countView, view)
        val odd = odds.getOrNull(index) ?: return
        val market = item.marketList.firstOrNull { it.marketId == odd.marketId }
        adapter.onMarketClickListener.invoke(
            item.id,
            item.eventDate,
            odd.marketId,
            odd.marketMbc,
            odd.outcome,
            item.closedEvents,
            item.closedCompetitions,
            odd.closedMarkets,
            view.state,
            odd.realOutComeNo,
            item.name,
            adapter.getMarketName(market?.marketType ?: 1, market?.specialOddsValue),
            odd.realOddName,
            odd.prevOdds,
            item.homeTeamName.orEmpty(),
            item.awayTeamName.orEmpty(),
            item.leagueName,
            item.liveStreamServiceEventCode != null,
            item.countryName,
            item.liveScore?.score?.let { "${it.currentScoreHome}:${it.currentScoreAway}" } ?: "-"
        )
        AppUtils.setOddSelected(odd.marketId, odd.outComeNo, bindingAdapterPosition, adapter.liveItems, view.state)
    }

    fun onItemClicked(adapter: BulletinAdapter, item: BulletinItem) {
        adapter.onItemClickListener.onEventClicked(item)
    }

    /** The markets button opens the event's page, as a tap on the row does. */
    fun showAllMarkets(adapter: BulletinAdapter) {
        itemView.performClick()
    }

    /** The flag flips first, so the callback gets the new state. */
    fun onFavoriteClicked(item: BulletinItem, adapter: BulletinAdapter) {
        item.isFavorite = !item.isFavorite
        adapter.onFavoriteClickListener.invoke(item.id, false, item.isFavorite)
        adapter.notifyItemChanged(bindingAdapterPosition)
    }
}

class DoubleOddsViewHolder(override val adapter: BulletinAdapter, val binding: DoubleOddsBinding) : LiveOddsRowHolder(adapter, binding.root) {
    override val countView: ObleliaTextView get() = binding.common
}

class TripleOddsViewHolder(override val adapter: BulletinAdapter, val binding: TripleOddsBinding) : LiveOddsRowHolder(adapter, binding.root) {
    /** The number of odd buttons; missing outcomes are padded to it. */
    val oddCount = 3
    override val countView: ObleliaTextView get() = binding.common
}

/** A motor sports row: one button per odd in a grid. */
class MultipleOddsViewHolder(val adapter: BulletinAdapter, val binding: MultipleOddsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onOddClicked(views: Array<LiveEventItemComponent>, adapter: BulletinAdapter, item: BulletinItem, index: Int) {
        val view = views.getOrNull(index) ?: return
        if (view.isLocked()) return
        views.forEach { if (it !== view) it.clearSelectedStyle() }
        if (view.state) view.clearSelectedStyle() else view.applySelectedStyle()
        val odd = item.odds.getOrNull(index) ?: return
        AppUtils.setOddSelected(odd.marketId, odd.outComeNo, bindingAdapterPosition, adapter.liveItems, view.state)
    }
}

/** The league header of the live list. */
class BulletinFragmentHolder(val binding: LeagueHeaderBinding) : RecyclerView.ViewHolder(binding.root)

class NextEventsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

class NextEventViewHolder(val adapter: BulletinAdapter, val binding: NextEventBinding) : RecyclerView.ViewHolder(binding.root) {
    fun showAllMarkets(adapter: BulletinAdapter) {
        itemView.performClick()
    }
}

/** Opens the live stream list from a row's stream icon. */
fun com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorAction.showLiveStreamFragment(item: BulletinItem) {
    (fragment as com.oblelia.oblelia_mobile_android.base.BaseFragment<*>).navigationManager?.showFragment(app.fragments.LiveStreamBulletinFragment(), tabs.navigation.FragmentTransactionType.Replace)
}

/** The event start ([seconds] since the epoch) as a calendar. */
fun com.oblelia.oblelia_mobile_android.util.TimeUtils.DateFormatter.get(seconds: Long): java.util.Calendar =
    java.util.Calendar.getInstance().apply { timeInMillis = seconds * 1000 }

/** Now, in seconds like the event dates it is compared with. */
fun com.oblelia.oblelia_mobile_android.util.TimeUtils.DateFormatter.nowMillis(): Long =
    com.oblelia.oblelia_mobile_android.util.TimeUtils.currentTime()

/** An event start ([seconds]) as day, month and time, e.g. "17.12 21:45". */
fun com.oblelia.oblelia_mobile_android.util.TimeUtils.DateFormatter.formatEventDate(seconds: Long): String =
    java.text.SimpleDateFormat("dd.MM HH:mm", java.util.Locale.getDefault()).format(java.util.Date(seconds * 1000))

/** A date row of the bulletin filter. */
class BulletinDateViewHolder(val adapter: BulletinDateAdapter, val binding: binding.ExpandedSectionBinding) : RecyclerView.ViewHolder(binding.root)

/** A league row of the bulletin filter. */
class BulletinLeagueViewHolder(val adapter: BulletinLeagueAdapter, val binding: app.binding.holder.FilterItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A filter type row of the bulletin filter. */
class FilterViewHolder(val adapter: FilterAdapter, val binding: app.layout.ExpandedSectionBinding) : RecyclerView.ViewHolder(binding.root)

/** The rows of the pre-match league list (PreEventListAdapter); the ordinal is the view type. */
enum class RowType { LeagueHeader, LeagueItem, EmptyItem }

/** The odd on a live button, flashing when [oddsChanged], with the slip's selection shown. */
fun LiveEventItemComponent.showLiveOdd(odd: BulletinMarketOdd, oddsChanged: Boolean, showLargeOdds: Boolean) {
    bind(odd, oddsChanged, oddsChanged)
    if (odd.isSelected) applySelectedStyle() else clearSelectedStyle()
}

/** The odd on a pre-match button, with the slip's selection shown. */
fun com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent.showOdd(
    odd: BulletinMarketOdd, oddsChanged: Boolean, showLargeOdds: Boolean,
) {
    bindOdd(odd, oddsChanged, showLargeOdds)
    if (odd.isSelected) applySelectedStyle() else clearSelectedStyle()
}

/** selectLiveEventItem on a row's buttons. */
fun Array<LiveEventItemComponent>.selectLiveEventItem(view: ObleliaTextView, oddItem: LiveEventItemComponent) =
    EventItemSelection.selectLiveEventItem(this, view, oddItem)
