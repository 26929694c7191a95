/*
 * Turns a live-score filter response into view objects for branches and dates, and converts each
 * integer default flag into a boolean.
 */
package app.remote

import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveScoreFilterResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterDate
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterResponse

fun mapFilterResponse(response: BaseResponse<*>): VOLiveScoreFilterResponse {
    // Unchecked cast: this throws if data is null or of another type.
    val liveScore = response.data as LiveScoreFilterResponse
    // Only an isDefault of exactly 1 counts as true, so a branch sent with 1 starts default and
    // selected, while one with 0 or 2 starts as neither.
    val branchList = liveScore.branches.map {
        VOLiveScoreFilterBranch(
            id = it.id,
            name = it.name,
            icon = it.icon,
            isDefault = it.isDefault == 1,
            isSelected = it.isDefault == 1
        )
    }
    // Dates keep their order and get only the default flag, with no selection state.
    return VOLiveScoreFilterResponse(branches = branchList, dates = liveScore.dates.map {
        VOLiveScoreFilterDate(
            date = it.date,
            isDefault = it.isDefault == 1
        )
    })
}
