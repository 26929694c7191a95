/*
 * Shows bulletin events as rows grouped under sticky league headers, with a spacer as the very
 * last row. setItems replaces the backing list and redraws everything. Event rows use the event
 * layout, whose required child views are looked up when the holder is created. Each row is bound
 * with team names, time, indicators and the first market's odds. Clicks go to two nullable
 * listeners that a screen sets.
 */
package app.ui.mostplayed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpandedSectionBinding
import app.bulletin.PlaceholderViewHolder
import app.bulletin.adapter.MarketOddsBase
import app.bulletin4.OddClickReference
import app.eventdetail.odds.FunctionRouter
import app.extensions.inflateView
import app.extensions.setOnDebouncedClickListener
import app.holder2.ViewFinder
import app.image.loadImage
import app.header.StickyHeaderAdapter
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import java.util.ArrayList

class MostPlayedEventsAdapter(val items: ArrayList<BulletinItem>) : MarketOddsBase(), StickyHeaderAdapter {

    /** An adapter that starts empty (the daily specials fill it with [setItems]). */
    constructor() : this(ArrayList())

    /** Shows [list] in place of the rows. */
    fun setItems(list: List<BulletinItem>) {
        items.clear()
        items.addAll(list)
        // Redraws all rows, which also moves the spacer type to the new last position.
        notifyDataSetChanged()
    }

    override fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
            MostPlayedEventHeaderViewHolder(MostPlayedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * The header shows the country, league, date and flag of the row at this position.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MostPlayedEventHeaderViewHolder)
            .bind(items[position].countryName, items[position].leagueName, items[position].eventDate, items[position].flagUrl)
    }

    /**
     * Rows share a header id when league id plus event date give the same sum. For example, league
     * 7 with date 1000 gives 1007.
     */
    override fun getHeaderId(position: Int): Long = (items[position].leagueId + items[position].eventDate )

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is always the spacer, so its item is never bound as an event row.
            // With three items, positions 0 and 1 are events and 2 is the spacer. An empty list
            // matches no position here, since size - 1 is -1.
            items.size - 1 -> {
                BulletinSortDialogFactory.JalveDorSummarySpace.ordinal
            }
            else -> {
                BulletinSortDialogFactory.Default.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BulletinSortDialogFactory.Default.ordinal) {
            val mostPlayedEventViewHolder = holder as MostPlayedEventViewHolder
            val item = items[position]
            // A row needs at least one market, because first() throws on an empty list. The
            // selected style depends on the first market only.
            val isMostPlayedSelected = item.marketList.first().odds.any { it.isSelected }

            mostPlayedEventViewHolder.apply {
                if (isMostPlayedSelected) {
                    binding.component.applySelectedStyle()
                }

                // The next-to-last argument is true only when the row has a selected odd and none
                // of the first market's odds is selected.
                showEventOdds(arrayOf(binding.component), item.marketList[0].odds, binding.textView, !isMostPlayedSelected && item.hasSelectedOdd, false)
                itemView.findViewById<TextView>(R.id.tHomeTeam).text = item.homeTeamName
                itemView.findViewById<TextView>(R.id.tDrawOddPart).text = item.awayTeamName
                itemView.findViewById<TextView>(R.id.tLeaguesEventTime).text = TimeUtils.formatTime(itemView.context, item.eventDate)
                itemView.findViewById<View>(R.id.ivRedCardHome).visibility = View.GONE
                itemView.findViewById<View>(R.id.vLiveIndicator).visibility = if (item.isLiveEvent) View.VISIBLE else View.GONE
                itemView.findViewById<View>(R.id.vLiveStreamIndicator).visibility = if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE
                // The bet builder mark shows only for rows that are neither live nor streamed, so
                // it never appears beside either of those marks.
                itemView.findViewById<View>(R.id.tBetBuilderIndicator).visibility = if (!item.isLiveEvent && item.liveStreamServiceEventCode == null) View.VISIBLE else View.GONE
                // The count leaves out one odd; for example, a totalOddCount of 12 shows 11.
                itemView.findViewById<TextView>(R.id.tMarketCount).text = itemView.context.getString(R.string.events_list_market_count, item.totalOddCount - 1)
                itemView.findViewById<TextView>(R.id.tvSportId).text = item.mbc.toString()
                itemView.findViewById<View>(R.id.tvSportId).backgroundTintList
                itemView.findViewById<View>(R.id.tvSportId).background = ContextCompat.getDrawable(itemView.context, AppUtils.getSportIconResId(item.mbc))

                // The component click is debounced to 500 ms, while a tap elsewhere on the row
                // goes straight to the same event.
                binding.component.setOnDebouncedClickListener(500L) { eventClickListener?.navigateToEvent(item.eventId) }

                this.itemView.setOnClickListener {
                    eventClickListener?.navigateToEvent(item.eventId)
                }

                binding.textView.setOnClickListener {
                    marketOddsListener?.onMarketOddsClickNew(ScreenInfo.MostPlayedOddsPage, item, 0, true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The spacer type gets a plain placeholder view, and all other types get the full event
        // layout.
        return if (viewType == BulletinSortDialogFactory.JalveDorSummarySpace.ordinal) {
            val view = parent.inflateView(R.layout.top_margin_rv_item, false)
            PlaceholderViewHolder(view)
        } else {
            val view = OutlinedHelpers.inflate(parent, R.layout.event_adapter_item, parent, false)
            // Looks up the required child views; the last looked-up id is reported if one is missing.
            var missingId = R.id.tMarketCount
            val textView = ViewFinder.findChildView(R.id.tMarketCount, view) as ObleliaTextView?
            if (textView != null) {
                missingId = 2131363613
                val component = ViewFinder.findChildView(2131363613, view) as EventItemComponent?
                if (component != null) {
                    missingId = 2131363960
                    val divider = ViewFinder.findChildView<View>(2131363960, view)
                    if (divider != null) {
                        val eventItemBinding = ExpandedSectionBinding(view as LinearLayout, textView, component, divider, 26)
                        return MostPlayedEventViewHolder(eventItemBinding)
                    }
                }
            }
            // Reached when any of the three lookups fails; the message names the resource of the
            // id whose lookup failed.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Both listeners are called with safe calls, so clicks do nothing until a listener is set.
     */
    var eventClickListener: FunctionRouter? = null
    var marketOddsListener: OddClickReference? = null

    /** The odd listener, the rows the selection is kept on, and a market's shown name. */
    val oddListener: OddClickReference? get() = marketOddsListener
    /**
     * Returns the backing list itself, typed as read-only.
     */
    val selectedOdds: List<BulletinItem> get() = items
    fun marketTitle(marketType: Int, specialOddsValue: String?) = getMarketName(marketType, specialOddsValue)

    inner class MostPlayedEventViewHolder(val binding: ExpandedSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class MostPlayedEventHeaderViewHolder(val binding: MostPlayedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(countryName: String, leagueName: String, eventDate: Long, flagUrl: String) {
            // Clearing any pending Glide request first keeps a recycled header from later showing
            // an earlier row's flag.
            Glide.with(binding.ivFlag).clear(binding.ivFlag)
            loadImage(flagUrl, binding.ivFlag)
            binding.tLeagueTitle.text = AppUtils.formatLeagueTitle(countryName, leagueName)
            binding.tEventDate.text = TimeUtils.formatDate(itemView.context, eventDate, "", false, true, false)
            // The date is formatted and then hidden, so the header shows only the flag and the
            // league title.
            binding.tEventDate.visibility = View.GONE
        }
    }
}
