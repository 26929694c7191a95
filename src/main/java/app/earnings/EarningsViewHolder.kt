package app.earnings

import androidx.recyclerview.widget.RecyclerView
import app.scratchcard.ScratchCardAdapter
import databinding.EarningsItemBinding

/** A live earnings row of [adapter] (ScratchCardAdapter in its earnings mode). */
class EarningsViewHolder(val adapter: ScratchCardAdapter, val binding: EarningsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
