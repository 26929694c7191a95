package ui.other_game

import androidx.recyclerview.widget.RecyclerView
import databinding.OtherGameTransactionRowBinding

/** A transaction row of [adapter]. */
class TransactionViewHolder(val adapter: OtherGameTransactionAdapter, val binding: OtherGameTransactionRowBinding) :
    RecyclerView.ViewHolder(binding.root)
