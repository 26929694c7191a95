package app.bulletin6

import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpandedSectionBinding
import app.binding.OddHistoryItemBinding
import app.binding.TextLayoutBinding

/** The odd history's rows: a list's outcome title, one odd of it, and the separator after it. */
class OddHistoryHeaderViewHolder(val binding: TextLayoutBinding) : RecyclerView.ViewHolder(binding.root)

class OddHistoryItemViewHolder(val binding: OddHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

class OddHistorySeparatorViewHolder(val binding: ExpandedSectionBinding) : RecyclerView.ViewHolder(binding.root)
