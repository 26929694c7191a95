/*
 * Wires the fragment's recycler view and starts the first page load. It shows loading, gives the
 * list a BulletinLayoutManager, the fragment's adapter and the pagination scroll listener, waits
 * 100 ms, resets pagination, then loads a page on the listener's own scope. It must run in a
 * coroutine because of the delay.
 */
package app.ui.home

import app.binding.EmptyStateRecyclerBinding
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinLayoutManager
import com.oblelia.oblelia_mobile_android.util.ContentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulletinLayoutSetup(private val fragment: NotificationFragment) {
    suspend fun setup() {
        fragment.showLoading()
        (fragment.binding2 as EmptyStateRecyclerBinding).recyclerView?.apply {
            layoutManager = BulletinLayoutManager(fragment.requireContext(), 6)
            adapter = fragment.adapter
            addOnScrollListener(fragment.couponViewModel.pagination.scrollListener())
        }
        delay(100)
        fragment.couponViewModel.pagination.reset()
        // Assumes the pagination's scroll listener is a ContentHolder; any other type throws
        // ClassCastException.
        val contentHolder = fragment.couponViewModel.pagination.scrollListener() as ContentHolder
        // Load the first page on the holder's scope in the background
        val pageLoader = contentHolder.pageLoader
        val onLoad = contentHolder.onLoad
        val append = contentHolder.append
        // launch returns at once, so setup finishes before the page arrives.
        contentHolder.scope.launch(Dispatchers.IO) {
            pageLoader.loadPage(onLoad, append)
        }
    }
}
