package filterstate

import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import livescore.LiveResultFilter

/** The live results and the filters the live-score screen has switched on. */
class FilterState {
    val activeFilters = ArrayList<LiveResultFilter>()
    val allResults = ArrayList<LiveResult>()

    /** The results that pass every active filter, applied in the order they were added. */
    fun toViewState(): List<LiveResult> =
        activeFilters.fold(allResults as List<LiveResult>) { list, filter -> filter.filter(ArrayList(list)) }

    /** Keeps only the favourites (on) or drops that filter again (off). */
    fun setFavoritesOnly(on: Boolean) {
        activeFilters.removeAll { it.isFavorites() }
        if (on) activeFilters.add(LiveResultFilter(3))
    }
}
