package app.filterlist2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter
import androidx.core.content.ContextCompat
import app.binding.EvleTiaFilterRowBinding

/**
 * Items are held as Any, but every bound item is cast to EvleTiaListTabSubFilter, so any
 * other element throws ClassCastException at bind time.
 */
class EvleTiaAdapter(val items: ArrayList<Any>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var hasSelection = false
    /**
     * -1 means no row is selected yet.
     */
    @JvmField var selectedPosition = -1

    /** Whether the sheet holds a selection to send: the sub-filter selected when it opened, or one the player tapped. */
    var isDefaultItemSelected = false
        get() = field || selectedPosition != -1

    /** The sub-filters shown. */
    @Suppress("UNCHECKED_CAST")
    val list: List<EvleTiaListTabSubFilter> get() = items as List<EvleTiaListTabSubFilter>

    fun updateList(subFilters: List<EvleTiaListTabSubFilter>) {
        items.clear()
        items.addAll(subFilters)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(this, EvleTiaFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val filter = items[position] as EvleTiaListTabSubFilter
        val binding = itemHolder.binding
        val adapter = itemHolder.adapter
        (binding.radioButton as AppCompatRadioButton).apply {
            setOnClickListener {
                val previousCheckedPosition: Int
                // Clicking the row that is already selected does nothing, so a selection can never
                // be cleared by tapping it.
                if (itemHolder.adapterPosition != adapter.selectedPosition) {
                    if (adapter.selectedPosition != -1)
                        previousCheckedPosition = adapter.selectedPosition
                    else
                        previousCheckedPosition = itemHolder.adapterPosition

                    adapter.selectedPosition = itemHolder.adapterPosition
                    // On the first selection the previous position is the clicked row itself, so
                    // that row is rebound; afterwards the old row is rebound to uncheck it and the new row to check it.
                    adapter.notifyItemChanged(previousCheckedPosition)
                    if (previousCheckedPosition != adapter.selectedPosition)
                        adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }
        }
        // Clicking the row acts like clicking its radio button
        (binding.itemLayout as ConstraintLayout).setOnClickListener {
            (itemHolder.binding.radioButton as AppCompatRadioButton).performClick()
        }
        (binding.radioButton as AppCompatRadioButton).isChecked = adapter.selectedPosition == itemHolder.adapterPosition
        (binding.nameText as TextView).apply {
            text = filter.name
            // The selected row and the other rows use two different colour resources.
            setTextColor(
                if (adapter.selectedPosition == itemHolder.adapterPosition)
                    ContextCompat.getColor((binding.rootLayout as ConstraintLayout).context, 2131101080)
                else
                    ContextCompat.getColor((binding.rootLayout as ConstraintLayout).context, 2131101085)
            )
        }
    }
}
