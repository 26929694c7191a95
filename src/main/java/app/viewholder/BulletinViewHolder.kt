package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveStreamEventBinding as ItemTransactionBinding
import app.eventdetail.odds.FunctionRouter

/**
 * Carries the shared click router so each bound row reports its item.
 */
class BulletinViewHolder(
    val binding: ItemTransactionBinding,
    val onClick: FunctionRouter
) : RecyclerView.ViewHolder(binding.root)
