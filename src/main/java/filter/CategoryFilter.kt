/*
 * Filters bulletin events by one category chosen by an integer code, and reports the matching
 * filter type for the chain's grouping. apply and getType switch on the same codes: 0 author
 * content, 1 double match, 2 favourite, 3 live, 4 live stream, 5 playing percentage, 6 single
 * match and 7 tournament. Any other value means triple match. Each branch builds a new response
 * from the input's fields and then swaps in the kept events.
 */
package filter

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

/**
 * filterValue is not range-checked; values outside 0..7, negatives included, fall to the
 * triple-match branch.
 */
class CategoryFilter(val filterValue: Int): BulletinFilter {
    override fun apply(data: BulletinResponse): BulletinResponse {
        when(filterValue){
            0->{
                // The copy starts with the input's event list and gets its own list below, so the
                // input response keeps its events.
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    // Null counts count as zero, so an event needs at least one comment or coupon.
                    if ((it.authorCommentCount ?: 0) > 0
                        || (it.authorCouponCount ?: 0) > 0 ){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
            1->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    // mbc 2 goes with the DoubleMatch type; 1 and 3 play the same part for single
                    // and triple match.
                    if (it.mbc == 2 ){
                        events.add(it)
                    }
                }
                result.events = events
                return result

            }
            2->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    if (it.isFavorite){
                        events.add(it)
                    }
                }
                // If no event is a favourite, the copy keeps the whole input list instead of an
                // empty one.
                if (events.isNotEmpty()) result.events = events
                return result
            }
            3->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    if (it.isLiveEvent){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
            4->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    // Any non-null stream code qualifies.
                    if (it.liveStreamServiceEventCode != null){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
            5->{
                // No filtering: the copy carries the input events as they are, so in the chain
                // this filter only affects grouping and flushing.
                return BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
            }
            6->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    if (it.mbc == 1){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
            7->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    if (it.isTournamentEvent){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
            else ->{
                val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
                val events = mutableListOf<BulletinItem>()
                data.events.forEach {
                    // Reached for every code other than 0 to 7.
                    if (it.mbc == 3){
                        events.add(it)
                    }
                }
                result.events = events
                return result
            }
        }
    }

    /**
     * Must stay in step with apply: the chain groups filters by this type, and codes 1, 6 and the
     * default share one group as match types.
     */
    override fun getType(): FilterType {
        return when (filterValue){
            0->{
                FilterType.Author
            }
            1->{
                FilterType.DoubleMatch
            }
            2->{
                FilterType.Favourite
            }
            3->{
                FilterType.Live
            }
            4->{
                FilterType.LiveStream
            }
            5->{
                FilterType.PlayingPercentage
            }
            6->{
                FilterType.SingleMatch
            }
            7->{
                FilterType.Tournament
            }
            else -> {
                FilterType.TripleMatch
            }
        }
    }
}
