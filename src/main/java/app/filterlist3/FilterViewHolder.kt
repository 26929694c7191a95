package app.filterlist3

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToggleButtonBinding

/** A coupon filter row of the profile screen (layout item_profile_sub_filter). */
class FilterViewHolder(val adapter: FilterListAdapter, val binding: ToggleButtonBinding) : RecyclerView.ViewHolder(binding.root)
