/*
 * Feeds a RecyclerView with live match results grouped by league. Each league becomes a section
 * made of one header row, one ghost-header row and one row per result, and the last section also
 * gets a footer row. rebuildSections turns items into SectionInfo offsets plus a
 * position-to-section table, which getItemCount, getItemViewType and onBindViewHolder build lazily
 * when sections is null and then read. getItemViewType packs the row kind and the result's sport
 * into one Int, and onCreateViewHolder and onBindViewHolder unpack the same two bytes to pick a
 * layout and a binding path. The companion functions bind the views every sport row shares,
 * looking them up by id, and setItems and removeEvent end in reset so the table matches items
 * again.
 */
package app.livescore.adapter

import app.tasks.AddAccountBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import betting.BetSlipListener
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment
import com.oblelia.oblelia_mobile_android.util.DateChecker
import com.oblelia.oblelia_mobile_android.util.StringUtil
import com.oblelia.oblelia_mobile_android.vo.LiveResultItemWithSection
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener
import scoreboard.BasketballScoreBinding
import app.binding.LinearTextBinding
import databinding.OtherSportItemBinding
import app.fonts.FontFamily.FontStyle
import layouts.DividerRowBinding
import listeners.ItemListener
import scoreboard.FootballScoreBinding
import sectioned.GhostHeaderHolder
import sectioned.SectionInfo
import sectioned.SectionedViewHolder
import app.views.ViewLookup

/**
 * Holds the caller's own list: setItems and removeEvent clear and refill this same ArrayList in
 * place, so whoever passed it in sees every change. All four row kinds are created as
 * SectionedViewHolder subclasses, which is the one holder type this adapter declares.
 */
class LiveResultAdapter(
    val items: ArrayList<LiveResultItemWithSection>
) : RecyclerView.Adapter<SectionedViewHolder>() {

    /**
     * One SectionInfo per entry of items, in the same order, giving the section's first adapter
     * position, its row count and whether it owns the footer. It stays null until the first
     * rebuildSections; getItemCount, getItemViewType, getSectionForPosition and the item bind path
     * each rebuild it on demand while it is still null.
     */
    var sections: ArrayList<SectionInfo>? = null
    /**
     * Maps every adapter position to the index of the section holding it, so a lookup is one array
     * read. After a rebuild its size equals totalItemCount; two sections of 4 rows each give
     * [0,0,0,0,1,1,1,1].
     */
    var sectionForPosition: IntArray? = null

    /**
     * Number of items. Updated by [rebuildSections]
     */
    var totalItemCount = 0

    /**
     * Written by getItemViewType each time it classifies an item row; like any unset lateinit,
     * reading it before the first item row has been classified throws.
     */
    lateinit var eventType: EventType
    /**
     * Read only when the footer row is bound: true shows the footer text and false hides it, while
     * the footer row itself is always part of the layout when items is not empty.
     */
    var showFooter = false
    /**
     * Must be assigned before the first read; onFavoriteClick reads and writes this very field
     * through delegation.
     */
    lateinit var itemListener: ItemListener
    lateinit var bulletinFragment: BulletinFragment
    /**
     * Backing field for onClearFilterClick; reading either name before an assignment throws.
     */
    lateinit var jalveDorListener: BetSlipListener

    // The live results screen's names for the two callbacks above, and its play-now callback.
    var onFavoriteClick: ItemListener by this::itemListener
    /**
     * Same delegation onto jalveDorListener: assigning either name replaces the listener seen
     * through both.
     */
    var onClearFilterClick: BetSlipListener by this::jalveDorListener
    var onPlayNowClick: ((sectionPosition: Int, itemPosition: Int, isLive: Boolean, isInCoupon: Boolean) -> Unit)? = null

    /** Shows [sections]; a filtered list ends with the clear-filters footer. */
    fun setItems(sections: List<LiveResultItemWithSection>, isFiltered: Boolean) {
        // Because items is cleared before the copy, sections has to be a different list object
        // from items; passing items itself would empty it before addAll runs.
        items.clear()
        items.addAll(sections)
        showFooter = isFiltered
        // A full reset is needed because any row position may have moved; it rebuilds the section
        // table and notifies the whole list.
        reset()
    }

    /** Drops the event [eventId]; a league left empty goes with it. */
    fun removeEvent(eventId: String) {
        // Each league is copied with its results filtered by comparing result.id.toString() with
        // eventId, then leagues left with no results are dropped so their header rows vanish too.
        // Example: leagues A with ids 1 and 2 and B with id 3; removing "3" leaves only A, still
        // holding both results. An eventId that matches nothing yields the same content and still
        // triggers a full reset.
        val kept = items.map { it.copy(list = it.list.filter { result -> result.id.toString() != eventId }) }.filter { it.list.isNotEmpty() }
        // The filtered copy is built completely before items is cleared, since items is the list
        // being read while filtering.
        items.clear()
        items.addAll(kept)
        reset()
    }

    /**
     * Keyed by section index. A key mapped to true makes rebuildSections give that section no
     * result rows, leaving its header and ghost header (plus the footer on the last section).
     * reset clears the map right after its rebuild, so an entry shapes the rebuilds up to the next
     * reset and none after it unless set again.
     */
    val expandedSections = HashMap<Int, Boolean>()
    val hiddenSections = HashMap<Int, Boolean>()

    /**
     * Lays the sections out back to back: each starts where the previous one ended and spans its
     * result count plus 2 rows, or plus 3 for the last section, which adds the footer. A second
     * pass fills sectionForPosition from the same lengths. Example: items with 2 and 1 results
     * give section 0 at position 0 with length 4 and section 1 at position 4 with length 4, where
     * rows 4 to 7 are header, ghost header, result and footer; totalItemCount becomes 8. An empty
     * items gives no sections, 0 rows and an empty table.
     */
    fun rebuildSections() {
        sections = ArrayList()
        val numSections: Int = items.size
        var offset = 0
        for (index in 0 until numSections) {
            val section = SectionInfo()
            section.position = offset
            // Only the last index gets hasFooter, so exactly one section owns the footer when
            // items is not empty and none when it is empty.
            section.hasFooter = items.lastIndex == index
            // A missing key counts as false, so by default every result gets a row; a key mapped
            // to true sets the result row count to 0.
            if (if (expandedSections.containsKey(index)) expandedSections[index]!! else false) {
                section.length = 0
                items[index].list.size
            } else {
                section.length = items[index].list.size
            }
            var sectionItemCount = section.length
            // The two leading rows sit at section offsets 0 (header) and 1 (ghost header), so
            // results start at offset 2.
            section.length = sectionItemCount + 2 // header + ghost header

            if (section.hasFooter) {
                // sectionItemCount still holds the bare result count here, so the last section's
                // length becomes results + 3 and replaces the + 2 set just above; a last league
                // with 1 result gets length 4.
                sectionItemCount += 3 // header + ghost header + footer
                section.length = sectionItemCount
            }

            sections!!.add(section)
            // The running offset makes sections contiguous: each section's position is the sum of
            // all earlier lengths.
            offset += section.length
        }
        totalItemCount = offset
        // Sized to the total row count so that every valid adapter position has exactly one slot.
        sectionForPosition = IntArray(offset)
        // for each adapter position, the index of the section that holds it
        val numSectionsFinal = items.size
        var offset1 = 0
        // Walks the same sections again with its own running offset, writing the section index
        // into each of its length slots; the offset ends equal to totalItemCount, so no slot is
        // left unwritten.
        for (index in 0 until numSectionsFinal) {
            val section: SectionInfo = sections!![index]
            for (j in 0 until section.length)
                sectionForPosition!![offset1 + j] = index
            offset1 += section.length
        }
    }

    /**
     * Strips the sport byte from the packed type, leaving the row kind 0 to 3; a packed value of
     * 258 gives 258 and 0xff = 2, an item row.
     */
    fun getViewType(position: Int): Int {
        return getItemViewType(position) and 0xff
    }

    /**
     * Rebuilds first when needed, so it works before the adapter has laid anything out. With zero
     * rows it returns -1 rather than throwing; any other position outside 0 until itemCount throws
     * IndexOutOfBoundsException.
     */
    fun getSectionForPosition(adapterPosition: Int): Int {
        if (sections == null) {
            rebuildSections()
        }
        if (itemCount == 0) {
            return -1
        }
        if (adapterPosition < 0 || adapterPosition >= itemCount) {
            throw IndexOutOfBoundsException(
                "adapterPosition $adapterPosition is not in range of items represented by adapter"
            )
        }
        // A single table read, correct only while sectionForPosition was built from the current
        // items, which is why both mutating methods end in reset.
        return sectionForPosition!![adapterPosition]
    }

    /**
     * Rebuilding before notifying means the RecyclerView's later calls to getItemCount and
     * getItemViewType already see the new table. The two maps are cleared only afterwards, so
     * their entries still apply to this rebuild.
     */
    fun reset() {
        rebuildSections()
        notifyDataSetChanged()
        expandedSections.clear()
        hiddenSections.clear()
    }

    /**
     * Builds the table on first use, so an adapter attached before any reset still reports a
     * correct row count.
     */
    override fun getItemCount(): Int {
        if (sections == null) {
            rebuildSections()
        }
        return totalItemCount
    }

    // The low byte holds the item kind (0 header, 1 ghost header, 2 item, 3 footer),
    // the next byte the ordinal of the item's EventType.
    override fun getItemViewType(position: Int): Int {
        if (sections == null) {
            rebuildSections()
        }
        if (position < 0) {
            throw IndexOutOfBoundsException("adapterPosition ($position) cannot be < 0")
        }
        // itemCount goes through getItemCount, which also ensures the table exists before the
        // section lookup below.
        if (position >= itemCount) {
            throw IndexOutOfBoundsException(
                "adapterPosition ($position)  cannot be > getItemCount() (${itemCount})"
            )
        }
        // The range checks above rule out the -1 result, which needs zero rows, so the value can
        // index sections directly.
        val sectionIndex = getSectionForPosition(position)
        val section = sections!![sectionIndex]
        // Offset of the row inside its own section: 0 is the header, 1 the ghost header, 2 and up
        // results or the footer.
        val sectionPosition = position - section.position
        var customEnumValue = 0
        // In the footer section the last offset (length - 1) is the footer and the offsets between
        // 1 and it are items; other sections have no footer, so every offset from 2 up is an item.
        // Example: a footer section at position 4 with length 4 maps positions 4, 5, 6, 7 to kinds
        // 0, 1, 2, 3; an empty last league has length 3 and its offset 2 maps to the footer, not
        // an item.
        val viewType =
            if (section.hasFooter) if (sectionPosition == 0) 0 else if (sectionPosition == 1) 1 else if (sectionPosition == section.length - 1) 3 else 2 else if (sectionPosition != 0) if (sectionPosition == 1) 1 else 2 else 0
        if (viewType == 2) {
            // Subtracting the two leading rows turns the section offset into an index into the
            // league's result list, so offset 2 is result 0.
            val itemPosition = sectionPosition - 2
            // Besides returning the type, this overwrites the adapter-wide eventType with this
            // item's type. The field therefore holds the type of whichever item row was asked for
            // last, not necessarily the row being bound.
            eventType = when ((items[sectionIndex].list[itemPosition] as LiveResult).eventTypeName) {
                "Futbol" -> EventType.Football
                "Basketbol" -> EventType.Basketball
                "Snooker" -> EventType.Snooker
                else -> EventType.Others
            }
            // The sport names are matched exactly, so any other eventTypeName, including another
            // spelling or case, becomes Others. The ordinal has to fit in one byte because it is
            // packed into bits 8 to 15 below.
            customEnumValue = eventType.ordinal
            if (customEnumValue < 0 || customEnumValue > 255) {
                throw IllegalArgumentException(
                    "Custom item view type ($customEnumValue) must be in range [0,255]"
                )
            }
        }
        // Packs the sport ordinal above the kind: an ordinal of 1 with kind 2 gives (1 shl 8) or 2
        // = 258. Non-item rows always carry 0 in the upper byte, so every header shares one view
        // type, as do all ghost headers and the footer, whatever the sport.
        return ((customEnumValue and 0xff) shl 8) or (viewType and 0xff)
    }

    /**
     * Decodes the holder's own itemViewType instead of recomputing it from the position, so each
     * cast matches the holder class onCreateViewHolder built for that type. Item rows blank every
     * sport-specific cell before filling it, because a recycled holder still shows the previous
     * result's values.
     */
    override fun onBindViewHolder(holder: SectionedViewHolder, adapterPosition: Int) {
        // The section comes from the position table, so binding relies on that table having been
        // rebuilt for the current items.
        val section: Int = getSectionForPosition(adapterPosition)
        items[section].list.size
        // Stores the holder as a keyed tag on its own item view, so code that only has the view
        // can reach its holder.
        holder.itemView.setTag(2131363945, holder)
        // The low byte is the row kind; typeFootball holds the upper byte, the EventType ordinal
        // of whichever sport the row has.
        val viewType: Int = holder.itemViewType and 0xff
        val typeFootball: Int = holder.itemViewType shr 8 and 0xff

        when (viewType) {
            0 -> {
                val headerHolder = holder as HeaderHolder
                // The header text is StringUtil.leagueTitle applied to the section's country and
                // league names.
                val leagueName = items[section].leagueName
                val countryName = items[section].countryName
                headerHolder.binding.textView.text = StringUtil.leagueTitle(countryName, leagueName)
            }
            1 -> {
                // The ghost header has nothing to bind; its holder wraps the empty View made in
                // onCreateViewHolder.
                val ghostHeaderHolder = holder as GhostHeaderHolder
            }
            2 -> {
                val itemHolder = holder as ItemHolder
                if (sections == null) {
                    rebuildSections()
                }
                if (section < 0) {
                    throw IndexOutOfBoundsException("sectionIndex $section < 0")
                }
                if (section >= sections!!.size) {
                    throw IndexOutOfBoundsException(
                        "sectionIndex $section >= sections.size (${sections!!.size})"
                    )
                }
                // These checks repeat for item rows what getSectionForPosition already guarantees
                // for in-range positions, before the section's offset is used.
                val sectionInfo: SectionInfo = sections!![section]
                val relativeSubPosition: Int = adapterPosition - sectionInfo.position
                if (relativeSubPosition > sectionInfo.length) {
                    throw IndexOutOfBoundsException(
                        "adapterPosition: $adapterPosition is beyond sectionIndex: $section length: ${sectionInfo.length}"
                    )
                }
                // Example: in a section starting at position 4, adapter position 6 is offset 2 and
                // so result 0 of that league.
                val dataPosition = relativeSubPosition - 2
                // The ordinal picks the holder class; it must agree with the branch
                // onCreateViewHolder took for the same view type, or the cast in the branch throws
                // ClassCastException.
                when (typeFootball) {
                    EventType.Football.ordinal -> {
                        val footballHolder = itemHolder as FootballViewHolder
                        val liveResult = items[section].list[dataPosition] as LiveResult
                        // The shared status, name, score and click targets are bound first by the
                        // companion functions; the football-only part and statistics cells follow.
                        bindScoreViews(footballHolder.adapter, footballHolder, liveResult)
                        bindClickListeners(footballHolder.adapter, footballHolder, liveResult)

                        // Blanked first so a result with fewer parts, or none, shows empty cells
                        // instead of the previous result's parts.
                        footballHolder.binding.part1Home.text = null
                        footballHolder.binding.part1Away.text = null
                        footballHolder.binding.part2Home.text = null
                        footballHolder.binding.part2Away.text = null

                        val parts = liveResult.parts
                        if (!parts.isNullOrEmpty()) {
                            val partList = parts.toList()

                            // Only the first two parts have cells; a third or later part is
                            // ignored.
                            for (j in partList.indices) {
                                when (j) {
                                    0 -> {
                                        footballHolder.binding.part1Home.text =
                                            partList[j].homeScore.toString()
                                        footballHolder.binding.part1Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                    1 -> {
                                        footballHolder.binding.part2Home.text =
                                            partList[j].homeScore.toString()
                                        footballHolder.binding.part2Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                }
                            }
                        }
                        // Blanked first so a result with a null statistic shows empty card and
                        // corner cells rather than stale counts.
                        footballHolder.binding.redCardHome.text = null
                        footballHolder.binding.redCardAway.text = null
                        footballHolder.binding.yellowCardHome.text = null
                        footballHolder.binding.yellowCardAway.text = null
                        footballHolder.binding.cornerHome.text = null
                        footballHolder.binding.cornerAway.text = null
                        val statistics = liveResult.statistic
                        // With a statistic present, all six cells are written from the home and
                        // away values of redCard, yellowCard and corner.
                        statistics?.let {
                            footballHolder.binding.redCardHome.text =
                                it.redCard.home.toString()
                            footballHolder.binding.redCardAway.text =
                                it.redCard.away.toString()
                            footballHolder.binding.yellowCardHome.text =
                                it.yellowCard.home.toString()
                            footballHolder.binding.yellowCardAway.text =
                                it.yellowCard.away.toString()
                            footballHolder.binding.cornerHome.text =
                                it.corner.home.toString()
                            footballHolder.binding.cornerAway.text =
                                it.corner.away.toString()
                        }
                    }
                    EventType.Basketball.ordinal -> {
                        val basketballHolder = itemHolder as BasketballViewHolder
                        val liveResult = items[section].list[dataPosition] as LiveResult
                        bindScoreViews(
                            basketballHolder.adapter,
                            basketballHolder,
                            liveResult
                        )
                        bindClickListeners(
                            basketballHolder.adapter,
                            basketballHolder,
                            liveResult
                        )

                        // The eight quarter cells are blanked first for the same recycling reason
                        // as the football cells.
                        basketballHolder.binding.quarter1Home.text = null
                        basketballHolder.binding.quarter1Away.text = null
                        basketballHolder.binding.quarter4Home.text = null
                        basketballHolder.binding.quarter4Away.text = null
                        basketballHolder.binding.quarter3Home.text = null
                        basketballHolder.binding.quarter3Away.text = null
                        basketballHolder.binding.quarter2Home.text = null
                        basketballHolder.binding.quarter2Away.text = null

                        val parts = liveResult.parts
                        if (!parts.isNullOrEmpty()) {
                            // The part count decides how many quarter columns show: 1 shows only
                            // the first, 2 the first two, 3 three, and 4 or more all four.
                            basketballHolder.binding.scoresLayout.visibility = View.VISIBLE
                            when (parts.size) {
                                1 -> {
                                    basketballHolder.binding.part2Layout.visibility = View.GONE
                                    basketballHolder.binding.part3Layout.visibility = View.GONE
                                    basketballHolder.binding.part4Layout.visibility = View.GONE
                                }

                                2 -> {
                                    basketballHolder.binding.part2Layout.visibility = View.VISIBLE
                                    basketballHolder.binding.part3Layout.visibility = View.GONE
                                    basketballHolder.binding.part4Layout.visibility = View.GONE
                                }

                                3 -> {
                                    basketballHolder.binding.part2Layout.visibility = View.VISIBLE
                                    basketballHolder.binding.part3Layout.visibility = View.VISIBLE
                                    basketballHolder.binding.part4Layout.visibility = View.GONE
                                }

                                else -> {
                                    basketballHolder.binding.part2Layout.visibility = View.VISIBLE
                                    basketballHolder.binding.part3Layout.visibility = View.VISIBLE
                                    basketballHolder.binding.part4Layout.visibility = View.VISIBLE
                                }
                            }
                            // Each of the first four parts fills its own quarter; the first one
                            // also gets status-dependent styling below.
                            val partList = parts.toList()

                            for (j in partList.indices) {
                                when {
                                    // A first part named "Normaltime" with status "UZ" gets the
                                    // default colour and regular font before its scores are
                                    // written.
                                    j == 0 && partList[j].part == "Normaltime" && liveResult.liveScore.score.status == "UZ"
                                    -> {
                                        // FONT & COLOR CHANGE

                                        setDefaultColor(basketballHolder.binding.quarter1Home)
                                        setDefaultColor(basketballHolder.binding.quarter1Away)
                                        basketballHolder.binding.quarter1Home.setOnChangeFontType(
                                            FontStyle.Regular
                                        )
                                        basketballHolder.binding.quarter1Away.setOnChangeFontType(
                                            FontStyle.Regular
                                        )
                                        basketballHolder.binding.quarter1Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter1Away.text =
                                            partList[j].awayScore.toString()
                                    }

                                    j == 0 && partList[j].part == "Normaltime" && liveResult.liveScore.score.status == "UZT \u2013 MS"
                                    -> {
                                        // FONT & COLOR CHANGE

                                        setHighlightColor(basketballHolder.binding.quarter1Home)
                                        setHighlightColor(basketballHolder.binding.quarter1Away)
                                        basketballHolder.binding.quarter1Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter1Away.text =
                                            partList[j].awayScore.toString()
                                    }

                                    // Any other first part is written with whatever styling the
                                    // recycled views already carry.
                                    j == 0 -> {
                                        basketballHolder.binding.quarter1Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter1Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                    j == 1 -> {
                                        basketballHolder.binding.quarter2Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter2Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                    j == 2 -> {
                                        basketballHolder.binding.quarter3Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter3Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                    j == 3 -> {
                                        basketballHolder.binding.quarter4Home.text =
                                            partList[j].homeScore.toString()
                                        basketballHolder.binding.quarter4Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                }
                            }
                        } else {
                            // With no parts the whole score block and every optional quarter
                            // column are hidden.
                            basketballHolder.binding.scoresLayout.visibility = View.GONE
                            basketballHolder.binding.part2Layout.visibility = View.GONE
                            basketballHolder.binding.part3Layout.visibility = View.GONE
                            basketballHolder.binding.part4Layout.visibility = View.GONE
                        }
                        // check whether this match has extra time or not
                        basketballHolder.binding.extraTimeLayout.visibility =
                            if ((liveResult.parts?.size ?: 0) > 4) {
                                // More than four parts shows the extra-time block; a null parts
                                // list counts as 0 through the elvis default and hides it.
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        // The two arrows get ArrowClickListener instances built from the same two
                        // objects in opposite argument order, which Kotlin resolves to two
                        // different constructors of that class.
                        basketballHolder.binding.leftArrow.setOnClickListener(
                            ArrowClickListener(
                                basketballHolder.binding,
                                liveResult
                            )
                        )
                        basketballHolder.binding.rightArrow.setOnClickListener(
                            ArrowClickListener(
                                liveResult,
                                basketballHolder.binding
                            )
                        )
                    }
                    EventType.Snooker.ordinal -> {
                        // Snooker rows bind nothing of their own here, only the shared views and
                        // click targets from the companion functions.
                        val snookerHolder = itemHolder as SnookerViewHolder
                        val liveResult = items[section].list[dataPosition] as LiveResult
                        bindScoreViews(
                            snookerHolder.adapter,
                            snookerHolder,
                            liveResult
                        )
                        bindClickListeners(
                            snookerHolder.adapter,
                            snookerHolder,
                            liveResult
                        )
                    }
                    EventType.Others.ordinal -> {
                        val otherHolder = itemHolder as OtherSportViewHolder
                        val liveResult = items[section].list[dataPosition] as LiveResult
                        bindScoreViews(
                            otherHolder.adapter,
                            otherHolder,
                            liveResult
                        )
                        bindClickListeners(
                            otherHolder.adapter,
                            otherHolder,
                            liveResult
                        )

                        // All ten set cells are blanked first so earlier results don't show
                        // through on a recycled row.
                        otherHolder.binding.set1Home.text = null
                        otherHolder.binding.set1Away.text = null
                        otherHolder.binding.set2Home.text = null
                        otherHolder.binding.set2Away.text = null
                        otherHolder.binding.set3Home.text = null
                        otherHolder.binding.set3Away.text = null
                        otherHolder.binding.set4Home.text = null
                        otherHolder.binding.set4Away.text = null
                        otherHolder.binding.set5Home.text = null
                        otherHolder.binding.set5Away.text = null

                        val parts = liveResult.parts
                        if (!parts.isNullOrEmpty()) {
                            // A count from 1 to 4 shows that many set columns and 5 or more shows
                            // all five; the first set column is never toggled here.
                            when (parts.size) {
                                1 -> {
                                    otherHolder.binding.set2Layout.visibility = View.GONE
                                    otherHolder.binding.set3Layout.visibility = View.GONE
                                    otherHolder.binding.set4Layout.visibility = View.GONE
                                    otherHolder.binding.set5Layout.visibility = View.GONE
                                }

                                2 -> {
                                    otherHolder.binding.set2Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set3Layout.visibility = View.GONE
                                    otherHolder.binding.set4Layout.visibility = View.GONE
                                    otherHolder.binding.set5Layout.visibility = View.GONE
                                }

                                3 -> {
                                    otherHolder.binding.set2Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set3Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set4Layout.visibility = View.GONE
                                    otherHolder.binding.set5Layout.visibility = View.GONE
                                }
                                4 -> {
                                    otherHolder.binding.set2Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set3Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set4Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set5Layout.visibility = View.GONE
                                }
                                else -> {
                                    otherHolder.binding.set2Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set3Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set4Layout.visibility = View.VISIBLE
                                    otherHolder.binding.set5Layout.visibility = View.VISIBLE
                                }
                            }
                            val partList = parts.toList()
                            // Only the first five parts have cells; any later part is ignored.
                            for (j in partList.indices) {
                                when (j) {
                                    0 -> {
                                        otherHolder.binding.set1Home.text =
                                            partList[j].homeScore.toString()
                                        otherHolder.binding.set1Away.text =
                                            partList[j].awayScore.toString()

                                    }
                                    1 -> {
                                        otherHolder.binding.set2Home.text =
                                            partList[j].homeScore.toString()
                                        otherHolder.binding.set2Away.text =
                                            partList[j].awayScore.toString()

                                    }
                                    2 -> {
                                        otherHolder.binding.set3Home.text =
                                            partList[j].homeScore.toString()
                                        otherHolder.binding.set3Away.text =
                                            partList[j].awayScore.toString()

                                    }
                                    3 -> {
                                        otherHolder.binding.set4Home.text =
                                            partList[j].homeScore.toString()
                                        otherHolder.binding.set4Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                    4 -> {
                                        otherHolder.binding.set5Home.text =
                                            partList[j].homeScore.toString()
                                        otherHolder.binding.set5Away.text =
                                            partList[j].awayScore.toString()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // The footer text follows showFooter as it is at bind time, so a new showFooter
                // value only shows once the row is bound again, as reset causes.
                val footerHolder = holder as FooterHolder
                val footerState: Boolean = showFooter
                footerHolder.binding.textView.visibility =
                    if (footerState) View.VISIBLE else View.GONE
                // The click goes to a DispatchingClickListener built from the adapter and the
                // value 5.
                footerHolder.binding.textView.setOnClickListener(
                    DispatchingClickListener(
                        footerHolder.adapter,
                        5
                    )
                )
            }
            else -> { // impossible, check getItemViewType
                // Unreachable while getItemViewType only produces the kinds 0 to 3.
                throw IllegalArgumentException(
                    "unrecognized viewType: $viewType does not correspond to TYPE_ITEM, TYPE_HEADER, TYPE_GHOST_HEADER or TYPE_FOOTER"
                )
            }
        }
    }

    /**
     * Splits the view type exactly as onBindViewHolder does and inflates one layout per row kind
     * and, for items, per sport. Each inflated layout is checked for every child id it needs, and
     * a missing one throws NullPointerException naming that resource, so a layout error fails here
     * rather than later during binding. Some found views are only checked; the others are passed
     * to the binding constructors positionally.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionedViewHolder {
        val intViewType: Int = viewType and 0xff
        val typeFootball: Int = viewType shr 8 and 0xff
        return when (intViewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558908, parent, false)
                // The header needs one text view, which the binding receives and onBindViewHolder
                // fills with the league title.
                val titleText = ViewLookup.findChild(2131363309, view) as ObleliaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363309)
                    )
                HeaderHolder(LinearTextBinding(view as LinearLayout, titleText, 1))
            }

            1 -> {
                // The ghost header holder wraps a fresh plain View; no layout is inflated for it.
                GhostHeaderHolder(View(parent.context))
            }
            2 -> {
                when (typeFootball) {
                    // The views kept here go into FootballScoreBinding; several ids that are only
                    // checked, such as the star and the team names, are read later by the
                    // companion functions through findViewById.
                    EventType.Football.ordinal -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131558878, parent, false)
                        val scoreText1 = ViewLookup.findChild(2131362382, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362382)
                            )
                        if (ViewLookup.findChild(2131362383, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362383)
                            )
                        }
                        val scoreText2 = ViewLookup.findChild(2131362384, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362384)
                            )
                        val scoreText3 = ViewLookup.findChild(2131362389, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389)
                            )
                        if (ViewLookup.findChild(2131362390, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362390)
                            )
                        }
                        val scoreText4 = ViewLookup.findChild(2131362396, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362396)
                            )
                        val scoreText5 = ViewLookup.findChild(2131362403, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362403)
                            )
                        if (ViewLookup.findChild(2131362755, view) as LinearLayout? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362755)
                            )
                        }
                        if (ViewLookup.findChild(2131362838, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362838)
                            )
                        }
                        if (ViewLookup.findChild(2131362939, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362939)
                            )
                        }
                        if (ViewLookup.findChild(2131362966, view) as LinearLayout? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362966)
                            )
                        }
                        val scoreText6 = ViewLookup.findChild(2131363066, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363066)
                            )
                        if (ViewLookup.findChild(2131363067, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363067)
                            )
                        }
                        val scoreText7 = ViewLookup.findChild(2131363068, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363068)
                            )
                        val scoreText8 = ViewLookup.findChild(2131363073, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363073)
                            )
                        if (ViewLookup.findChild(2131363074, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363074)
                            )
                        }
                        val scoreText9 = ViewLookup.findChild(2131363081, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363081)
                            )
                        val scoreText10 = ViewLookup.findChild(2131363089, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363089)
                            )
                        if (ViewLookup.findChild(2131363099, view) as AppCompatImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363099)
                            )
                        }
                        if (ViewLookup.findChild(2131363101, view) as AppCompatImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363101)
                            )
                        }
                        if (ViewLookup.findChild(2131363103, view) as AppCompatImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363103)
                            )
                        }
                        if (ViewLookup.findChild(2131363194, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363194)
                            )
                        }
                        if (ViewLookup.findChild(2131363374, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363374)
                            )
                        }
                        if (ViewLookup.findChild(2131363508, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363508)
                            )
                        }
                        if (ViewLookup.findChild(2131363515, view) as LinearLayout? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363515)
                            )
                        }
                        if (ViewLookup.findChild(2131363729, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363729)
                            )
                        }
                        val divider1: View = ViewLookup.findChild(2131363952, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363952)
                            )
                        val divider2: View = ViewLookup.findChild(2131363957, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363957)
                            )
                        val divider3: View = ViewLookup.findChild(2131363958, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363958)
                            )
                        if (ViewLookup.findChild(2131364043, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131364043)
                            )
                        }
                        // FootballScoreBinding takes the root, ten score text views and three
                        // dividers by position, so the order here must match its constructor.
                        FootballViewHolder(
                            this,
                            FootballScoreBinding(
                                view as LinearLayout, scoreText1, scoreText2, scoreText3,
                                scoreText4, scoreText5, scoreText6, scoreText7, scoreText8,
                                scoreText9, scoreText10, divider1, divider2, divider3
                            )
                        )
                    }
                    // Besides the quarter cells, the basketball layout must hold the extra-time
                    // block, both arrows and the three optional quarter layouts that
                    // onBindViewHolder shows or hides by part count.
                    EventType.Basketball.ordinal -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131558876, parent, false)
                        if (ViewLookup.findChild(2131362383, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362383)
                            )
                        }
                        if (ViewLookup.findChild(2131362390, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362390)
                            )
                        }
                        val awayPart1 = ViewLookup.findChild(2131362392, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362392)
                            )
                        val awayPart2 = ViewLookup.findChild(2131362393, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362393)
                            )
                        val awayPart3 = ViewLookup.findChild(2131362394, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362394)
                            )
                        val awayPart4 = ViewLookup.findChild(2131362395, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362395)
                            )
                        if (ViewLookup.findChild(2131362755, view) as LinearLayout? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362755)
                            )
                        }
                        if (ViewLookup.findChild(2131362838, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362838)
                            )
                        }
                        if (ViewLookup.findChild(2131362939, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362939)
                            )
                        }
                        if (ViewLookup.findChild(2131363067, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363067)
                            )
                        }
                        if (ViewLookup.findChild(2131363074, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363074)
                            )
                        }
                        // homePart1 here and awayPart1 above use the ids bindScoreViews reads as
                        // hometeamTV and awayteamTV, so those are the cells it bolds and
                        // highlights for basketball.
                        val homePart1 = ViewLookup.findChild(2131363077, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363077)
                            )
                        val homePart2 = ViewLookup.findChild(2131363078, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363078)
                            )
                        val homePart3 = ViewLookup.findChild(2131363079, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363079)
                            )
                        val homePart4 = ViewLookup.findChild(2131363080, view) as ObleliaTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363080)
                            )
                        if (ViewLookup.findChild(2131363194, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363194)
                            )
                        }
                        if (ViewLookup.findChild(2131363374, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363374)
                            )
                        }
                        if (ViewLookup.findChild(2131363508, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363508)
                            )
                        }
                        val extraTimeLayout = ViewLookup.findChild(2131363509, view) as FrameLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363509)
                            )
                        val leftArrow = ViewLookup.findChild(2131363510, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363510)
                            )
                        val rightArrow = ViewLookup.findChild(2131363511, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363511)
                            )
                        val partsLayout = ViewLookup.findChild(2131363600, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363600)
                            )
                        val partLayout2 = ViewLookup.findChild(2131363713, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363713)
                            )
                        val partLayout3 = ViewLookup.findChild(2131363714, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363714)
                            )
                        val partLayout4 = ViewLookup.findChild(2131363715, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363715)
                            )
                        if (ViewLookup.findChild(2131363729, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363729)
                            )
                        }
                        val divider1: View = ViewLookup.findChild(2131363952, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363952)
                            )
                        val divider2: View = ViewLookup.findChild(2131363953, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363953)
                            )
                        val divider3: View = ViewLookup.findChild(2131363957, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363957)
                            )
                        val divider4: View = ViewLookup.findChild(2131363958, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363958)
                            )
                        if (ViewLookup.findChild(2131364043, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131364043)
                            )
                        }
                        // BasketballScoreBinding also takes its views by position: root, four away
                        // cells, four home cells, extra-time block, arrows, part layouts and four
                        // dividers.
                        BasketballViewHolder(
                            this,
                            BasketballScoreBinding(
                                view as ConstraintLayout, awayPart1, awayPart2, awayPart3,
                                awayPart4, homePart1, homePart2, homePart3, homePart4,
                                extraTimeLayout, leftArrow, rightArrow, partsLayout,
                                partLayout2, partLayout3, partLayout4, divider1, divider2,
                                divider3, divider4
                            )
                        )
                    }
                    // Snooker keeps only its dividers; most of the other ids checked here are
                    // reached later through findViewById in the companion functions.
                    EventType.Snooker.ordinal -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131558880, parent, false)
                        if (ViewLookup.findChild(2131362383, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362383)
                            )
                        }
                        if (ViewLookup.findChild(2131362390, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362390)
                            )
                        }
                        if (ViewLookup.findChild(2131362838, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362838)
                            )
                        }
                        if (ViewLookup.findChild(2131362939, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362939)
                            )
                        }
                        if (ViewLookup.findChild(2131363067, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363067)
                            )
                        }
                        if (ViewLookup.findChild(2131363074, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363074)
                            )
                        }
                        if (ViewLookup.findChild(2131363194, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363194)
                            )
                        }
                        if (ViewLookup.findChild(2131363374, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363374)
                            )
                        }
                        if (ViewLookup.findChild(2131363393, view) as LinearLayout? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363393)
                            )
                        }
                        if (ViewLookup.findChild(2131363508, view) as ImageView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363508)
                            )
                        }
                        if (ViewLookup.findChild(2131363729, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363729)
                            )
                        }
                        val divider1: View = ViewLookup.findChild(2131363952, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363952)
                            )
                        val divider2: View = ViewLookup.findChild(2131363953, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363953)
                            )
                        val divider3: View = ViewLookup.findChild(2131363957, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363957)
                            )
                        val divider4: View = ViewLookup.findChild(2131363958, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131363958)
                            )
                        if (ViewLookup.findChild(2131364043, view) as ObleliaTextView? == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131364043)
                            )
                        }
                        SnookerViewHolder(
                            this,
                            DividerRowBinding(view as ConstraintLayout, divider1, divider2, divider3, divider4, 17)
                        )
                    }
                    // Others and any unexpected ordinal both get the other-sport layout, inflated
                    // through its binding class instead of being checked view by view here.
                    EventType.Others.ordinal -> OtherSportViewHolder(
                        this,
                        OtherSportItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                    )
                    else -> OtherSportViewHolder(
                        this,
                        OtherSportItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                    )
                }
            }

            3 -> {
                // The footer layout needs two text views; only the first is passed to the binding.
                val view = LayoutInflater.from(parent.context).inflate(2131558909, parent, false)
                val footerText = ViewLookup.findChild(2131362958, view) as ObleliaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362958)
                    )
                if (ViewLookup.findChild(2131363004, view) as ObleliaTextView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363004)
                    )
                }
                FooterHolder(this, AddAccountBinding(view as LinearLayout, footerText, 29, false))
            }
            else -> throw IndexOutOfBoundsException(
                "unrecognized viewType: $viewType does not correspond to TYPE_ITEM, TYPE_HEADER or TYPE_FOOTER"
            )
        }
    }

    /**
     * Row binding shared by every sport. The functions take the adapter and holder explicitly and
     * find each view by id, so one function serves four layouts with different view sets.
     */
    companion object {
        /**
         * findViewById yields null when the row's layout lacks an id, and ?. then skips that view.
         * The sport-specific steps at the end use !! on some views, so those ids are required in
         * any layout that reaches those steps.
         */
        fun bindScoreViews(
            betsOfCouponAdapter: LiveResultAdapter,
            viewHolder: RecyclerView.ViewHolder,
            result: LiveResult
        ) {
            val matchStartTimeIV = viewHolder.itemView.findViewById<ImageView>(2131362939)
            val resultTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131362838)
            val scoreLiveTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131364043)
            val homeTeamNameTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131363074)
            val awayTeamNameTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131362390)
            val streamIconLayout = viewHolder.itemView.findViewById<ImageView>(2131363374)
            val threeDots = viewHolder.itemView.findViewById<ObleliaTextView>(2131363729)
            val threeDotsLayout = viewHolder.itemView.findViewById<ImageView>(2131363508)

            // These two ids are the ones the basketball layout requires as homePart1 and
            // awayPart1.
            val hometeamTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131363077)
            val awayteamTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131362392)

            // These ids are required in the football layout, where they are kept as score views;
            // the styling below treats them as the normal-time score.
            val normalTimeHomeScore = viewHolder.itemView.findViewById<ObleliaTextView>(2131363073)
            val normalTimeAwayScore = viewHolder.itemView.findViewById<ObleliaTextView>(2131362389)

            // isFavorite picks one of two images for the view under the same id that
            // bindClickListeners uses as the favourite star.
            if (result.isFavorite) {
                matchStartTimeIV?.setImageResource(2131231550)
            } else {
                matchStartTimeIV?.setImageResource(2131231551)
            }

            val redHighLighter = viewHolder.itemView.findViewById<ImageView>(2131363194)
            // The live marker shows only for live events; other events hide it with GONE, which
            // also frees its space.
            if (result.isLiveEvent) {
                redHighLighter?.visibility = View.VISIBLE
            } else {
                redHighLighter?.visibility = View.GONE
            }

            // A non-null stoppage switches to a second string resource; both get playTime as their
            // format argument, and a null playTime passes the Int 0 instead of a string.
            if (result.liveScore.stoppage != null) resultTV?.text = viewHolder.itemView.context.getString(
                2131952496, result.liveScore.playTime?.toString() ?: 0
            )
            else resultTV?.text = viewHolder.itemView.context.getString(
                2131952495, result.liveScore.playTime?.toString() ?: 0
            )

            // The time text shows only when playTime is set and the status is not "DA", so the
            // text written above may stay hidden.
            resultTV?.visibility =
                if (result.liveScore.playTime != null && result.liveScore.score.status != "DA") View.VISIBLE else View.GONE

            if (isInPlay(status = result.liveScore.score.status) && result.liveScore.score.status != "\u0130PT") scoreLiveTV?.setOnChangeFontType(
                FontStyle.Bold
            )
            else scoreLiveTV?.setOnChangeFontType(FontStyle.Medium)
            // The two combined statuses are shown on two lines, as "UZT\nMS" and "PEN\nMS"; any
            // other status, null included, is shown as it is.
            if (result.liveScore.score.status == "MS+UZ") scoreLiveTV?.text = "UZT\nMS"
            else if (result.liveScore.score.status == "MS+PEN") scoreLiveTV?.text = "PEN\nMS"
            else scoreLiveTV?.text = result.liveScore.score.status

            // Team names are written on every bind, so a recycled row never keeps the previous
            // result's names.
            homeTeamNameTV?.text = result.homeTeamName
            awayTeamNameTV?.text = result.awayTeamName

            // These two views always receive currentScoreHome and currentScoreAway, whatever the
            // status, and their colour is set by the branches at the end.
            val halfTimeHomeScore = viewHolder.itemView.findViewById<ObleliaTextView>(2131363067)
            val halfTimeAwayScore = viewHolder.itemView.findViewById<ObleliaTextView>(2131362383)
            halfTimeHomeScore?.text = result.liveScore.score.currentScoreHome.toString()
            halfTimeAwayScore?.text = result.liveScore.score.currentScoreAway.toString()

            // The stream icon shows only when liveStreamServiceEventCode is non-null; its image
            // then depends on DateChecker.isActive accepting eventDate and on the match still
            // being in play.
            streamIconLayout?.visibility =
                if (result.liveStreamServiceEventCode == null) View.GONE else View.VISIBLE

            if (DateChecker.isActive(result.eventDate) && isInPlay(result.liveScore.score.status)) {
                streamIconLayout?.setImageResource(2131231514)
            } else streamIconLayout?.setImageResource(2131231515)

            // The odds count shows only for live, in-play events with at least one odd. INVISIBLE
            // keeps the space the views occupy, and the "+N" text is written even when hidden.
            val showOdds =
                result.isLiveEvent && isInPlay(result.liveScore.score.status) && result.oddCount > 0
            threeDots?.visibility = if (showOdds) View.VISIBLE else View.INVISIBLE
            threeDotsLayout?.visibility = if (showOdds) View.VISIBLE else View.INVISIBLE
            threeDots?.text = "+${result.oddCount}"

            // Resets the four score views to regular font and the base colour on every bind, so
            // the highlighting below starts from a known state on recycled rows; entries that are
            // null because the layout lacks them are skipped.
            val scores = arrayOf(
                hometeamTV,
                awayteamTV,
                normalTimeHomeScore,
                normalTimeAwayScore
            )
            for (score in scores) {
                score?.setOnChangeFontType(FontStyle.Regular)
                score?.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.itemView.context, 2131100349
                    )
                )
            }
            // Sport-specific styling here follows the event type of result, mapped as in
            // getItemViewType. Each branch dereferences one of its views with !!, so a row
            // reaching it needs that view in its layout.
            val rowEventType = when (result.eventTypeName) {
                "Futbol" -> EventType.Football
                "Basketbol" -> EventType.Basketball
                "Snooker" -> EventType.Snooker
                else -> EventType.Others
            }
            // For the two combined statuses, football bolds and highlights its normal-time cells
            // and basketball its first quarter cells; every other sport keeps the reset styling.
            if (result.liveScore.score.status == "MS+UZ" || result.liveScore.score.status == "MS+PEN") {
                when (rowEventType) {
                    EventType.Football -> {
                        normalTimeHomeScore?.setOnChangeFontType(FontStyle.Bold)
                        normalTimeAwayScore!!.setOnChangeFontType(FontStyle.Bold)
                        setHighlightColor(normalTimeHomeScore)
                        setHighlightColor(normalTimeAwayScore)
                    }

                    EventType.Basketball -> {
                        hometeamTV!!.setOnChangeFontType(FontStyle.Bold)
                        awayteamTV!!.setOnChangeFontType(FontStyle.Bold)
                        setHighlightColor(hometeamTV)
                        setHighlightColor(awayteamTV)
                    }

                    else -> {}
                }
            }
            // isEventFinished is compared with 1, so any other value counts as not finished. A
            // finished event highlights the current score, and football also highlights and bolds
            // its normal-time score.
            if (result.isEventFinished == 1) {
                setHighlightColor(halfTimeHomeScore)
                setHighlightColor(halfTimeAwayScore)
                when (rowEventType) {
                    EventType.Football -> {
                        setHighlightColor(normalTimeHomeScore)
                        setHighlightColor(normalTimeAwayScore)
                        normalTimeHomeScore?.setOnChangeFontType(FontStyle.Bold)
                        normalTimeAwayScore!!.setOnChangeFontType(FontStyle.Bold)
                    }
                    else -> {}
                }
            } else if (result.liveScore.score.status == "MS" || result.liveScore.score.status == "MS+UZ" || result.liveScore.score.status == "MS+PEN") {
                // Reached for an unfinished event whose status is "MS", "MS+UZ" or "MS+PEN": both
                // score pairs are highlighted and the normal-time pair bolded, whatever the sport.
                setHighlightColor(halfTimeHomeScore)
                setHighlightColor(halfTimeAwayScore)
                setHighlightColor(normalTimeHomeScore)
                setHighlightColor(normalTimeAwayScore)
                normalTimeHomeScore?.setOnChangeFontType(FontStyle.Bold)
                normalTimeAwayScore!!.setOnChangeFontType(FontStyle.Bold)
            } else {
                // Every other case gives the current score the default colour; only football
                // resets its normal-time font, and the other sports keep what the reset loop set.
                setDefaultColor(halfTimeHomeScore)
                setDefaultColor(halfTimeAwayScore)
                if (rowEventType == EventType.Football) {
                    normalTimeHomeScore?.setOnChangeFontType(FontStyle.Regular)
                    normalTimeAwayScore!!.setOnChangeFontType(FontStyle.Regular)
                }
            }
        }

        /**
         * Wires the row's click targets to the result passed in this call, so a recycled row acts
         * on its new result. starImg and threeDots use !!, which makes their ids required in any
         * layout passed here.
         */
        fun bindClickListeners(
            betsOfCouponAdapter: LiveResultAdapter,
            viewHolder: RecyclerView.ViewHolder,
            result: LiveResult
        ) {

            val homeTeamNameTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131363074)
            val awayTeamNameTV = viewHolder.itemView.findViewById<ObleliaTextView>(2131362390)
            val streamIconLayout = viewHolder.itemView.findViewById<ImageView>(2131363374)
            val starImg = viewHolder.itemView.findViewById<ImageView>(2131362939)
            val threeDots = viewHolder.itemView.findViewById<ObleliaTextView>(2131363729)

            // FavoriteStarClickListener gets the holder, the result, the star view itself, the
            // adapter and the value 2.
            starImg!!.setOnClickListener(
                FavoriteStarClickListener(
                    viewHolder, result, starImg, betsOfCouponAdapter, 2
                )
            )
            // The three ResultClickListener instances differ only in their last argument: 0 for
            // the odds count, 1 for the stream icon and 2 for the home team name.
            threeDots!!.setOnClickListener(ResultClickListener(betsOfCouponAdapter, result, 0))
            streamIconLayout?.setOnClickListener(ResultClickListener(betsOfCouponAdapter, result, 1))
            homeTeamNameTV?.setOnClickListener(ResultClickListener(betsOfCouponAdapter, result, 2))
            // Clicks on the away team name go to a DispatchingClickListener built on the home team
            // name view with the value 4, not to a ResultClickListener of their own.
            awayTeamNameTV?.setOnClickListener(
                DispatchingClickListener(
                    homeTeamNameTV, 4
                )
            )
        }

        fun isInPlay(status: String?): Boolean {
            return status != "MS" && status != "MS+UZ" && status != "MS+PEN"
        }

        /**
         * A null view is ignored, so callers can pass lookups that found nothing in the row's
         * layout.
         */
        fun setHighlightColor(score: ObleliaTextView?) {
            if (score != null) {
                score.setTextColor(ContextCompat.getColor(score.context, 2131099731))
            }
        }

        /**
         * Counterpart of setHighlightColor with a different colour resource; it also does nothing
         * for a null view.
         */
        fun setDefaultColor(score: ObleliaTextView?) {
            if (score != null) {
                score.setTextColor(ContextCompat.getColor(score.context, 2131100086))
            }
        }
    }
}
