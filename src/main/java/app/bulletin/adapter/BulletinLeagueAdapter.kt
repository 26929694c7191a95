/*
 * Lists leagues with a match count for the currently picked dates and keeps the picked league ids
 * and names in two lists that are edited together. The date adapter assigns selectedDates and
 * triggers a redraw; each bind then recomputes the count, dims leagues with none and drops a
 * picked league from both lists when its count has fallen to zero. A tap toggles a league only
 * when it has matches for the chosen dates. joinWithComma turns a list of strings into one
 * comma-separated string.
 */
package app.bulletin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.holder.FilterItemBinding
import app.holder2.ViewFinder
import app.image.ImageLoader
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import androidx.core.content.ContextCompat
class BulletinLeagueAdapter(
    val leagueItems: List<BulletinLeague>,
    val selectedFilterLeagueList: MutableList<Int>,
    val selectedFilterLeagues: MutableList<String>,
    var selectedDates: MutableList<String>,
) : RecyclerView.Adapter<BulletinLeagueViewHolder>() {

    /** The picked leagues under the names the league toggle and the filter dialog read. */
    val selectedFilterLeagueNames get() = selectedFilterLeagues
    val selectedLeagueNames get() = selectedFilterLeagues

    /**
     * Ids rather than names; every add and remove below touches this list and
     * selectedFilterLeagues together.
     */
    val selectedFilterLeagueIds get() = selectedFilterLeagueList

    /** Redraws the leagues after the date selection changed (their counts follow the dates). */
    fun refresh() = notifyDataSetChanged()

    /**
     * With no dates picked the league's overall count is used; otherwise per-date counts are
     * summed. Example: dates [a, b] with dateData holding a=3 and no entry for b give 3; a date
     * without an entry adds nothing, and no entries at all give 0.
     */
    fun getCountForSelectedDates(item: BulletinLeague): Int {
        if (selectedDates.isEmpty()) return item.count

        var totalCount = 0

        selectedDates.forEach { date ->
            item.dateData[date]?.let { dateData ->
                totalCount += dateData.count
            }
        }

        return totalCount
    }

    override fun getItemCount(): Int = leagueItems.size

    override fun onBindViewHolder(holder: BulletinLeagueViewHolder, position: Int) {
        val item = leagueItems[position]

        val leagueName = item.name.replace(item.countryName + " ", "", false)
        val countryName = item.countryName

        val nameText = holder.binding.nameText as ObleliaTextView
        nameText.text =
            AppUtils.formatLeagueTitleUpper(item.countryName, item.name)
        // A zero count is shown as an empty text instead of "0".
        val countText = if (getCountForSelectedDates(item) != 0) getCountForSelectedDates(item).toString() else String()
        
        val countTextView = holder.binding.countText as ObleliaTextView
        countTextView.text = countText
        
        val flag = holder.binding.flag as ImageView
        ImageLoader.loadCircleImage(AppUtils.getCountryFlagUrl(item), flag)
    
        // Leagues without matches for the chosen dates are drawn at half opacity; the else branch
        // restores full opacity for rows that were dimmed before being recycled.
        if (getCountForSelectedDates(item) == 0) {
            countTextView.alpha = 0.5f
            nameText.alpha = 0.5f
            flag.alpha = 0.5f
        } else {
            countTextView.alpha = 1.0f
            nameText.alpha = 1.0f
            flag.alpha = 1.0f
        }

        // Reset first so a recycled holder does not keep another league's selected style.
        var isSelected = false
        item.check = isSelected

        updateLeagueStyle(holder.binding, isSelected)

        val leagueIdsToRemove = mutableListOf<Int>()

        // A picked league stays picked only while it has matches; otherwise it is shown unselected
        // and removed from both lists during the bind, so narrowing the dates deselects it without
        // a tap.
        if (selectedFilterLeagueList.contains(item.id)) {
            item.check = getCountForSelectedDates(item) != 0
            isSelected = getCountForSelectedDates(item) != 0
            updateLeagueStyle(holder.binding, isSelected)
            if (getCountForSelectedDates(item) == 0) {
                selectedFilterLeagueList.remove(item.id)
                // The name is removed by value, so it must equal the item.name that was added on
                // the tap.
                selectedFilterLeagues.remove(item.name)
            }
        } else {
            isSelected = false
            item.check = isSelected
            updateLeagueStyle(holder.binding, isSelected)
        }

        leagueIdsToRemove.forEach { removeIndex ->
            selectedFilterLeagueList.removeAt(removeIndex)
            selectedFilterLeagues.removeAt(removeIndex)
        }

        // The header is found by id on the row view rather than through the binding.
        holder.itemView.findViewById<ConstraintLayout>(R.id.header).setOnClickListener {
            // Leagues with zero matches cannot be toggled, matching their dimmed look.
            if (getCountForSelectedDates(item) == 0) return@setOnClickListener

            isSelected = !isSelected
            item.check = isSelected
            updateLeagueStyle(holder.binding, isSelected)

            // The contains checks keep each id in the list once and remove a name only when its id
            // was present, so the two lists keep the same entries.
            if (isSelected) {
                if (!selectedFilterLeagueList.contains(item.id)) {
                    selectedFilterLeagueList.add(item.id)
                    selectedFilterLeagues.add(item.name)
                }
            } else {
                if (selectedFilterLeagueList.contains(item.id)) {
                    selectedFilterLeagueList.remove(item.id)
                    selectedFilterLeagues.remove(item.name)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BulletinLeagueViewHolder {
        // Same lookup scheme as the date rows: each required child is looked up in turn, and
        // missingId names the first one absent in the thrown exception.
        val view = LayoutInflater.from(parent.context).inflate(2131558744, parent, false)
        var missingId = 2131362618
        val checkIcon = ViewFinder.findChildViewById(2131362618, view) as ImageView?
        if (checkIcon != null) {
            missingId = 2131363221
            val flag = ViewFinder.findChildViewById(2131363221, view) as ImageView?
            if (flag != null) {
                val layout = view as ConstraintLayout
                missingId = 2131364434
                val nameText = ViewFinder.findChildViewById(2131364434, view) as ObleliaTextView?
                if (nameText != null) {
                    missingId = 2131364435
                    val countText = ViewFinder.findChildViewById(2131364435, view) as ObleliaTextView?
                    if (countText != null) {
                        val binding = FilterItemBinding(layout, checkIcon, flag, nameText, countText, 11)
                        return BulletinLeagueViewHolder(this, binding)
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Only the two text colours and the check icon's visibility change here; opacity is left
         * to onBindViewHolder.
         */
        @JvmStatic
        fun updateLeagueStyle(binding: FilterItemBinding, isSelected: Boolean) {
            val root = binding.root as ConstraintLayout

            (binding.nameText as ObleliaTextView).setTextColor(
                ContextCompat.getColor(root.context,
                    if (isSelected)
                        2131100113
                    else
                        2131100141
                )
            )

            (binding.countText as ObleliaTextView).setTextColor(
                ContextCompat.getColor(root.context,
                    if (isSelected)
                        2131100113
                    else
                        2131100141
                )
            )

            (binding.checkIcon as ImageView).visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        /**
         * Example: [a, b, c] gives "a,b,c"; a single item gives no comma and an empty list gives
         * an empty result.
         */
        @JvmStatic
        fun joinWithComma(list: List<String>): String =
            buildString {
                list.forEachIndexed { index, item ->
                    append(item)
                    // The comma goes after every item but the last, with no space after it.
                    if (index != list.lastIndex) append(",")
                }
            }
    }

}
