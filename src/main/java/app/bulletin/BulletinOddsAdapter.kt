/*
 * Binds bulletin event rows in a RecyclerView, choosing a two-odds or three-odds layout for each
 * row from the SportType whose eventTypeId matches the item. onCreateViewHolder inflates that
 * layout and builds its binding from required child views. onBindViewHolder fills the odds through
 * showEventOdds from MarketOddsBase, and the companion's bindCommonFields fills the shared team,
 * time, icon and author fields and wires the clicks. Callers supply rows through updateItems and
 * set timeDisplayMode and the listener fields. bindCommonFields reads timeDisplayMode from the
 * adapter at bind time and the listeners at tap time, so a listener set after a bind still
 * receives that row's taps.
 */
package app.bulletin

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.adapter.MarketOddsBase
import app.binding.EventItemBinding
import app.binding.ListItemBulletinDoubleOddsBinding
import androidx.core.content.ContextCompat
import app.extensions.inflateView
import app.extensions.setOnDebouncedClickListener
import app.holder2.ViewFinder
import app.images.loadCircleImage
import app.bulletin.OddsLayoutType
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorInvoker
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinEventClickReference
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.SportType
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent

/**
 * items is the caller's list itself, and updateItems clears and refills that same list, so the
 * caller's list changes with it.
 */
class BulletinOddsAdapter(
    @JvmField val items: ArrayList<BulletinItem>
) : MarketOddsBase() {

    /** The dashboard's rows (its live or upcoming events); they arrive through [updateItems]. */
    constructor(fragment: com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment) : this(ArrayList<BulletinItem>()) {
        owner = fragment
    }

    /**
     * Holds the fragment given to the secondary constructor and is null when the adapter is built
     * from a list.
     */
    var owner: Any? = null

    /** Which time the rows show: 1 the start date, 2 the time left (as [timeDisplayMode]). */
    var viewType: Int
        get() = timeDisplayMode
        set(value) { timeDisplayMode = value }


    /**
     * Replaces the rows in place and redraws the whole list. A null marketData keeps the map from
     * the previous call instead of clearing it.
     */
    fun updateItems(newItems: List<BulletinItem>, marketData: Map<String, com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData>?) {
        items.clear()
        items.addAll(newItems)
        if (marketData != null) this.marketData = marketData
        notifyDataSetChanged()
    }

    /**
     * Read by bindCommonFields on each bind: 1 writes the formatted start date and 2 the time left
     * until the start. The default -1, or any other value, leaves the time view as it was.
     */
    var timeDisplayMode: Int = -1
    /**
     * Called together with itemListener when an odds container is tapped.
     */
    var itemClickListener: BulletinJalveDorInvoker? = null
    /**
     * Receives row taps (Show) and match-tracking taps (Dev), alongside fragmentListener.
     */
    var fragmentInteractionListener: BulletinEventClickReference? =
        null
    /** The row and odd taps as plain functions (the dashboard's, set by DashboardFragmentProvider). */
    var fragmentListener: ((BulletinItem, TuturFragmentModalReference) -> Unit)? = null
    /**
     * Called after itemClickListener on an odds tap, with the item, the holder's adapterPosition
     * at tap time, the tapped container and its index.
     */
    var itemListener: ((BulletinItem, Int, View, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Example: an item whose SportType has msOddsCount 3 gets TripleOdds. An eventTypeId with no
     * matching SportType gives null, which is treated as 0, so the row gets DoubleOdds. The
     * returned ordinal must match the branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as BulletinItem
        val sportType = SportType.values().firstOrNull {
            it.eventTypeId == item.eventTypeId
        }

        return if ((sportType?.msOddsCount ?: 0) == 3) {
            OddsLayoutType.TripleOdds.ordinal
        } else {
            OddsLayoutType.DoubleOdds.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as BulletinItem
        // Recomputed from the item so the branch picks the same holder class that
        // onCreateViewHolder made for this view type; the cast below depends on that match.
        val viewType = getItemViewType(position)

        when (viewType) {
            OddsLayoutType.DoubleOdds.ordinal -> {
                val doubleHolder = holder as DoubleOddsViewHolder2
                // True when any odd is already marked selected. The flag passed to showEventOdds
                // is set only when no odd is marked but the item reports hasSelectedOdd.
                val isPreselected = item.odds.any { it.isSelected }
                val binding = doubleHolder.binding
                val oddsContainers = arrayOf(
                    binding.firstItem,
                    binding.secondItem
                )

                val hasAuthorContent =
                    (item.authorCouponCount ?: 0) > 0 || (item.authorCommentCount ?: 0) > 0
                doubleHolder.itemView.findViewById<View>(R.id.layoutAuthorContent).visibility =
                    if (hasAuthorContent) View.VISIBLE else View.GONE

                // copyOf gives showEventOdds its own array, so changes it makes to that array
                // leave oddsContainers intact for bindCommonFields.
                showEventOdds(
                    oddsContainers.copyOf(),
                    item.odds,
                    binding.titleText,
                    !isPreselected && item.hasSelectedOdd,
                    false
                )
                bindCommonFields(doubleHolder.adapter, doubleHolder, item, oddsContainers)
                // The header strip shows only for expired events.
                binding.headerView.visibility = if (item.isExpired()) View.VISIBLE else View.GONE
            }

            OddsLayoutType.TripleOdds.ordinal -> {
                val tripleHolder = holder as TripleOddsViewHolder2
                val isPreselected = item.odds.any { it.isSelected }
                val binding = tripleHolder.binding
                val oddsContainers = arrayOf(
                    binding.firstItem,
                    binding.secondItem,
                    binding.thirdItem
                )

                showEventOdds(
                    oddsContainers.copyOf(),
                    item.odds,
                    binding.titleView,
                    !isPreselected && item.hasSelectedOdd,
                    false
                )
                bindCommonFields(tripleHolder.adapter, tripleHolder, item, oddsContainers)
                // The divider shows for expired events unless the item is flagged
                // liveEventForWidget.
                binding.divider.visibility =
                    if (item.isExpired() && !item.liveEventForWidget) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Required children are looked up one after another in binding order, and missingId records
     * the first one not found so the NullPointerException names it by resource name. missingId
     * starts as secondItem because that lookup has no else branch of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OddsLayoutType.DoubleOdds.ordinal -> {
                val view = OutlinedHelpers.inflate(parent, R.layout.list_item_bulletin_double_odds, parent, false)
                var missingId = R.id.secondItem
                val headerView = ViewFinder.findChildViewById(R.id.headerView, view) as View?
                if (headerView != null) {
                    val titleText =
                        ViewFinder.findChildViewById(R.id.tvAdditionalOddCount, view) as ObleliaTextView?
                    if (titleText != null) {
                        val firstItem =
                            ViewFinder.findChildViewById(R.id.firstItem, view) as EventItemComponent?
                        if (firstItem != null) {
                            val secondItem =
                                ViewFinder.findChildViewById(R.id.secondItem, view) as EventItemComponent?
                            if (secondItem != null) {
                                val binding = ListItemBulletinDoubleOddsBinding(
                                    view as LinearLayout,
                                    headerView,
                                    titleText,
                                    firstItem,
                                    secondItem,
                                    0
                                )
                                return DoubleOddsViewHolder2(this, binding)
                            }
                        } else {
                            missingId = R.id.firstItem
                        }
                    } else {
                        missingId = R.id.tvAdditionalOddCount
                    }
                } else {
                    missingId = R.id.headerView
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            OddsLayoutType.TripleOdds.ordinal -> {
                val view = OutlinedHelpers.inflate(parent, R.layout.list_item_bulletin_triple_odds, parent, false)
                var missingId = R.id.secondItem
                val divider = ViewFinder.findChildViewById(R.id.divider, view) as View?
                if (divider != null) {
                    val titleView =
                        ViewFinder.findChildViewById(R.id.tvAdditionalOddCount, view) as ObleliaTextView?
                    if (titleView != null) {
                        val firstItem =
                            ViewFinder.findChildViewById(R.id.firstItem, view) as EventItemComponent?
                        if (firstItem != null) {
                            val secondItem =
                                ViewFinder.findChildViewById(R.id.secondItem, view) as EventItemComponent?
                            if (secondItem != null) {
                                // Set just before the thirdItem lookup. If secondItem is null,
                                // this line is skipped and missingId stays secondItem.
                                missingId = R.id.thirdItem
                                val thirdItem =
                                    ViewFinder.findChildViewById(R.id.thirdItem, view) as EventItemComponent?
                                if (thirdItem != null) {
                                    val binding = EventItemBinding(
                                        view as LinearLayout,
                                        divider,
                                        titleView,
                                        firstItem,
                                        secondItem,
                                        thirdItem,
                                        0
                                    )
                                    return TripleOddsViewHolder2(this, binding)
                                }
                            }
                        } else {
                            missingId = R.id.firstItem
                        }
                    } else {
                        missingId = R.id.tvAdditionalOddCount
                    }
                } else {
                    missingId = R.id.divider
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // getItemViewType returns only the two ordinals above, so this branch serves any
                // other view type with an empty placeholder row.
                PlaceholderViewHolder(parent.inflateView(R.layout.view_placeholder, false))
            }
        }
    }

    companion object {
        /**
         * Lives in the companion and takes the adapter as a parameter, from which it reads
         * timeDisplayMode and the listeners. It looks views up by id on itemView, so every id used
         * here must exist in both row layouts, or the dereference of the null lookup fails.
         */
        fun bindCommonFields(
            adapter: BulletinOddsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            item: BulletinItem,
            oddsContainers: Array<EventItemComponent>
        ) {
            val hasAuthorContent =
                (item.authorCouponCount ?: 0) > 0 || (item.authorCommentCount ?: 0) > 0

            viewHolder.itemView.findViewById<View>(R.id.layoutAuthorContent).visibility =
                if (hasAuthorContent) View.VISIBLE else View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tvHomeTeam).text = item.homeTeamName
            viewHolder.itemView.findViewById<TextView>(R.id.tvVisitorTeam).text = item.awayTeamName
            viewHolder.itemView.findViewById<View>(R.id.layoutLiveEvent).visibility =
                if (item.isLiveEvent) View.VISIBLE else View.GONE

            // Only odds that are neither Inactive nor Passive count as shown.
            // AppUtils.subtractNonNegative takes that count from totalOddCount, and a result of 0
            // replaces the extra-odds text with the no-data string.
            val displayedOddCount = item.odds.filter {
                it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive
            }.size
            val additionalOddCount = AppUtils.subtractNonNegative(item.totalOddCount, displayedOddCount)
            val oddCountText = if (additionalOddCount == 0) {
                viewHolder.itemView.context?.getString(R.string.no_data_available)
            } else {
                viewHolder.itemView.context?.getString(R.string.additional_n_odds, additionalOddCount)
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tvAdditionalOddCount).text = oddCountText

            // Match tracking shows only when liveStreamServiceEventCode is set. The bet builder
            // shows only for events that are not live and have no such code, so the two buttons
            // never show together.
            viewHolder.itemView.findViewById<View>(R.id.btnMatchTracking).visibility =
                if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE
            viewHolder.itemView.findViewById<View>(R.id.btnBetbuilder).visibility =
                if (item.isLiveEvent || item.liveStreamServiceEventCode != null) View.GONE else View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSport).text = item.mbc.toString()

            viewHolder.itemView.findViewById<TextView>(R.id.tvSport).backgroundTintList

            val eventTimeView = viewHolder.itemView.findViewById<ObleliaTextView>(R.id.tvEventTime)
            val startTimestamp = item.eventDate
            when (adapter.timeDisplayMode) {
                1 -> {
                    eventTimeView.text = TimeUtils.formatEventDate(eventTimeView.context, startTimestamp)
                }

                2 -> {
                    // Minutes left until the event starts
                    val diff = TimeUtils.getCurrentTime(TimeUtils.DateFormatter) - startTimestamp
                    val elapsedMinutes = (diff * -1 / 60).toInt()
                    val elapsedHours = elapsedMinutes / 60
                    val elapsedDays = elapsedHours / 24

                    eventTimeView.text = when {
                        elapsedDays > 0 -> "$elapsedDays Gün"
                        elapsedDays == 0 && elapsedHours > 0 -> "$elapsedHours SA"
                        elapsedHours == 0 && elapsedMinutes > 0 -> "$elapsedMinutes DK"
                        else -> ""
                    }
                    // Only this mode sets the faded white color and the bold face. Mode 1 leaves
                    // whatever color and face the view already has.
                    eventTimeView.setTextColor(
                        ContextCompat.getColor(
                            eventTimeView.context, R.color.white_alpha_60
                        )
                    )
                    eventTimeView.typeface = Typeface.DEFAULT_BOLD
                }
            }

            val sportIconDrawable = ContextCompat.getDrawable(
                viewHolder.itemView.context, AppUtils.getSportIconResId(item.mbc)
            )
            // The sport icon replaces the tvSport background only when a drawable is found for
            // mbc.
            if (sportIconDrawable != null) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvSport).background = sportIconDrawable
            }

            val flagView = viewHolder.itemView.findViewById<View>(R.id.ivLeagueFlag) as ImageView
            loadCircleImage(item.flagUrl, flagView)

            // Each container gets a 1000 ms debounced listener that calls both odds listeners.
            // adapterPosition is read at tap time, so it reflects moves after binding and can be
            // RecyclerView.NO_POSITION for a holder that is no longer bound.
            oddsContainers.forEachIndexed { index, container ->
                container.setOnDebouncedClickListener(1000L) {
                    adapter.itemClickListener?.onItemClicked(item, viewHolder.adapterPosition, container, index)
                    adapter.itemListener?.invoke(item, viewHolder.adapterPosition, container, index)
                }
            }

            // A row tap sends Show and the tracking button sends Dev, each to both fragment
            // listeners, whichever of them are set.
            viewHolder.itemView.setOnClickListener {
                adapter.fragmentInteractionListener?.onEventClick(item, TuturFragmentModalReference.Show)
                adapter.fragmentListener?.invoke(item, TuturFragmentModalReference.Show)
            }
            viewHolder.itemView.findViewById<View>(R.id.btnMatchTracking)
                .setOnClickListener {
                    adapter.fragmentInteractionListener?.onEventClick(item, TuturFragmentModalReference.Dev)
                    adapter.fragmentListener?.invoke(item, TuturFragmentModalReference.Dev)
                }
            // Tapping the extra-odds count runs the row's own click listener through performClick,
            // after a 1000 ms debounce.
            viewHolder.itemView.findViewById<View>(R.id.tvAdditionalOddCount)
                .setOnDebouncedClickListener(1000L) {
                    viewHolder.itemView.performClick()
                }
        }
    }
}
