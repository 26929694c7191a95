/*
 * Flattens a list of odd-history responses into one RecyclerView sequence and binds each row. Each
 * history list inside a response becomes a header row, then one row per odd, then a separator
 * slot. getItemViewType, getOutcomeById and getItemById each walk that same nesting again with a
 * counter that starts at -1, so the three walks must stay in step with each other and with
 * getItemCount. Item rows colour their odds against the list's first entry and show a relative
 * date label. Assigning responses does not notify the adapter by itself.
 */
package app.bulletin6

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblelia.oblelia_mobile_android.util.DateUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddHistory
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddHistoryResponse

import java.util.Calendar

import app.binding.TextLayoutBinding
import app.binding.ExpandedSectionBinding
import app.binding.OddHistoryItemBinding
import app.extensions.highlight
import app.fonts.FontStyle
import app.fonts.getTypeface

class OddHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null is treated as empty: the count is 0 and every lookup falls back to its default.
     */
    var responses: List<OddHistoryResponse>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OddHistoryHeaderViewHolder -> {
                // A header title is the response name joined to an outcome name; the fallback Pair
                // leaves the title empty with nothing highlighted.
                val (name, specialOddValue) = responses?.getOutcomeById(position) ?: Pair("", null)
                val title = holder.binding.title
                if (specialOddValue != null) {
                    // When a special odd value exists, the placeholder text inside the name is
                    // replaced by a formatted string carrying that value. The value is then
                    // highlighted so it stands out in the title.
                    val placeholder = title.context.getString(2131952739)
                    val replacement = title.context.getString(2131952738, specialOddValue)
                    val text = SpannableString(name.replace(placeholder, replacement, false))
                    text.highlight(specialOddValue, ContextCompat.getColor(title.context, 2131100126))
                    title.text = text
                } else {
                    title.text = name
                }
            }
            is OddHistoryItemViewHolder -> {
                // This is null when the position is not an item row, and the holder then keeps
                // whatever it showed before.
                val items = responses?.getItemById(position)
                if (items != null) {
                    val (item, previousItem, showDate) = items
                    val binding = holder.binding
                    // The third triple value is true only for the last row of a list holding two
                    // or more odds. That row gets the bold face and a black date; every other row
                    // uses medium weight and grey.
                    val typeface = getTypeface(binding.oddsText.context, if (showDate) FontStyle.Bold else FontStyle.Medium)
                    val dateText = binding.dateText
                    if (showDate) {
                        dateText.setTextColor(Color.BLACK)
                    } else {
                        dateText.setTextColor(Color.parseColor("#6e788a"))
                    }
                    dateText.typeface = typeface
                    val updateAt = item.updateAt
                    val context = dateText.context
                    val minutesSinceUpdate = (DateUtils.currentTimeInSeconds() - updateAt) / 60
                    val calendar = DateUtils.getCalendar(updateAt)
                    val today = Calendar.getInstance()
                    val yesterday = Calendar.getInstance()
                    yesterday.add(Calendar.DATE, -1)
                    // Year and day-of-year are compared together because the day number repeats
                    // every year. Building yesterday through Calendar.add also crosses a year
                    // boundary, so the last day of one year matches yesterday on the first day of
                    // the next.
                    val dateLabel = if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                    ) {
                        context.getString(2131953052) + " " + DateUtils.timeFormat.format(calendar.time)
                    } else if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                        calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
                    ) {
                        context.getString(2131953145) + " " + DateUtils.timeFormat.format(calendar.time)
                    } else {
                        DateUtils.dateFormat.format(calendar.time)
                    }
                    dateText.text = dateLabel
                    val oddsText = binding.oddsText
                    oddsText.typeface = typeface
                    // Odds are compared with the list's first entry, not with the row above. For
                    // odds 1.50, 1.70 and 1.40, the second row takes the rising colour and the
                    // third the falling one. The first row equals itself and takes the neutral
                    // colour.
                    oddsText.setTextColor(
                        ContextCompat.getColor(
                            oddsText.context,
                            if (item.odds > previousItem.odds) 2131101047
                            else if (item.odds < previousItem.odds) 2131101048
                            else 2131101093
                        )
                    )
                    // %.2f follows the default locale, which may write a decimal comma; the
                    // replace turns 1.5 into "1.50" either way.
                    oddsText.text = String.format("%.2f", item.odds).replace(",", ".", false)
                    binding.labelText.typeface = typeface
                }
            }
            is OddHistorySeparatorViewHolder -> Unit
        }
    }

    /**
     * Counts headers and odds in the same order as getItemViewType. Once the header matching
     * position is reached, the next odd ends the walk, so the title takes its outcome name from
     * that list's first odd. Separator slots are counted here but never matched.
     */
    private fun List<OddHistoryResponse>.getOutcomeById(position: Int): Pair<String, String?> {
        var itemCount = -1
        var only = false

        forEach { response ->
            response.history.forEach { items ->
                itemCount += 1

                if (itemCount == position) {
                    only = true
                }

                items.forEach { item ->
                    itemCount += 1

                    if (only) {
                        return Pair(response.name + " - " + item.outcomeName, response.specialOddValue)
                    }
                }

                itemCount += 1
            }
        }

        return Pair("", null)
    }

    /**
     * Returns the odd at position, the first odd of its list as the comparison base, and whether
     * it is the last odd in a list longer than one. previousItem is assigned only at index 0, so
     * it never holds the row directly above.
     */
    private fun List<OddHistoryResponse>.getItemById(position: Int): Triple<OddHistory, OddHistory, Boolean>? {
        var itemCount = -1
        var previousItem: OddHistory? = null

        forEach { response ->
            response.history.forEach { items ->
                itemCount += 1

                items.forEachIndexed { index, item ->
                    if (index == 0) previousItem = item

                    itemCount += 1

                    if (itemCount == position) {
                        return previousItem?.let {
                            Triple(item, it, index == items.size-1 && items.size != 1)
                        }
                    }
                }

                itemCount += 1
            }
        }

        return null
    }

    /**
     * Unknown view types fall back to a separator holder, so a holder is created for every type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_OUTCOME -> OddHistoryHeaderViewHolder(TextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ITEM -> OddHistoryItemViewHolder(OddHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_EXPANDED_SECTION -> OddHistorySeparatorViewHolder(ExpandedSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> OddHistorySeparatorViewHolder(ExpandedSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Positions run header, odds, then separator for each history list. With lists of 2 and 3
     * odds, 0 is a header, 1–2 are odds, 3 is a separator, 4 is a header and 5–7 are odds. Any
     * unmatched position, including every position when responses is null, reports a separator.
     */
    override fun getItemViewType(position: Int): Int {
        var itemCount = -1

        responses?.forEach { response ->
            response.history.forEach { items ->
                itemCount += 1

                if (itemCount == position) {
                    return@getItemViewType TYPE_OUTCOME
                }

                items.forEach { _ ->
                    itemCount += 1

                    if (itemCount == position) {
                        return@getItemViewType TYPE_ITEM
                    }
                }

                itemCount += 1

                if (itemCount == position) {
                    return@getItemViewType TYPE_EXPANDED_SECTION
                }
            }
        }

        return TYPE_EXPANDED_SECTION
    }

    // one header per history list, separators between them, and one row per odd
    override fun getItemCount(): Int {
        // This counts headers, one per history list. With lists of 2 and 3 odds there are 2
        // headers, 1 separator and 5 odds, giving 8, so the separator slot after the final list is
        // never shown.
        val itemCount =  responses?.sumBy { it.history.count() } ?: 0
        val secitonCount =  if (responses?.sumBy { it.history.count() } ?: 0 > 0) {
            responses?.sumBy { it.history.count() }?.minus(1) ?: 0
        } else 0
        val flattenCount =  responses?.flatMap { it.history.flatten() }?.count() ?: 0

        return flattenCount + itemCount + secitonCount
    }

    /**
     * These view types are shared by getItemViewType and onCreateViewHolder and must match in
     * both.
     */
    companion object {
        private const val TYPE_OUTCOME = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_EXPANDED_SECTION = 2
    }
}
