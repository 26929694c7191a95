package app.paging

import com.oblelia.oblelia_mobile_android.base.AppExecutors
import app.bootstrap.OfflineActionQueue
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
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
     * Each call builds a factory. The factory returns a new PagedViewModel every time it
     * is invoked.
     */
    fun createPager(
            pageFetcher: () -> Any?,
            keyedFetcher: (String) -> Any?,
            retryFetcher: (String) -> Any?
    ): LivePagedListBuilder<String, Any> {
        val factory = object : DataSource.Factory<String, Any>() {
            override fun create(): DataSource<String, Any> {
                val viewModel = PagedViewModel(pageFetcher, keyedFetcher, retryFetcher, connectionManager, appExecutors,sharedPref)
                return viewModel
            }
        }
        return LivePagedListBuilder(factory, PagedList.Config.Builder().setPageSize(4).setEnablePlaceholders(false).build())
    }

}
