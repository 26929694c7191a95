package app.games.transactions

import androidx.recyclerview.widget.RecyclerView

/** A round row of the other-game transaction detail. */
class TransactionViewHolder(val binding: TransactionRowBinding) : RecyclerView.ViewHolder(binding.b)
