package app.livescore.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import scoreboard.BasketballScoreBinding

/**
 * A tap on a live result: [kind] 0 is the row's more button, 1 its stream icon and 2 its team name.
 * Each opens the event through the list's play-now callback, the stream icon as a live event.
 */
class ResultClickListener(private val adapter: LiveResultAdapter, private val result: LiveResult, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val section = adapter.items.indexOfFirst { it.list.contains(result) }
        if (section == -1) return
        val item = adapter.items[section].list.indexOf(result)
        adapter.onPlayNowClick?.invoke(section, item, kind == 1 || result.isLiveEvent, result.isInCoupon)
    }
}

/**
 * The arrows of a basketball row: the left one (binding first) shows the quarters, the right one
 * (result first) the extra time.
 */
class ArrowClickListener private constructor(
    private val binding: BasketballScoreBinding,
    private val result: LiveResult,
    private val showExtraTime: Boolean
) : View.OnClickListener {
    constructor(binding: BasketballScoreBinding, result: LiveResult) : this(binding, result, false)

    constructor(result: LiveResult, binding: BasketballScoreBinding) : this(binding, result, true)

    override fun onClick(view: View?) {
        val hasExtraTime = (result.parts?.size ?: 0) > 4
        binding.scoresLayout.visibility = if (showExtraTime && hasExtraTime) View.GONE else View.VISIBLE
        binding.extraTimeLayout.visibility = if (showExtraTime && hasExtraTime) View.VISIBLE else View.GONE
    }
}

/**
 * A result row's favourite star: the result's favourite flag flips, the adapter's favourite listener
 * is told the event id and its new state, and the row is bound again.
 */
class FavoriteStarClickListener(
    private val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    private val result: LiveResult,
    private val star: android.widget.ImageView,
    private val adapter: LiveResultAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        result.isFavorite = !result.isFavorite
        adapter.itemListener(result.id, result.isFavorite)
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
