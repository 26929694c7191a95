/*
 * Forwards a clicked grid item to the list's callbacks. Kind 0 invokes the item click handler. Any
 * other kind invokes the favourite click handler, which is skipped when null.
 */
package gamegrid

import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_grid_list.GamesOfChancesGridGameList

class GamesGridClickHandler(val list: GamesOfChancesGridGameList, val kind: Int) : (GamesOfChanceGridItem) -> Unit {
    override fun invoke(p1: GamesOfChanceGridItem) {
        when (kind) {
            0 -> {
                list.gridGameItemClick.invoke(p1)
            }
            else -> {
                list.gridGameItemFavClick?.invoke(p1)
            }
        }
    }
}
