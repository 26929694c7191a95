package app.profile.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import api.BettingService
import app.coupon.model.ProfileTab
import app.fonts.TabProfileController
import app.profile.ProfileEmptyState

class ProfileSearchViewModel(val tapi: BettingService) : ViewModel() {
    val page = MutableLiveData(-1)
    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val endReached = MutableLiveData(false)
    val query = MutableLiveData<String>()
    val search = MutableLiveData<String>()
    val sortOrder = MutableLiveData(ProfileTab.FOLLOWING)
    @JvmField
    val filter = MutableLiveData(ProfileEmptyState())
    /**
     * The loader reads query, search and sortOrder each time a page loads, so set them before a
     * refresh.
     */
    val pagingFlow = TabProfileController(viewModelScope, true) {
        ProfilePagingLoader(this@ProfileSearchViewModel)
    }

    // The follow lists screen (FollowTabsFragment) reads these under its own names: the player whose lists are shown,
    // the tab, the search text, the empty state and the pager.
    val playerId: MutableLiveData<String> get() = query
    val searchQuery: MutableLiveData<String> get() = search
    val searchText: MutableLiveData<String> get() = search
    val selectedTab: MutableLiveData<ProfileTab> get() = sortOrder
    val tab: MutableLiveData<ProfileTab> get() = sortOrder
    /** Held while the lists are being swapped, so a late page is not written into the wrong list. */
    val loadGate = java.util.concurrent.locks.ReentrantLock()

    /** Accepts (or declines) a player's follow request, then takes the request off the list. */
    fun updateWaiting(playerId: String, accept: Boolean, onDone: () -> Unit) {
        viewModelScope.launch {
            val player = com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer(playerId)
            val answered = runCatching { if (accept) tapi.acceptFollower(player) else tapi.denyFollower(player) }.getOrNull()?.isSuccess == true
            if (answered) {
                pagingFlow.items.value = pagingFlow.items.value.orEmpty().filterNot { (it as? com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile)?.id == playerId }
                page.value = (page.value ?: 1) - 1
            }
            onDone()
        }
    }
    val emptyState: MutableLiveData<ProfileEmptyState> get() = filter
    val profileList: TabProfileController get() = pagingFlow
    val searchHelper: TabProfileController get() = pagingFlow
    val isEmpty = MutableLiveData(false)
    val showEmpty: MutableLiveData<Boolean> get() = isEmpty

    /** The waiting screen's count, kept in page. */
    val waitingCount: MutableLiveData<Int> get() = page
}
