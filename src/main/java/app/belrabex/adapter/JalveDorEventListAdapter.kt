package app.belrabex.adapter

import androidx.recyclerview.widget.RecyclerView

/** A pool program's event row of [adapter]: the event and its 1/X/2 choices. */
class JalveDorEventListAdapter(val adapter: BelrabexEventsAdapter, val binding: PoolEventBinding) :
    RecyclerView.ViewHolder(binding.root)
