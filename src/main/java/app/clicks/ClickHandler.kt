package app.clicks

import android.view.View
import app.eventdetail.odds.BulletinLeagueViewHolder
import app.eventdetail.odds.OddMarketHeaderViewHolder
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/**
 * The event detail lists' row taps; [kind] picks the row: 2 a league header (opens or closes the
 * league), 3 a market header's info icon (hands the market to the screen's info callback).
 */
class ClickHandler(
    private val holder: Any,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val leagueHolder = holder as BulletinLeagueViewHolder
                val league = first as BulletinLeague
                val expanded = leagueHolder.adapter.expandedLeagues
                if (!expanded.remove(league)) expanded.add(league)
                leagueHolder.bindLeague(league, second as List<BulletinItem>, true)
            }
            else -> (holder as OddMarketHeaderViewHolder).onMarketInfoButtonClick?.invoke(second)
        }
    }
}
