/*
 * Binds bulletin rows in a RecyclerView, each row showing one BulletinItem with its first market's
 * first odd, a subtitle taken from marketData, a relative start-time label, a grouped played count
 * and status badges. onCreateViewHolder inflates a PopularEventBindingBase into a
 * ListHeaderHolder, and onBindViewHolder fills every view from items[position], reading only the
 * first market and its first odd. Taps on the odd cell pass through a debounced listener to the
 * resources function with the item and its market. Taps on the info area go to a
 * DispatchingClickListener. The number of on-fire rows decides which row gets a bottom margin.
 */
package app.social4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopularEventBindingBase
import app.eventdetail.odds.FunctionRouter
import app.extensions.setOnDebouncedClickListener
import app.extensions.step
import app.fonts.FontStyle
import app.fonts.ConversionUtils
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BulletinAdapter(
    val items: ArrayList<BulletinItem>,
    val marketData: Map<String, BulletinMarketData>,
    leagueData: Map<String, LocalizationData>,
    dateData: Map<String, LocalizationData>,
    val clickHandler: FunctionRouter,
    val resources: BulletinActionFunction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val creationTime = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun setBottomMargin(layout: LinearLayout, margin: Float) {
            // The cast requires the layout to be a direct RecyclerView item, so that its params
            // are RecyclerView.LayoutParams. Every margin except the bottom one is reset to 0, and
            // the margin is converted from dp to pixels for the layout's context.
            with(layout.layoutParams as RecyclerView.LayoutParams) {
                this.setMargins(0, 0, 0, AppUtils.dpToPx(layout.context, margin))
                // Assigning the params back makes the view pick up the changed margin.
                layout.layoutParams = this
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ListHeaderHolder).run {
            // Binding reuses a holder that may have shown another item, so each view's visibility
            // is set on both branches.
            val liveStreamingIcon = binding.isLiveStreamingIcon
            val countView = binding.countView
            liveStreamingIcon.visibility =
                if (item.liveStreamServiceEventCode != null) View.VISIBLE else View.GONE

            binding.badgeIcon.run {
                // The first drawable is used only when the event is live and has started; a live
                // event that has not started yet, or a non-live one, gets the second.
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (item.isLiveEvent && CommonHelpers.hasStarted(item)) 2131231784 else 2131231513
                    )
                )
                visibility = if (item.isLiveEvent) View.VISIBLE else View.GONE
            }
            binding.timeView.text = item.name

            try {
                countView.text =
                    item.marketList.first().mbc.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reads the same first market as the count text above.
            countView.background = ContextCompat.getDrawable(
                binding.root.context,
                AppUtils.getSportIconResId(item.marketList.first().mbc)
            )

            binding.subtitleView.run {
                // The market name is looked up by marketType as a string, and a missing entry
                // leaves an empty subtitle. "{0}" is replaced case-insensitively by
                // specialOddsValue, so "Over {0}" with "2.5" becomes "Over 2.5".
                val name = marketData[(item.marketList.first().marketType.toString())]?.name ?: ""
                val specialOddsValue = item.marketList.first().specialOddsValue
                val marketKey = if (specialOddsValue != null) {
                    name.replace("{0}", specialOddsValue, ignoreCase = true)
                } else {
                    name
                }
                text = marketKey
            }

            binding.infoLayout.run {
                tag = item
                // The tag carries the bound item with the view.
                setOnClickListener(DispatchingClickListener(this@BulletinAdapter, 25))
            }

            // Events starting within the hour show the minutes left in bold, others a day label and time
            binding.eventTimeTV.run {
                val eventDate = item.eventDate
                val calendar = TimeUtils.toCalendar(eventDate)
                val today = Calendar.getInstance()
                val tomorrow = Calendar.getInstance()
                tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DAY_OF_MONTH, -1)
                // eventDate is compared against the current time in seconds, and the integer
                // divisions truncate. For an event 45 minutes ahead, minutes is 45 and hours and
                // days are 0. For one 90 minutes ahead, minutes is 90 and hours is 1. A past event
                // gives negative values.
                val minutes = ((eventDate - TimeUtils.currentTime(TimeUnit.SECONDS)) / 60).toInt()
                val hours = minutes / 60
                val days = hours / 24
                val timeFormat = TimeUtils.timeFormat
                val time = timeFormat.format(calendar.time)
                var style = Pair(
                    ConversionUtils.getTypeface(context, FontStyle.Regular),
                    ContextCompat.getColor(context, 2131101094)
                )
                val timeText: String
                // Only events 1 to 59 minutes ahead take the bold countdown, so 45 minutes shows
                // "45" plus the unit string. A 90-minute gap or a past event falls through to the
                // day labels.
                if (days == 0 && hours <= 1 && 1 <= minutes && minutes < 60) {
                    style = Pair(
                        ConversionUtils.getTypeface(context, FontStyle.Bold),
                        ContextCompat.getColor(context, 2131101093)
                    )
                    timeText = minutes.toString() + " " + context.getString(2131952581)
                } else {
                    // Days are matched by DAY_OF_MONTH alone, so the days bound keeps a date a
                    // month away from passing as today, tomorrow or yesterday. Gaps under six days
                    // show the weekday name, and longer ones show the full date.
                    timeText = if (days <= 1 && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                        context.getString(2131953022) + ", " + time
                    } else if (days <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH)) {
                        context.getString(2131953049) + ", " + time
                    } else if (days <= 2 && calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
                        context.getString(2131953145) + ", " + time
                    } else if (days < 6) {
                        TimeUtils.getDayName(calendar.get(Calendar.DAY_OF_WEEK), context) + ", " +
                            timeFormat.format(calendar.time)
                    } else {
                        TimeUtils.dateFormat.format(calendar.time)
                    }
                }
                typeface = style.first
                setTextColor(style.second)
                text = timeText
            }

            binding.dateView.run {
                text = item.marketList.first().odds.first().name
            }

            // An eventTypeId with no matching BulletinEventType falls back to the football image.
            BulletinEventType.values().find { it.eventTypeId == item.eventTypeId }?.let { eventType ->
                binding.imageView.setImageResource(eventType.dashboardImageUrl)
            } ?: binding.imageView.setImageResource(BulletinEventType.football.dashboardImageUrl)

            binding.eventItem.run {
                val odd = item.marketList.first().odds.first()
                setOddData(odd)
                tag = item
                // The item is read from the view's tag at click time rather than captured, so a
                // recycled holder reports the item it was last bound to. Clicks within 500 ms of
                // each other are debounced.
                setOnDebouncedClickListener(500L) { view ->
                    (view.tag as? BulletinItem)?.let { taggedItem ->
                        this@BulletinAdapter.resources.navigateMatchDetail(
                            taggedItem,
                            marketData[taggedItem.marketList.first().marketType.toString()],
                        )
                    }
                }
            }

            binding.flagImage.visibility = if (items[position].isEventOnFire) View.VISIBLE else View.INVISIBLE

            // Groups the played count in threes
            binding.labelView.run {
                var playedCount = item.playedCount.toString()
                val length = playedCount.length
                // count is the size of the leading digit group (1 to 3) and preCount the number of
                // three-digit groups after it. For 1234567, the length is 7, count is (6 % 3) + 1
                // = 1 and preCount is (7 - 1) / 3 = 2.
                val count = (length - 1) % 3 + 1
                val preCount = (length - count) / 3
                try {
                    val valueString = StringBuilder()
                    // Counts of up to three digits are shown unchanged.
                    if (length > 3) {
                        val sub = playedCount.substring(0, count)
                        valueString.append(sub)
                        var last = count
                        // Each run of the block appends a dot and the next three digits starting
                        // at last, then moves last forward by three.
                        preCount.step {
                            val index = last
                            valueString.append(".")
                            valueString.append(playedCount.substring(index, minOf(length, index + 3)))
                            last = index + 3
                        }
                    } else {
                        valueString.append(playedCount)
                    }
                    playedCount = valueString.toString()
                } catch (e: IndexOutOfBoundsException) {
                }

                text = playedCount
            }

            val currentPosition = position
            // This equals the index of the last on-fire row when all on-fire rows come first in
            // the list. With none of them, it is -1 and no row gets the margin.
            val currentMarginId = items.count { it.isEventOnFire } - 1

            if (currentPosition == currentMarginId) {
                setBottomMargin(binding.infoLayout, 5f)
            } else {
                setBottomMargin(binding.infoLayout, 0f)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).run {
            return ListHeaderHolder(PopularEventBindingBase.inflate(this, parent, false))
        }
    }
}

/** The league and date maps' values (BulletinLeague, BulletinDateData); the adapter only takes them. */
typealias LocalizationData = Any

/** The rows' action: (items, item, selected) from an odd cell, (item, market, null) from a row tap. */
typealias BulletinActionFunction = (Any?, Any?, Any?) -> Unit

/** Opens the match of a tapped row. */
private fun BulletinActionFunction.navigateMatchDetail(item: BulletinItem, market: BulletinMarketData?) = this(item, market, null)
