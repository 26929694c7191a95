/*
 * Shows live earnings entries in a vertical card list. The adapter reports a tap as a game slug,
 * and the view turns that slug back into the matching entry for redirectionListener. setup and
 * submitList replace the whole list and redraw it.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.live_earnings_feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CardViewBinding
import app.earnings.LiveEarningsEntity
import app.scratchcard.ScratchCardAdapter

class GamesOfChanceLiveEarningsFeed(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val adapter = ScratchCardAdapter(1)
    val binding = CardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@GamesOfChanceLiveEarningsFeed.adapter
        }

        // The first item whose gameSlug equals the tapped slug is used. If nothing matches, or no
        // listener is set, the tap is ignored. Each item is cast to LiveEarningsEntity, so any
        // other item type in the adapter would throw.
        adapter.onItemClick = { slug ->
            adapter.items.firstOrNull { (it as LiveEarningsEntity).gameSlug == slug }?.let { redirectionListener?.invoke(it as LiveEarningsEntity) }
        }
    }

    fun setup(items: List<LiveEarningsEntity>) {
        with(adapter) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    var redirectionListener: ((LiveEarningsEntity) -> Unit)? = null

    @JvmName("setRedirectionListenerAlias")
    fun setRedirectionListener(listener: (LiveEarningsEntity) -> Unit) {
        redirectionListener = listener
    }

    fun submitList(items: List<LiveEarningsEntity>) = setup(items)
}
