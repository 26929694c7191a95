/*
 * Shows a selectable list of bulletin dates and keeps three caller-owned lists in step with taps:
 * the raw date strings, their display labels and their short day-of-week labels. Each bind first
 * resets the row to unselected, then marks it selected when its raw date is already in
 * selectedFilterDateList. A tap toggles the row, edits the three lists in place, then hands a copy
 * of the raw dates to the league adapter and redraws it so league counts follow the chosen dates.
 */
package app.bulletin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.holder2.ViewFinder
import binding.ExpandedSectionBinding
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import androidx.core.content.ContextCompat
/**
 * Binds one row per date. A tap adds the date to selectedFilterDateList and its labels to
 * selectedDates and selectedDatesShortDayOfWeek, or removes them.
 */
class BulletinDateAdapter(
    val dateItems: List<BulletinDateData>,
    val selectedFilterDateList: MutableList<String>,
    val selectedDates: MutableList<String>,
    val selectedDatesShortDayOfWeek: MutableList<String>,
    val listener: BulletinLeagueAdapter,
) : RecyclerView.Adapter<BulletinDateViewHolder>() {

    /** The picked dates under the name the date toggle and the filter dialog read. */
    val selectedFilterDates get() = selectedFilterDateList
    /** The picked dates as shown, for the filter analytics label. */
    val selectedDateLabels get() = selectedDates

    override fun getItemCount(): Int = dateItems.size

    override fun onBindViewHolder(holder: BulletinDateViewHolder, position: Int) {
        val item = dateItems[position]

        (holder.binding.title as ObleliaTextView).text = TimeUtils.formatDate(
            holder.itemView.context,
            TimeUtils.parseDate(item.date)
        ).text

        // The reset comes before the match check because a recycled holder may still show another
        // date's selected style.
        var isSelected = false
        item.check = isSelected

        updateSelectionStyle(holder.binding, isSelected)

        // Matching is by exact string equality with the raw date, so the same day written in
        // another format is not recognised as selected.
        selectedFilterDateList.forEach { date ->
            if (item.date == date) {
                isSelected = true
                item.check = true
                updateSelectionStyle(holder.binding, isSelected)
            }
        }

        (holder.binding.header as LinearLayout).setOnClickListener {
            // When only this date is left, the tap is ignored, so the last date is never removed.
            if (isSelected && selectedFilterDateList.size == 1) return@setOnClickListener

            // isSelected is the local from this bind, captured by the listener, so the toggle
            // state lasts only until the row is bound again.
            isSelected = !isSelected
            item.check = isSelected

            updateSelectionStyle(holder.binding, isSelected)

            // The labels are removed by value: a date the sheet was opened with comes without them.
            val (dateLabel, shortDayOfWeek) = TimeUtils.formatDayPair(holder.itemView.context, TimeUtils.toDisplayDate(item.date))
            if (!isSelected) {
                // Labels are removed only when the raw date was really in the list, so the three
                // lists shrink together.
                if (selectedFilterDateList.remove(item.date)) {
                    selectedDates.remove(dateLabel)
                    selectedDatesShortDayOfWeek.remove(shortDayOfWeek)
                }
            } else if (!selectedFilterDateList.contains(item.date)) {
                selectedFilterDateList.add(item.date)
                selectedDates.add(dateLabel)
                selectedDatesShortDayOfWeek.add(shortDayOfWeek)
            }

            // A copy is assigned, so the league adapter sees later taps only through this
            // assignment, not through a shared list.
            listener.selectedDates = selectedFilterDateList.toMutableList()

            // A full redraw is needed because every league's count, dimming and selection depend
            // on the selected dates.
            listener.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BulletinDateViewHolder {

        // Each required child is looked up in turn, and missingId always holds the id being looked
        // up, so the exception names the first child that was not found.
        val view = LayoutInflater.from(parent.context).inflate(2131558743, parent, false)
        var missingId = 2131362618
        val icon = ViewFinder.findChildViewById(2131362618, view) as ImageView?
        if (icon != null) {
            val layout = view as LinearLayout
            missingId = 2131364433
            val title = ViewFinder.findChildViewById(2131364433, view) as ObleliaTextView?
            if (title != null) {
                val binding = ExpandedSectionBinding(layout, icon, layout, title, 21)
                return BulletinDateViewHolder(this, binding)
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Both branches set every property, so calling this with false fully clears a recycled
         * row's selected look; the root is used only for its context to resolve drawables and
         * colours.
         */
        @JvmStatic
        fun updateSelectionStyle(binding: ExpandedSectionBinding, isSelected: Boolean) {
            val root = binding.root as LinearLayout

            (binding.header as LinearLayout).background = ContextCompat.getDrawable(root.context,
                (if (isSelected)
                    2131231133
                else
                    2131231134)
            )

            (binding.icon as ImageView).background = ContextCompat.getDrawable(root.context,
                (if (isSelected)
                    2131231349
                else
                    2131231351)
            )

            (binding.title as ObleliaTextView).setTextColor(
                ContextCompat.getColor(root.context,
                    if (isSelected)
                        2131100113
                    else
                        2131100141
                )
            )
        }
    }
}

/** formatDate gives the shown text itself. */
private val String.text get() = this
