package app.gamesofchance

import android.view.View
import app.eventdetail.odds.OddsAdapter
import gamegrid.GamesOfChanceGridItem

/**
 * A grid cell's taps: action 0 (the cell) hands the game to the grid's bridge, action 1 (the
 * favourite icon) to the grid's favourite callback, which asks the server and marks the game.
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
            else -> (adapter.callback as (GamesOfChanceGridItem) -> Unit)(item)
        }
    }
}
