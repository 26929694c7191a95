/*
 * Binds a list of main filter types to selectable rows and highlights each row whose filter id
 * appears in selectedFilters. onCreateViewHolder inflates a row and records the title's original
 * colors once. onBindViewHolder resets each row to unchecked with those colors before it checks
 * the selection, because recycled rows keep earlier state. Each row's clicks go to a ClickHandler,
 * which is told whether that row was found selected.
 */
package app.bulletin.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.ExpandedSectionBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.ClickHandler
import com.oblelia.oblelia_mobile_android.vo.bulletin.IFilterType

class FilterAdapter(
    val mainFilters: ArrayList<IFilterType>, val selectedFilters: MutableList<Int>,
    val selectedFilterList: MutableList<String>
) : RecyclerView.Adapter<FilterViewHolder>() {

    /**
     * Taken from the first inflated row so later binds can restore the unselected title look. It
     * stays null until a holder has been created.
     */
    private var defaultTitleColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            this, ExpandedSectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.simple_selection_item_free, parent, false)
            ).also { if (defaultTitleColors == null) defaultTitleColors = it.title.textColors }
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filterSection = mainFilters[position]
        val binding = holder.binding
        binding.title.text = holder.itemView.context.getString(filterSection.getMainFilterType().getFilterNameRes())
        // Both the item's flag and a recycled view may carry state from an earlier bind. The flag
        // is set true again below only on an id match.
        filterSection.isChecked = false
        defaultTitleColors?.let { binding.title.setTextColor(it) }
        var didFind = false
        holder.adapter.selectedFilters.forEach {
            // If selectedFilters holds the same id twice, the same checked styling is simply
            // applied twice.
            if (filterSection.getMainFilterType().getId() == it.toInt()) {

                filterSection.isChecked = true
                didFind = true
                val color = ContextCompat.getColor(binding.root.context, R.color.comp_header_color)
                binding.title.setTextColor(color)
            }
        }

        // didFind is the selection state as it stood at bind time, passed to the handler with the
        // adapter, holder and section.
        binding.container.setOnClickListener(ClickHandler(didFind, holder.adapter, holder, filterSection))
    }

    override fun getItemCount(): Int = mainFilters.size

    /** How the list page shows its filtered events: by day or by league. */
    enum class ListType { DAILY, LEAGUE }
}
