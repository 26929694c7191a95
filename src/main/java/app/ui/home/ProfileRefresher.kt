/*
 * Applies a loaded page to the fragment's list. On the last page it only clears the empty state.
 * Otherwise it updates the adapter on the IO dispatcher, sets the empty state from the adapter's
 * items, ends pagination loading and starts collecting dashboard counts for a signed-in user.
 */
package app.ui.home

import androidx.lifecycle.viewModelScope
import app.coupon.model.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileRefresher(private val fragment: NotificationFragment, private val list: List<*>?) {
    suspend fun refresh() {
        if (fragment.couponViewModel.pagination.isLastPage()) {
            fragment.couponViewModel.emptyState.value = false
        } else {
            // A null list returns here, leaving the loading flag unchanged.
            val items = list ?: return
            val adapter = fragment.adapter
            withContext(Dispatchers.IO) {
                adapter.updateItems(items)
            }
            fragment.couponViewModel.emptyState.value = adapter.items.isEmpty()
            fragment.couponViewModel.pagination.setLoading(false)
            val pvm = fragment.notificationViewModel.value as ProfileViewModel
            // A missing user or id becomes an empty string, which skips the count collection.
            val userId = fragment.userManager.user?.id ?: ""
            if (userId.isNotEmpty()) {
                pvm.viewModelScope.launch(pvm.defaultDispatcher) {
                    pvm.collectDashboardCounts()
                }
            }
        }
    }
}
