/*
 * Keeps bulletin events whose start day, in the device's default time zone, equals a yyyy-MM-dd
 * string.
 */
package filter

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFilter(val filterValue: String): BulletinFilter {
    companion object{
        /**
         * One formatter serves all instances; it uses the default time zone, so the same event can
         * fall on different days on different devices.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    override fun apply(data: BulletinResponse): BulletinResponse {
        val result = BulletinResponse(data.events, data.marketData, data.leagueData, data.dateData, data.leagueGroupData, data.event)
        val events = mutableListOf<BulletinItem>()
        data.events.forEach {
            // eventDate is in seconds; times 1000 gives milliseconds, e.g. 86400 becomes 86400000,
            // which formats as 1970-01-02 in UTC.
            val date = Date(it.eventDate * 1000)
            val formatted = dateFormat.format(date)
            // Plain string comparison, so filterValue must use the same zero-padded pattern.
            if (formatted == filterValue){
                events.add(it)
            }
        }
        result.events = events
        return result
    }

    override fun getType(): FilterType {
        return FilterType.Date
    }
}
