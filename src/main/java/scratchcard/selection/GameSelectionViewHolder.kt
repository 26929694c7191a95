package scratchcard.selection

import androidx.recyclerview.widget.RecyclerView
import databinding.ScratchCardSelectionItemBinding

/** A scratch card purchase row of [adapter]. */
class GameSelectionViewHolder(val adapter: GameSelectionAdapter, val binding: ScratchCardSelectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)
