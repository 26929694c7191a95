package app.remote

import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponse
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponseFromApi

/**
 * Input data must be EventTypeResponseFromApi or the cast throws. The result holds prematch, live,
 * an optional tournament item and a stream total.
 */
suspend fun mapEventTypes(input:BaseResponse):EventTypeResponse{
    val res1 = input.data as EventTypeResponseFromApi
    // Prematch and live mappings are kept identical, both fixing iconId and serviceId at -1.
    val transformed1 = res1.iddaa.prematch.map {
        EventType(
            id = it.id,
            sgId = it.sgId,
            name = it.name,
            iconId = -1,
            slug = it.slug,
            count = it.count,
            serviceId = -1,
            featured = it.isDashboard
        )
    }
    val transformed2 = res1.iddaa.live.map {
        EventType(
            id = it.id,
            sgId = it.sgId,
            name = it.name,
            iconId = -1,
            slug = it.slug,
            count = it.count,
            serviceId = -1,
            featured = it.isDashboard
        )
    }
    // only the first tournament entry is shown, as a fixed "all competitions" item
    val transformed3 = if (res1.iddaa.tournament.isNotEmpty()) {
        EventType(
            id = 100007,
            sgId = 100007,
            name = res1.iddaa.tournament[0].name,
            iconId = R.drawable.ic_v4_all_competitions_new,
            slug = "bulten/futbol?filterType=tournament",
            count = res1.iddaa.tournament[0].count,
            serviceId = -1,
            featured = res1.iddaa.tournament[0].isDashboard
        )
    } else null
    // An empty liveStream sums to 0. Counts 3 and 5 give 8.
    val transformed4 = res1.liveStream.map {
        it.count
    }.sum()

    return EventTypeResponse(transformed1, transformed2, transformed3, transformed4)
}
