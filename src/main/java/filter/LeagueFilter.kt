/*
 * Keeps only events of one league id; every instance reports the League type, so the chain pools
 * several league filters added in a row.
 */
package filter

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

class LeagueFilter(val filterValue: Int): BulletinFilter {
    override fun apply(data: BulletinResponse): BulletinResponse {
        val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
        val events = mutableListOf<BulletinItem>()
        data.events.forEach {
            // Exact id match; if nothing matches, the copy gets an empty list.
            if (it.leagueId == filterValue){
                events.add(it)
            }
        }
        result.events = events
        return result
    }

    override fun getType(): FilterType {
        return FilterType.League
    }
}
