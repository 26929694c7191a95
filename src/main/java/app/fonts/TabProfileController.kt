package app.fonts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.util.PaginationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The follow lists' pager: loads the pages of the selected tab with [loader] (run on this controller), and tells the
 * tabs how many rows are loaded, when the player's counts changed and the counts themselves.
 */
class TabProfileController(
    scope: CoroutineScope,
    shouldPreFetch: Boolean,
    loader: suspend PaginationController.() -> List<*>?
) : PaginationController(scope, shouldPreFetch, { it.loader() }) {
    /** The number of rows loaded so far. */
    val loadedCount: Flow<Int> get() = items.asFlow().map { it.size }

    /** True when a follow or unfollow changed the player's counts. */
    val statsChanged = MutableLiveData<Boolean?>()

    /** The counts of the player whose lists are shown. */
    val profileStats = MutableLiveData<DisplayedProfile?>()
}
