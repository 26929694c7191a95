package app.gamesofchance

import androidx.recyclerview.widget.RecyclerView
import app.common.ViewGroupBinding
import app.eventdetail.odds.OddsAdapter

/** A games-of-chance grid cell; [adapter] is the grid that shows it. */
class GamesOfChanceViewHolder(val adapter: OddsAdapter, val binding: ViewGroupBinding) :
    RecyclerView.ViewHolder(binding.root)
