package app.filterlist3

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToggleButtonBinding

/** One filter row of [FilterListAdapter]. */
class FilterViewHolder(val adapter: FilterListAdapter, val binding: ToggleButtonBinding) :
    RecyclerView.ViewHolder(binding.root)
