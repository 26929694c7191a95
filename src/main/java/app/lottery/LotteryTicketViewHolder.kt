package app.lottery

import androidx.recyclerview.widget.RecyclerView
import viewbinding.RowBinding

/** A ticket row of [adapter]. */
class LotteryTicketViewHolder(val adapter: LotteryTicketAdapter, val binding: RowBinding) : RecyclerView.ViewHolder(binding.root)
