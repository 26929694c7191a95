/*
 * Shows games-of-chance items in a two-column grid backed by an OddsAdapter and passes the
 * adapter's two tap hooks on to listeners the host sets. The hooks are wired once in init, but
 * gridGameItemClick and gridGameItemFavClick are read only when a tap happens. That means
 * listeners can be set or replaced at any time after construction. setup and submitList replace
 * the whole list and redraw it.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_grid_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ConstraintRecyclerBinding
import gamegrid.GamesOfChanceGridItem
import app.eventdetail.odds.OddsAdapter

class GamesOfChancesGridGameList(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, defaultIndex) {

    val binding = ConstraintRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter = OddsAdapter()

    init {
        binding.recyclerViewGames.run {
            layoutManager = GridLayoutManager(context, 2)
            // The qualifier is needed because, inside run, the bare name adapter would refer to
            // the RecyclerView's own property.
            adapter = this@GamesOfChancesGridGameList.adapter
        }

        adapter.apply {
            jalvedorBridge = { item: GamesOfChanceGridItem -> item.apply { gridGameItemClick.invoke(item) } }
            // Because of the safe call, favourite taps do nothing while no favourite listener is
            // set.
            callback = { item: GamesOfChanceGridItem -> item.apply { gridGameItemFavClick?.invoke(item) } }
        }
    }

    fun getRecyclerView() = binding.recyclerViewGames

    /** The grid's items (the adapter's list in its game-grid mode). */
    @Suppress("UNCHECKED_CAST")
    val gameItems: ArrayList<GamesOfChanceGridItem> get() = adapter.items as ArrayList<GamesOfChanceGridItem>

    fun setup(items: List<GamesOfChanceGridItem>) {
        with(adapter) {
            gameItems.clear()
            gameItems.addAll(items)
            notifyDataSetChanged()
        }
    }

    var gridGameItemClick: (GamesOfChanceGridItem) -> Unit = {}

    var gridGameItemFavClick: ((GamesOfChanceGridItem) -> Unit)? = null

    /**
     * The JVM name is changed because the property's setter already uses setGridGameItemClick with
     * the same parameter type.
     */
    @JvmName("setGridGameItemClickAlias")
    fun setGridGameItemClick(listener: (GamesOfChanceGridItem) -> Unit) {
        gridGameItemClick = listener
    }

    /** The listener gets the item and its position in the grid. */
    fun setGridGameItemFavClick(listener: (GamesOfChanceGridItem, Int) -> Unit) {
        // indexOf matches by equality. With duplicate items it reports the first position, and it
        // gives -1 if the item is no longer in the list.
        gridGameItemFavClick = { listener(it, gameItems.indexOf(it)) }
    }

    fun submitList(items: List<GamesOfChanceGridItem>) = setup(items)


    companion object {
        const val defaultIndex = 0
    }
}
