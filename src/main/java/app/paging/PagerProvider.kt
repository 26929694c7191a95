package app.paging

import com.oblelia.oblelia_mobile_android.base.AppExecutors
import app.bootstrap.OfflineActionQueue
import pagination.PagingHandle
import app.prefs.SharedPrefs

/**
 * Builds pagers backed by a [PagedViewModel] that share the connection manager, executors and preferences.
 */

class PagerProvider(
        val connectionManager: OfflineActionQueue,
        val appExecutors: AppExecutors,
        val sharedPref: SharedPrefs
) {

    /**
     * Each call builds a new PagedViewModel. The factory returns that one instance every time it
     * is invoked.
     */
    fun createPager(
            pageFetcher: () -> Any?,
            keyedFetcher: (String) -> Any?,
            retryFetcher: (String) -> Any?
    ): PagingHandle {
        val viewModel = PagedViewModel(pageFetcher, keyedFetcher, retryFetcher, connectionManager, appExecutors,sharedPref)
        return PagingHandle(4, false).apply {
            config = PagerDefaults.config
            factory = { viewModel }
        }
    }

}
