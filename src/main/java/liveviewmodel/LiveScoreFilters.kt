package liveviewmodel

import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterDate

/** The live-score filters: branches, one day tab per date, and the dates themselves. */
data class LiveScoreFilters(
    val branches: List<VOLiveScoreFilterBranch>,
    val tabs: List<CustomTabLiveScore>,
    val dates: List<VOLiveScoreFilterDate>
)
