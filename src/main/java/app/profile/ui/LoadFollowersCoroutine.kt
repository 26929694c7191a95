package app.profile.ui

import app.list.ItemsUpdateCoroutine
import app.profile.ProfileEmptyState
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes [inputList] to the current adapter on the main thread, then shows the empty state
 * or updates the count of the selected tab.
 */
suspend fun FollowTabsFragment.loadFollowers(inputList: List<ShallowProfile>?) {
    // Nothing is touched while the load gate is locked.
    if (viewModel.loadGate.isLocked()) return

    val adapter = currentAdapter()
    val list = if (adapter != null) {
        // The adapter update runs on the main thread; a null result or no adapter counts as an
        // empty list.
        withContext(
            Dispatchers.Main,
            ItemsUpdateCoroutine(
                null,
                adapter,
                inputList ?: emptyList()
            )
        ) ?: emptyList()
    } else {
        emptyList()
    }

    val query = viewModel.searchQuery.value.orEmpty()
    // The "&queryreset" marker is treated like a blank query.
    if (query.isBlank() || query == "&queryreset") {
        hideLoading()
    } else {
        setEmptyState(ProfileEmptyState.EMPTY_STATE_T)
    }

    // With a blank search only the empty flag is set; otherwise the selected tab's count becomes
    // the list size, e.g. 12 rows set it to 12.
    if (isSearchBlank()) {
        viewModel.showEmpty.value = list.isEmpty() &&
                !query.isBlank() &&
                query != "&queryreset"
    } else {
        updateCountForTab(list.size)
    }
}
