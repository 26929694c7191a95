/*
 * Feeds a RecyclerView list of live bulletin events and picks, for each row, a two-odds or
 * three-odds card by looking up the item's sport in SportType. updateItems refills the shared
 * items list and the optional market data, then redraws every row. onCreateViewHolder inflates the
 * matching layout and builds its binding by hand, and onBindViewHolder fills team names, scores,
 * red cards, sport icon, flag and odds from the BulletinItem at that position. Click listeners for
 * the odds, the row, the stream indicator and the odds counter are rebuilt on every bind, so they
 * hold the current item. bindOddsCount in the companion turns the item's total odd count, minus
 * its active odds, into the counter text.
 */
package app.bulletin

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.JalveDorHeaderBinding
import app.binding.BulletinHolderBinding
import app.binding.EventCardBinding
import app.bulletin.adapter.MarketOddsBase
import app.eventcard.bindLiveScore
import app.eventcard.bindScoreParts
import app.extensions.inflateView
import app.holder2.ViewFinder
import app.images.loadCircleImage

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorAction
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.SportType
import com.oblelia.oblelia_mobile_android.util.AppUtils.getSportIconResId
import com.oblelia.oblelia_mobile_android.util.AppUtils.subtractNonNegative
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/**
 * The items list is exposed as a JVM field and changed in place by updateItems, so any other
 * holder of the same list reference sees the new contents.
 */
class BulletinPresenter(
    @JvmField val items: ArrayList<BulletinItem>,
    val callback: BulletinActionHandler,
    val listener: BulletinJalveDorAction,
    dashboardCallbacks: DashboardCallbacks
) : MarketOddsBase() {

    override fun getItemCount(): Int = items.size

    /** The dashboard's live rows (its live tab's events) and the market names their odds are named by. */
    fun updateItems(newItems: List<BulletinItem>, marketData: Map<String, com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData>?) {
        // Clearing and refilling keeps the same ArrayList instance, so outside references to items
        // still point at the live data.
        items.clear()
        items.addAll(newItems)
        // A null marketData keeps the previously stored market map instead of clearing it.
        if (marketData != null) this.marketData = marketData
        // The whole list is redrawn because no diff is computed between the old and new items.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // SportType is searched in order by eventTypeId. A sport with msOddsCount of 3 gets the
        // three-odds card, while any other count, or an eventTypeId that matches no SportType,
        // falls back to two odds. For example, an item whose sport has msOddsCount 2 yields
        // DoubleOdds.ordinal.
        val isWheel = SportType.entries.find { it.eventTypeId == items[position].eventTypeId }?.msOddsCount == 3
        return if (isWheel) BulletinViewType.TripleOdds.ordinal else BulletinViewType.DoubleOdds.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the item rather than read from the holder.
        // Because of the safe casts below, a holder of a different class than that type is left
        // unbound.
        when {
            getItemViewType(position) == BulletinViewType.DoubleOdds.ordinal -> {
                (holder as? DoubleOddsViewHolder)?.run {
                    val item = items[position]
                    val oddList = item.odds
                    val oddArray = arrayOf(binding.firstComponent, binding.secondComponent)
                    // True when any odd of the item is marked selected; it is combined with
                    // hasSelectedOdd in the showLiveOdds call below.
                    val selected = oddList.any { node -> node.isSelected }

                    // showLiveOdds runs only when the odd count matches the two components; with
                    // any other count the components keep whatever an earlier bind put in them.
                    // Its last flag is true only when the item reports a selected odd while none
                    // of its own odds is selected.
                    if (item.odds.size == 2) {
                        showLiveOdds(oddArray, oddList, item.oddsIsChanged, binding.oddsCountView, !selected && item.hasSelectedOdd)
                    }
                    with(binding.eventCard) {
                        // Away red cards: the label shows only for a count above zero. A count of
                        // exactly 1 gives an empty label, while 2 or more shows the number, so 3
                        // shows "3". A missing liveScore or redCard hides the label.
                        labelFive.setVisibility(if ((item.liveScore?.redCard?.away ?: 0) > 0) View.VISIBLE else View.GONE)
                        if (item.liveScore?.redCard?.away == 1) {
                            labelFive.setText("")
                        } else {
                            labelFive.setText(item.liveScore?.redCard?.away?.toString())
                        }

                        // Home red cards follow the same rule as the away ones above.
                        labelSix.setVisibility(if ((item.liveScore?.redCard?.home ?: 0) > 0) View.VISIBLE else View.GONE)
                        if (item.liveScore?.redCard?.home == 1) {
                            labelSix.setText("")
                        } else {
                            labelSix.setText(item.liveScore?.redCard?.home?.toString())
                        }

                        labelTwo.setText(item.homeTeamName)
                        titleView.setText(item.awayTeamName)
                        itemView.bindScoreParts(item)
                        // A missing score on either side shows a dash instead of the number. The
                        // home score goes to labelThree and the away score to labelOne.
                        labelThree.setText(item.liveScore?.score?.currentScoreHome?.toString() ?: "-")
                        labelOne.setText(item.liveScore?.score?.currentScoreAway?.toString() ?: "-")
                        this@run.bindLiveScore(item)

                        // Only odds whose state is neither Inactive nor Passive count as shown,
                        // and that count is taken from the item's total to size the counter label.
                        bindOddsCount(
                            presenter, itemView, item,
                            oddList.filter { it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive }.size
                        )
                        // The stream indicator is visible only when the event has a
                        // liveStreamServiceEventCode; it also gets its own click listener below.
                        dividerThree.setVisibility(if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE)
                        labelFour.setText(item.mbc.toString())
                        // The sport icon replaces the label's background only when the drawable
                        // resolves; otherwise the background from an earlier bind or from the
                        // layout stays.
                        ContextCompat.getDrawable(itemView.context, item.mbc.getSportIconResId())?.let {
                            labelFour.setBackground(it)
                        }
                        // The live marker follows isLiveEvent, separately from the stream
                        // indicator above.
                        dividerTwo.setVisibility(if (item.isLiveEvent) View.VISIBLE else View.GONE)
                        loadCircleImage(item.flagUrl, dividerOne)

                        // Each odds component gets a 500 ms debounced handler built with its own
                        // index, so quick repeat taps on one odd are merged. A new handler is made
                        // on every bind, so it holds the current item and odd list.
                        oddArray[0].setOnDebouncedClickListener(
                            500L,
                            onClick = OddsRowClickHandler(this@run, oddArray, presenter, item, oddList, 0)
                        )
                        oddArray[1].setOnDebouncedClickListener(
                            500L,
                            onClick = OddsRowClickHandler(this@run, oddArray, presenter, item, oddList, 1)
                        )
                        // The codes passed differ per layout: 0 for the row and 1 for the stream
                        // indicator here, and 2 and 3 for the same views in the three-odds branch.
                        this@run.itemView.setOnClickListener(ItemClickListener(presenter, item, 0))
                        dividerThree.setOnClickListener(ItemClickListener(presenter, item, 1))
                        // The odds counter click passes 1 here and 2 in the three-odds branch.
                        binding.oddsCountView.setOnClickListener(ClickHandler(this@run, 1))
                    }
                }
            }

            // Binds the same values as the two-odds branch, with a third odds component and
            // TripleOddsClickHandler; red cards are set after the icons instead of before.
            getItemViewType(position) == BulletinViewType.TripleOdds.ordinal -> {
                (holder as? TripleOddsViewHolder)?.run {
                    val item = items[position]
                    val oddList = item.odds
                    val oddArray = arrayOf(binding.firstComponent, binding.secondComponent, binding.thirdComponent)
                    val selected = oddList.any { node -> node.isSelected }

                    // Needs exactly three odds before showLiveOdds runs, and uses the same
                    // selection flag as the two-odds branch.
                    if (item.odds.size == 3) {
                        showLiveOdds(oddArray, oddList, item.oddsIsChanged, binding.oddsCountView, !selected && item.hasSelectedOdd)
                    }
                    with(binding.eventCard) {
                        labelTwo.setText(item.homeTeamName)
                        titleView.setText(item.awayTeamName)
                        itemView.bindScoreParts(item)
                        labelThree.setText(item.liveScore?.score?.currentScoreHome?.toString() ?: "-")
                        labelOne.setText(item.liveScore?.score?.currentScoreAway?.toString() ?: "-")
                        this@run.bindLiveScore(item)

                        bindOddsCount(
                            presenter, itemView, item,
                            oddList.filter { it.state != BulletinOddState.Inactive && it.state != BulletinOddState.Passive }.size
                        )
                        dividerThree.setVisibility(if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE)
                        labelFour.setText(item.mbc.toString())
                        ContextCompat.getDrawable(itemView.context, item.mbc.getSportIconResId())?.let {
                            labelFour.setBackground(it)
                        }
                        dividerTwo.setVisibility(if (item.isLiveEvent) View.VISIBLE else View.GONE)
                        labelFive.setVisibility(if ((item.liveScore?.redCard?.away ?: 0) > 0) View.VISIBLE else View.GONE)
                        if (item.liveScore?.redCard?.away == 1) {
                            labelFive.setText("")
                        } else {
                            labelFive.setText(item.liveScore?.redCard?.away?.toString())
                        }

                        labelSix.setVisibility(if ((item.liveScore?.redCard?.home ?: 0) > 0) View.VISIBLE else View.GONE)
                        if (item.liveScore?.redCard?.home == 1) {
                            labelSix.setText("")
                        } else {
                            labelSix.setText(item.liveScore?.redCard?.home?.toString())
                        }
                        loadCircleImage(item.flagUrl, dividerOne)

                        oddArray[0].setOnDebouncedClickListener(
                            500L,
                            onClick = TripleOddsClickHandler(this@run, oddArray, presenter, item, oddList, 0)
                        )
                        oddArray[1].setOnDebouncedClickListener(
                            500L,
                            onClick = TripleOddsClickHandler(this@run, oddArray, presenter, item, oddList, 1)
                        )
                        oddArray[2].setOnDebouncedClickListener(
                            500L,
                            onClick = TripleOddsClickHandler(this@run, oddArray, presenter, item, oddList, 2)
                        )
                        this@run.itemView.setOnClickListener(ItemClickListener(presenter, item, 2))
                        dividerThree.setOnClickListener(ItemClickListener(presenter, item, 3))
                        binding.oddsCountView.setOnClickListener(ClickHandler(this@run, 2))
                    }
                }
            }

            else -> {
                (holder as? DefaultViewHolder)?.run {
                    val item = items[position]
                }
            }
        }
    }

    /**
     * Builds the binding by looking up each required child in a fixed order and stopping at the
     * first missing one, so the thrown exception names that view's resource. Any view type other
     * than the two odds types gets the offers-bottom layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are looked up one by one; the first missing one is reported by its resource name
        var missingId = 2131363624
        if (viewType == BulletinViewType.DoubleOdds.ordinal) {
            // Inflates the two-odds layout without attaching it, because RecyclerView attaches
            // item views itself.
            val view = androidx.fragment.app.OutlinedHelpers.inflate(parent, 2131558874, parent, false)
            val divider = ViewFinder.findChild<View>(2131361981, view)
            if (divider != null) {
                val oddsCountView = ViewFinder.findChild(R.id.tvOddsCount, view) as ObleliaTextView?
                if (oddsCountView != null) {
                    val eventCardView = ViewFinder.findChild<View>(2131363055, view)
                    if (eventCardView != null) {
                        // The event card child is wrapped in its own EventCardBinding, whose views
                        // the bind code reaches through binding.eventCard.
                        val eventCard = EventCardBinding.bind(eventCardView)
                        val firstComponent = ViewFinder.findChild(2131363617, view) as LiveEventItemComponent?
                        if (firstComponent != null) {
                            val secondComponent = ViewFinder.findChild(2131363624, view) as LiveEventItemComponent?
                            if (secondComponent != null) {
                                // The root must be a LinearLayout; any other root type fails here
                                // with a ClassCastException.
                                val layout = view as LinearLayout
                                val binding = BulletinHolderBinding(
                                    layout, divider, oddsCountView, eventCard, firstComponent, secondComponent, 6
                                )
                                return DoubleOddsViewHolder(this, binding)
                            }
                        } else {
                            missingId = 2131363617
                        }
                    } else {
                        missingId = 2131363055
                    }
                } else {
                    missingId = R.id.tvOddsCount
                }
            } else {
                missingId = 2131361981
            }
            // Reached only when a lookup failed; getResourceName turns missingId back into the
            // resource's name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == BulletinViewType.TripleOdds.ordinal) {
            val view = androidx.fragment.app.OutlinedHelpers.inflate(parent, 2131558887, parent, false)
            val divider = ViewFinder.findChild<View>(2131361984, view)
            if (divider != null) {
                val oddsCountView = ViewFinder.findChild(R.id.tvOddsCount, view) as ObleliaTextView?
                if (oddsCountView != null) {
                    val eventCardView = ViewFinder.findChild<View>(2131363055, view)
                    if (eventCardView != null) {
                        val eventCard = EventCardBinding.bind(eventCardView)
                        val firstComponent = ViewFinder.findChild(2131363617, view) as LiveEventItemComponent?
                        if (firstComponent != null) {
                            val secondComponent = ViewFinder.findChild(2131363624, view) as LiveEventItemComponent?
                            if (secondComponent != null) {
                                // Set before the third lookup so that a missing third component is
                                // reported by its own ID. If the second component was missing,
                                // this line is never reached and the starting value applies.
                                missingId = 2131363630
                                val thirdComponent = ViewFinder.findChild(2131363630, view) as LiveEventItemComponent?
                                if (thirdComponent != null) {
                                    val layout = view as LinearLayout
                                    val binding = JalveDorHeaderBinding(
                                        layout, divider, oddsCountView, eventCard,
                                        firstComponent, secondComponent, thirdComponent, 10
                                    )
                                    return TripleOddsViewHolder(this, binding)
                                }
                            }
                        } else {
                            missingId = 2131363617
                        }
                    } else {
                        missingId = 2131363055
                    }
                } else {
                    missingId = R.id.tvOddsCount
                }
            } else {
                missingId = 2131361984
            }
            // As in the two-odds branch, only a failed lookup reaches this throw.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Used for any viewType that is neither odds type.
        return DefaultViewHolder(parent.inflateView(R.layout.item_bulletin_offers_bottom, false))
    }

    companion object {
        /** The score and minute of a live event (the event cards' call; the rule is LinearBarcodeWriter's). */
        @JvmStatic
        fun bindScoreViews(item: BulletinItem, minuteView: ObleliaTextView?, statusView: ObleliaTextView?) =
            app.barcode.LinearBarcodeWriter.bindScoreViews(item, minuteView, statusView)

        /**
         * Finds tvOddsCount again by ID under the given view rather than taking the binding's
         * field, so the view passed must contain that ID.
         */
        @JvmStatic
        fun bindOddsCount(presenter: BulletinPresenter, view: View, item: BulletinItem, visibleOdds: Int) {
            // For example, a total of 40 with 3 active odds gives 37, shown with the more_rate
            // string. When the result is 0, the remove string is shown instead.
            val oddsCount = item.totalOddCount.subtractNonNegative(visibleOdds)
            view.findViewById<TextView>(R.id.tvOddsCount).setText(
                if (oddsCount == 0) {
                    view.context?.getString(R.string.remove)
                } else view.context?.getString(R.string.more_rate, oddsCount)
            )
        }
    }
}

/** The event card's title and flag views are typed as plain views in its shared binding. */
private fun View.setText(text: CharSequence?) {
    (this as TextView).text = text
}

/**
 * dividerOne must be an ImageView; the cast throws for any other view type before the image loader
 * is called.
 */
private fun loadCircleImage(url: String?, view: View) = loadCircleImage(url, view as android.widget.ImageView)
