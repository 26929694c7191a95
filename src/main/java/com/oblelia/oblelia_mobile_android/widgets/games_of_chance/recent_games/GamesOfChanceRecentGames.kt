/*
 * Shows recently played games in a horizontal list, spaced by a SwitchableSpacingDecoration that
 * is given only an end spacing. Taps go to onRecentGameItemClick after the adapter's click value
 * is cast to GamesOfChanceRecentGameItemEntity. setup and submitList replace the list wholesale
 * and redraw it.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.recent_games

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GamesRecentGamesBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin
import app.evnetia.GameItemsAdapter
import app.games.recent.GamesOfChanceRecentGameItemEntity

class GamesOfChanceRecentGames(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, defaultIndex) {

    val binding = GamesRecentGamesBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = GameItemsAdapter(1)

    init {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // getDimension returns pixels as a Float, and toInt truncates it, so 42.7 px becomes
            // 42.
            val spacingStart = resources.getDimension(R.dimen.dimen_16).toInt()
            addItemDecoration(SwitchableSpacingDecoration(StartMargin(0), TopMargin(0, false), EndMargin(spacingStart), BottomMargin(0), 1))

            // The qualifier makes this assign the view's adapter. Inside run, the bare name would
            // refer to the RecyclerView's own property.
            adapter = this@GamesOfChanceRecentGames.adapter
        }

        adapter.onItemClick = {
            onRecentGameItemClick.invoke(it as GamesOfChanceRecentGameItemEntity)
        }
    }

    fun setup(items: List<GamesOfChanceRecentGameItemEntity>) {
        with(adapter) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Defaults to a no-op, so taps are ignored until a listener is set.
     */
    var onRecentGameItemClick: (GamesOfChanceRecentGameItemEntity) -> Unit = {}

    @JvmName("setOnRecentGameItemClickAlias")
    fun setOnRecentGameItemClick(listener: (GamesOfChanceRecentGameItemEntity) -> Unit) {
        onRecentGameItemClick = listener
    }

    fun submitList(items: List<GamesOfChanceRecentGameItemEntity>) = setup(items)

    companion object {
        const val defaultIndex = 0
    }
}
