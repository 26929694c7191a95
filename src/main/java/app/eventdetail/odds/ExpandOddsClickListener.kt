package app.eventdetail.odds

import android.view.View

class ExpandOddsClickListener(
    private val state: ExpandedOddGroupItem?,
    private val limit: Int,
    private val holder: MarketOddsHolder,
    private val item: MarketOddItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val state = state
        // Without state the default is 20, so the first step is 40. Below the limit it adds 20
        // without passing the limit, e.g. 40 → 60. At or above the limit it stays at the limit.
        var target = if (state == null) 40 else {
            if (state.expandedOddCount < limit) {
                minOf(state.expandedOddCount + 20, limit)
            } else limit
        }
        holder.oddsExpandChangeListener.invoke(item, holder.expandedOddCount(), target)
    }
}
