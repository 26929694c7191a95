/*
 * Holds an event row's binding together with the click router that BulletinAdapter invokes with
 * the item's id.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveStreamEventBinding
import app.eventdetail.odds.FunctionRouter

class BulletinViewHolder(
    val binding: LiveStreamEventBinding,
    val onClick: FunctionRouter
) : RecyclerView.ViewHolder(binding.root)
