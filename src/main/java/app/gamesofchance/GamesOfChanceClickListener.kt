package app.gamesofchance

import android.view.View
import app.eventdetail.odds.OddsAdapter
import gamegrid.GamesOfChanceGridItem

/**
 * A grid cell's taps: action 0 (the cell) hands the game to the grid's bridge, action 1 (the
 * favourite icon) flips the game's favourite flag and redraws its cell.
 */
class GamesOfChanceClickListener(
    private val adapter: OddsAdapter,
    private val item: GamesOfChanceGridItem,
    private val action: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (action) {
            0 -> (adapter.jalvedorBridge as (GamesOfChanceGridItem) -> Unit)(item)
            else -> {
                val position = (adapter.items as List<*>).indexOf(item)
                item.isFavorite = !item.isFavorite
                if (position >= 0) adapter.notifyItemChanged(position)
            }
        }
    }
}
