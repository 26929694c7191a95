/*
 * Settles the bulletin list's empty state and loading signal after a load; it must run in a
 * coroutine, since the first load waits one second before checking the adapter.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import kotlinx.coroutines.delay

class EmptyStateCoroutine(
    val fragment: BulletinFragment,
    val showEmpty: Boolean,
) {
    suspend fun load() {
        // Without showEmpty, only the loading value is cleared.
        if (!showEmpty) {
            fragment.viewModel.loading.postValue(null)
            return
        }
        // wait some time for loading empty state at first load
        if (fragment.isFirstLoad) delay(1000)
        val isEmpty = fragment.listAdapter.itemCount == 0
        val binding = fragment.binding
        BaseFragment.toggleEmptyState(binding.listView, binding.firstEmptyState, isEmpty)
        fragment.hideLoading()
        fragment.isFirstLoad = false
        fragment.viewModel.loading.postValue(null)
    }
}
