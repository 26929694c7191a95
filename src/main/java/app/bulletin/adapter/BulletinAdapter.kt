/*
 * Feeds a RecyclerView of betting-bulletin events, with live events first and an optional block of
 * upcoming events after them, each row laid out for two, three or a variable number of odds.
 * updateData and setNextEvents replace the two backing lists and redraw. Every position is then
 * resolved against allItems, a fresh concatenation of both lists. getItemViewType picks the row
 * kind from the item and the current filterGroup, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it and routes clicks through the holders to the three
 * listeners. As a StickyHeaderAdapter it groups rows through getHeaderId, which also sets the
 * displayMode that the header create and bind methods read, so header ids must be requested before
 * headers are built.
 */
package app.bulletin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorAction
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFavoriteTracker
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils.DateFormatter

import app.binding.DoubleOddsBinding
import app.binding.EmptyItemBinding
import app.binding.LeagueHeaderBinding
import app.binding.NextEventBinding
import app.binding.NextEventsHeaderBinding
import app.binding.TripleOddsBinding
import app.bulletin.PlaceholderViewHolder
import app.bulletin5.MatchSortOrder
import app.fonts.BulletinUtils.Companion.bindScoreParts
import app.extensions.setOnDebouncedClickListener
import app.header.StickyHeaderAdapter
import app.image.ImageLoader
import app.score.bindEventTime

import java.util.Calendar

/**
 * liveItems is held by reference and is cleared and refilled by updateData, so a caller holding
 * the same list sees those changes. The view holders reach the two tracker listeners and the
 * market action through their adapter reference.
 */
class BulletinAdapter(
    val liveItems: ArrayList<BulletinItem>,
    val onItemClickListener: BulletinFavoriteTracker,
    val onFavoriteClickListener: BulletinFavoriteTracker,
    val onMarketClickListener: BulletinJalveDorAction,
) : MarketOddsBase(), StickyHeaderAdapter {

    /**
     * Its outcomes count picks between double and triple rows. While it is null, every position is
     * typed Null and renders empty.
     */
    var filterGroup: FilterGroupNew? = null
    /**
     * Holds either nothing or the next-events header sentinel followed by the upcoming events.
     * Positions at or past liveItems.size index into it.
     */
    val upcomingItems: MutableList<BulletinItem> = arrayListOf()
    /**
     * Written by getHeaderId on each call and read by the header create and bind methods.
     */
    var displayMode = DisplayMode.Default
    /**
     * Chooses the header grouping key in getHeaderId and is set by updateData.
     */
    var sortOrder: MatchSortOrder = MatchSortOrder.ByDate
    /**
     * Builds a new list on each read, with live items first and then upcoming ones, so an index
     * below liveItems.size is always a live event. Every position lookup copies both lists.
     */
    val allItems: ArrayList<BulletinItem>
        get() {
            val tmp = ArrayList<BulletinItem>()
            tmp.addAll(liveItems)
            tmp.addAll(upcomingItems)
            return tmp
        }

    companion object {
        /**
         * Shows how many markets remain besides the given number of displayed odds.
         */
        @JvmStatic
        fun setOddCountText(
            textView: ObleliaTextView,
            bulletinItem: BulletinItem,
            oddCount: Int,
        ){
            // The remaining count comes from AppUtils.subtractNonNegative, using the item's total
            // and the shown count. When it is 0 only the plain more label appears; otherwise the
            // count is formatted in, so if it yields 10 for a total of 12 with 2 shown, the label
            // carries 10.
            textView.text = if (AppUtils.subtractNonNegative(bulletinItem.totalOddCount, oddCount) == 0) {
                textView.context?.getString(R.string.more)
            } else {
                textView.context?.getString(R.string.more_market_with_count, AppUtils.subtractNonNegative(bulletinItem.totalOddCount, oddCount))
            }
        }
    }

    fun setNextEvents(events: List<BulletinItem>) {
        // Replaces all upcoming rows. The header sentinel is only added when there are events, so
        // an empty list removes the whole next-events block.
        upcomingItems.clear()
        if (events.isNotEmpty()) {
            // An empty item stands for the next events header
            upcomingItems.add(BulletinItem())
        }
        upcomingItems.addAll(events)
        // A full refresh, because every row position and header grouping after the live items can
        // shift.
        notifyDataSetChanged()
    }

    fun updateData(
        newData: List<BulletinItem>,
        marketData: Map<String, BulletinMarketData>,
        fg: FilterGroupNew?,
        orderType: MatchSortOrder
    ) {
        // The filter group, market data and order are stored before the notify below, since
        // binding and header ids read them.
        filterGroup = fg
        this.marketData = marketData
        sortOrder = orderType
        // Odds are filled from each event's market list for the new filter group. With a null
        // group, return@forEach skips every event and their odds stay as they were.
        newData.forEach { event ->
            event.populateOdds(event.marketList, fg ?: return@forEach)
        }
        // Only live rows are replaced; upcomingItems keeps its contents.
        liveItems.clear()
        liveItems.addAll(newData)
        notifyDataSetChanged()
    }

    fun refreshItemById(scoreMatchId: Int) {
        // Only live items are searched. Since they lead allItems, the index in liveItems is also
        // the adapter position. An unknown id does nothing.
        liveItems.find { it.id == scoreMatchId }?.let {
            notifyItemChanged(this.liveItems.indexOf(it))
        }
    }

    override fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // Relies on displayMode as last left by getHeaderId: Null gives an empty placeholder, and
        // anything else gives a league header.
        return if (displayMode == DisplayMode.Null) {
            PlaceholderViewHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
        else {
            BulletinFragmentHolder(LeagueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (displayMode) {
            DisplayMode.Default -> {
                // A wrong holder kind or an out-of-range position leaves the header as it was.
                val bulletinViewHolder = holder as? BulletinFragmentHolder ?: return
                val item = allItems.getOrNull(position) ?: return

                val leagueName = item.leagueName
                val countryName = item.countryName
                val leagueLogo = item.flagUrl

                with(bulletinViewHolder.binding) {
                    // League Title
                    leagueTitle.text = if (item.eventTypeId == BulletinEventType.motor_sports.eventTypeId ){
                        item.name.uppercase(AppUtils.createTurkishLocale())
                    }else {
                        AppUtils.formatLeagueTitleUpper(
                            countryName = countryName,
                            leagueName = leagueName
                        )
                    }
                    // Load flag or branch logo
                    Glide.with(leagueFlag).clear(leagueFlag)
                    // A branchLogo of -1 means no local logo, so the flag URL is loaded as a
                    // circle; otherwise Glide loads the branchLogo value with center crop and
                    // circle crop. The clear just above drops any pending load left over from a
                    // recycled header.
                    if (item.branchLogo == -1) {
                        ImageLoader.loadCircleImage(
                            logoUrl = leagueLogo,
                            target = leagueFlag
                        )
                    } else {
                        Glide.with(leagueFlag)
                            .load(item.branchLogo)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(leagueFlag)
                    }
                    // Match day
                    bulletinViewHolder.itemView.context.let { context ->
                        val timeStart = item.eventDate
                        val eventDateTime = DateFormatter.get(timeStart)

                        val now = Calendar.getInstance()
                        val tomorrow = Calendar.getInstance().apply {
                            add(Calendar.DATE, 1)
                        }

                        val text = timeStart
                                .let { timeStart ->
                                    val diff = (DateFormatter.nowMillis() - timeStart) * -1
                                    // Integer division by 60, 60 and 24 in turn: a diff of 200000
                                    // gives 3333, then 55, then 2.
                                    val distance = diff.div(60).toInt().div(60).div(24)
                                    // Future events within a distance of 2 whose day-of-month
                                    // matches tomorrow's show tomorrow. Past events on another
                                    // day-of-month show the past label. Everything else, including
                                    // future events on other days, shows today. Calendar.DATE is
                                    // the day of the month, so only that field is compared.
                                    when {
                                        diff > 0 && distance <= 2 && eventDateTime.get(Calendar.DATE) == tomorrow.get(Calendar.DATE) -> {
                                            context.getString(R.string.word_tomorrow)
                                        }
                                        diff < 0 && eventDateTime.get(Calendar.DATE) != now.get(Calendar.DATE) -> {
                                            context.getString(R.string.past_event)
                                        }
                                        else -> {
                                            context.getString(R.string.word_today)
                                        }
                                    }
                                }
                        eventDay.text = text
                        // The label is hidden when the resolved string is blank.
                        eventDay.visibility = if (text.toString().isNotBlank()) View.VISIBLE else View.GONE
                    }
                }
            }

            DisplayMode.Null -> { }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val fg = this.filterGroup
        // An empty list or a missing filter group makes every row Null.
        if (allItems.isEmpty() || fg == null) return ViewType.Null.ordinal

        val item = allItems[position]

        // The sentinel added by setNextEvents is recognised by id and leagueId both being -1. This
        // check comes first so the sentinel is not typed as an upcoming event.
        if (item.id == -1 && item.leagueId == -1) {
            return ViewType.NextEventsHeader.ordinal
        }
        // Any other row past the live items is an upcoming event, whatever the filter group.
        if (position >= liveItems.size) {
            return ViewType.NextEvent.ordinal
        }
        else if(allItems[position].eventTypeId == BulletinEventType.motor_sports.eventTypeId){
               return  ViewType.Multiple.ordinal
        }
        else {
            // A live row is Multiple when it is a motor-sport event. Otherwise the filter group's
            // outcome count decides: 2 is Double, 3 is Triple, and any other count or a null
            // outcomes list is Null.
            return when (fg.outcomes?.size) {
                2 -> ViewType.Double.ordinal
                3 -> ViewType.Triple.ordinal
                else -> ViewType.Null.ordinal
            }
        }
    }

    // Items share a header per league, per event date when sorted by date
    override fun getHeaderId(position: Int): Long {

        return when {
            allItems.isEmpty() -> {
                // With no items the mode is set to Null and its ordinal is returned as the id.
                displayMode = DisplayMode.Null
                displayMode.ordinal.toLong()
            }
            else -> {
                // Any non-empty list sets Default, even when the position below turns out to be
                // out of range.
                displayMode = DisplayMode.Default
                val item = allItems.getOrNull(position) ?: return DisplayMode.Null.ordinal.toLong()
                // Upcoming rows in non-date orders add eventDay to the league id, so league 42 on
                // day 3 gives 45; live rows use the league id alone.
                if (position >= liveItems.size) {
                    when(sortOrder) {
                        // For date order the id combines time and league: eventDate 1000 with
                        // leagueId 42 gives 1000042, so rows share a header only when both match.
                        MatchSortOrder.ByDate -> item.eventDate.times(1000).plus(item.leagueId)
                        else -> item.leagueId.toLong().plus(item.eventDay)
                    }
                }
                else {
                    when(sortOrder) {
                        MatchSortOrder.ByDate -> item.eventDate.times(1000).plus(item.leagueId)
                        else -> item.leagueId.toLong()
                    }
                }
            }
        }
    }

    /**
     * Includes the next-events header sentinel whenever upcoming events exist.
     */
    override fun getItemCount(): Int = allItems.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the same logic as getItemViewType, so each holder cast matches what
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            ViewType.Double.ordinal -> {
                val doubleHolder = holder as DoubleOddsViewHolder
                val item = allItems[position]
                var odds = item.odds
                with(doubleHolder.binding) {
                    val components = arrayOf(liveOdd0, liveOdd1)
                    // Checked on item.odds before binding. The last argument to markSelectedOdds
                    // is true only when no odd is flagged selected but the item itself reports a
                    // selected odd.
                    val hasSelectedOdd = odds.any { it.isSelected }

                    // Selection styling is applied only when exactly two odds exist; other counts
                    // leave the two buttons as they were last bound.
                    if (odds.size == 2)  {
                        MarketOddsBase.markSelectedOdds(arrayOf(liveOdd0, liveOdd1), odds, item.oddsIsChanged, common, !hasSelectedOdd && item.hasSelectedOdd)
                    }
                    // Red cards
                    score.awayRedCard.visibility = if ((item.liveScore?.redCard?.away ?: 0) > 0) View.VISIBLE else View.GONE
                    // A red card shows when the count is above zero. A count of exactly 1 shows
                    // with empty text, and higher counts show the number, so 2 shows 2.
                    score.awayRedCard.text = if ((item.liveScore?.redCard?.away ?: 0) == 1) "" else item.liveScore?.redCard?.away?.toString()
                    score.homeRedCard.visibility = if ((item.liveScore?.redCard?.home ?: 0) > 0) View.VISIBLE else View.GONE
                    score.homeRedCard.text = if ((item.liveScore?.redCard?.home ?: 0) == 1) "" else item.liveScore?.redCard?.home?.toString()

                    score.homeTeamName.text = item.homeTeamName
                    score.awayTeamName.text = item.awayTeamName
                    bindScoreParts(doubleHolder.itemView, item)
                    // A missing live score part shows a dash.
                    score.homeScore.text = item.liveScore?.score?.currentScoreHome?.toString() ?: "-"
                    score.awayScore.text = item.liveScore?.score?.currentScoreAway?.toString() ?: "-"
                    bindEventTime(item, score.eventTime, score.eventPeriod)

                    // Inactive and Passive odds are left out, and the remaining count is what
                    // setOddCountText subtracts from the item's total.
                    val activeOddCount = odds.filter {
                        it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive
                    }.size
                    // Taken from the holder, which received this adapter in onCreateViewHolder.
                    val adapter = doubleHolder.adapter
                    setOddCountText(common, item, activeOddCount)

                    score.liveStream.visibility = if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE
                    score.mbc.text = item.mbc.toString()
                    ContextCompat.getDrawable(doubleHolder.itemView.context, AppUtils.getSportIconResId(item.mbc))?.let {
                        score.mbc.background = it
                    }
                    score.liveIcon.visibility = if (item.isLiveEvent) View.VISIBLE else View.GONE

                    // Clicks are debounced to 500 ms. Each lambda captures this bind's components,
                    // item, odds and button index, so a rebind replaces them.
                    liveOdd0.setOnDebouncedClickListener(500L) { doubleHolder.onOddClicked(components, adapter, item, odds, 0) }
                    liveOdd1.setOnDebouncedClickListener(500L) { doubleHolder.onOddClicked(components, adapter, item, odds, 1) }
                    // A row tap goes through the holder here, whereas the triple row calls
                    // onEventClicked directly.
                    doubleHolder.itemView.setOnClickListener { doubleHolder.onItemClicked(adapter, item) }
                    score.liveStream.setOnClickListener { adapter.onMarketClickListener.showLiveStreamFragment(item) }
                    common.setOnClickListener { doubleHolder.showAllMarkets(adapter) }
                    score.favorite.setOnClickListener { doubleHolder.onFavoriteClicked(item, adapter) }
                    // The favorite icon switches between two drawable resource ids based on
                    // isFavorite.
                    score.favorite.setImageResource(if (item.isFavorite) 2131231487 else 2131231483)
                }
            }

            ViewType.Triple.ordinal -> {
                val tripleHolder = holder as TripleOddsViewHolder
                val item = allItems[position]
                // A mutable copy, so the padding below leaves item.odds untouched.
                val odds = item.odds.toMutableList()
                with(tripleHolder.binding) {
                    val components = arrayOf(liveOdd0, liveOdd1, liveOdd2)
                    val hasSelectedOdd = odds.any { it.isSelected }

                    // Fill missing outcomes with inactive placeholders
                    val oddCount = tripleHolder.oddCount
                    // Pads up to the holder's oddCount. For example, with oddCount 3 and one odd,
                    // two placeholders labelled - are appended. A list longer than oddCount is
                    // kept as is and then skips the styling below.
                    if (odds.size < oddCount) {
                        repeat(oddCount - odds.size) {
                            odds.add(BulletinMarketOdd.inactive("-"))
                        }
                    }
                    if (odds.size == oddCount) {
                        MarketOddsBase.markSelectedOdds(arrayOf(liveOdd0, liveOdd1, liveOdd2), odds, item.oddsIsChanged, common, !hasSelectedOdd && item.hasSelectedOdd)
                    }

                    score.homeTeamName.text = item.homeTeamName
                    score.awayTeamName.text = item.awayTeamName
                    bindScoreParts(tripleHolder.itemView, item)
                    score.homeScore.text = item.liveScore?.score?.currentScoreHome?.toString() ?: "-"
                    score.awayScore.text = item.liveScore?.score?.currentScoreAway?.toString() ?: "-"
                    bindEventTime(item, score.eventTime, score.eventPeriod)

                    val activeOddCount = odds.filter {
                        it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive
                    }.size
                    val adapter = tripleHolder.adapter
                    setOddCountText(common, item, activeOddCount)

                    score.liveStream.visibility = if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE
                    score.mbc.text = item.mbc.toString()
                    ContextCompat.getDrawable(tripleHolder.itemView.context, AppUtils.getSportIconResId(item.mbc))?.let {
                        score.mbc.background = it
                    }
                    score.liveIcon.visibility = if (item.isLiveEvent) View.VISIBLE else View.GONE

                    // Red cards
                    score.awayRedCard.visibility = if ((item.liveScore?.redCard?.away ?: 0) > 0) View.VISIBLE else View.GONE
                    score.awayRedCard.text = if ((item.liveScore?.redCard?.away ?: 0) == 1) "" else item.liveScore?.redCard?.away?.toString()
                    score.homeRedCard.visibility = if ((item.liveScore?.redCard?.home ?: 0) > 0) View.VISIBLE else View.GONE
                    score.homeRedCard.text = if ((item.liveScore?.redCard?.home ?: 0) == 1) "" else item.liveScore?.redCard?.home?.toString()

                    // The click handlers receive the padded list, with indexes 0 to 2 matching the
                    // three buttons.
                    liveOdd0.setOnDebouncedClickListener(500L) { tripleHolder.onOddClicked(components, adapter, item, odds, 0) }
                    liveOdd1.setOnDebouncedClickListener(500L) { tripleHolder.onOddClicked(components, adapter, item, odds, 1) }
                    liveOdd2.setOnDebouncedClickListener(500L) { tripleHolder.onOddClicked(components, adapter, item, odds, 2) }
                    tripleHolder.itemView.setOnClickListener { adapter.onItemClickListener.onEventClicked(item) }
                    score.liveStream.setOnClickListener { adapter.onMarketClickListener.showLiveStreamFragment(item) }
                    common.setOnClickListener { tripleHolder.showAllMarkets(tripleHolder.adapter) }
                    score.favorite.setOnClickListener { tripleHolder.onFavoriteClicked(item, adapter) }
                    score.favorite.setImageResource(if (item.isFavorite) 2131231487 else 2131231483)
                }
            }

            ViewType.Multiple.ordinal -> {
                val multipleHolder = holder as MultipleOddsViewHolder
                val item = allItems[position]
                with(multipleHolder.binding) {
                    val adapter = multipleHolder.adapter
                    // The row shows the current filter group's name, or nothing when none is set.
                    filterName.text = adapter.filterGroup?.filterName ?: ""
                    mbc.text = item.mbc.toString()
                    liveIcon.visibility = if (item.isLiveEvent) View.VISIBLE else View.GONE
                    multipleHolder.itemView.setOnClickListener { adapter.onItemClickListener.onEventClicked(item) }

                    val oddViews = ArrayList<LiveEventItemComponent>()
                    val hasSelectedOdd = item.odds.any { it.isSelected }
                    // The grid is emptied and rebuilt on every bind, with one component per odd,
                    // because a recycled row may have held a different odd count.
                    oddsGrid.removeAllViews()
                    oddViews.clear()
                    var views = arrayOf<LiveEventItemComponent>()
                    item.odds.forEachIndexed { index, _ ->
                        val view = LiveEventItemComponent(root.context)
                        oddViews.add(view)
                        oddsGrid.addView(view)
                        // The cast works because addView without params gives the child the
                        // GridLayout's default layout params; that is why the params are changed
                        // after adding.
                        val params = view.layoutParams as GridLayout.LayoutParams
                        // Each column has weight 1, so the components share the row width, and 5
                        // dp end and bottom margins space them apart.
                        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f)
                        params.marginEnd = AppUtils.dpToPx(5.0f, root.context)
                        params.bottomMargin = AppUtils.dpToPx(5.0f, root.context)
                        // views is captured as a variable and assigned the full array after the
                        // loop, so by the time a click runs it holds every component.
                        view.setOnDebouncedClickListener(500L) { multipleHolder.onOddClicked(views, adapter, item, index) }
                    }
                    views = oddViews.toTypedArray()
                    // A copy of the array is styled, with no common button to mark.
                    MarketOddsBase.markSelectedOdds(views.copyOf(), item.odds, item.oddsIsChanged, null, !hasSelectedOdd && item.hasSelectedOdd)
                }
            }

            ViewType.NextEventsHeader.ordinal -> {
                // The header row has nothing to bind; the cast only asserts its type.
                holder as NextEventsHeaderViewHolder
            }

            ViewType.NextEvent.ordinal -> {
                val eventViewHolder = holder as NextEventViewHolder
                val item = allItems[position]
                with(eventViewHolder.binding) {
                    homeTeamName.text = item.homeTeamName
                    awayTeamName.text = item.awayTeamName
                    mbc.text = item.mbc.toString()
                    // Unlike the live rows, the background is set even when the drawable lookup
                    // returns null.
                    mbc.background = ContextCompat.getDrawable(eventViewHolder.itemView.context, AppUtils.getSportIconResId(item.mbc))
                    eventDate.text = DateFormatter.formatEventDate(item.eventDate)
                    liveStream.visibility = if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE

                    val activeOddCount = item.odds.filter {
                        it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive
                    }.size
                    val adapter = eventViewHolder.adapter
                    setOddCountText(common, item, activeOddCount)
                    // The common button is styled from item.hasSelectedOdd alone, since this row
                    // has no individual odd buttons.
                    OddButtonStyle.applySelected(item.hasSelectedOdd, common)
                    eventViewHolder.itemView.setOnClickListener { adapter.onItemClickListener.onEventClicked(item) }
                    common.setOnClickListener { eventViewHolder.showAllMarkets(adapter) }
                }
            }

            ViewType.Null.ordinal -> { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each type gets its own binding and holder. Odds holders receive this adapter so their
        // click handlers reach the listeners and the filter group. An unknown type gets a bare
        // View placeholder.
        return when(viewType){
            ViewType.Double.ordinal -> {
                val binding = DoubleOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DoubleOddsViewHolder(this, binding)
            }
            ViewType.Triple.ordinal -> {
                val binding = TripleOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TripleOddsViewHolder(this, binding)
            }
            ViewType.Multiple.ordinal ->  {
                val binding = MultipleOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultipleOddsViewHolder(this, binding)
            }
            ViewType.Null.ordinal -> {
                PlaceholderViewHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            }
            ViewType.NextEventsHeader.ordinal -> {
                NextEventsHeaderViewHolder(
                    NextEventsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                )
            }
            ViewType.NextEvent.ordinal -> {
                val binding = NextEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NextEventViewHolder(this, binding)
            }
            else -> PlaceholderViewHolder(View(parent.context))
        }
    }
}
