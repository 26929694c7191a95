package bulletin

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew

/** The odds a live update brings for the market group the list shows. */
class LiveOddsHelper {

    /** The event's odds for [group] (the event's market list filtered to the group's market). */
    fun populateOdds(event: BulletinItem, group: FilterGroupNew, searchQuery: String?): MutableList<BulletinMarketOdd> {
        event.populateOdds(event.marketList, group)
        return event.odds.toMutableList()
    }

    /** Same length and the same market, outcome number and price at every index. */
    fun areOddsEqual(old: List<BulletinMarketOdd>, new: List<BulletinMarketOdd>): Boolean =
        old.size == new.size && old.indices.all {
            old[it].marketId == new[it].marketId && old[it].outComeNo == new[it].outComeNo && old[it].outcome == new[it].outcome
        }
}
