/*
 * A page-keyed Paging data source whose loads run as PageLoadTask objects that read and write its
 * fields. loadInitial stores its callback, and loadAfter stores its params and callback, before
 * starting a task, because the task reads them from these fields and not from arguments. Each load
 * then runs at once or is handed to the connection manager.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import app.bootstrap.OfflineActionQueue
import app.prefs.SharedPrefs

class PagedViewModel(
        val pageFetcher: () -> Any?,
        val keyedFetcher: (String) -> Any?,
        val retryFetcher: (String) -> Any?,
        val connectionManager: OfflineActionQueue,
        val appExecutors: AppExecutors,
        val sharedPref: SharedPrefs
) : PageKeyedDataSource<String, Any>() {

    var callback: LoadInitialCallback<String, Any>? = null
    val lock = Any()
    var lastKey: String? = null
    var pendingRequest: LoadParams<String>? = null

    var resultCallback: LoadCallback<String, Any>? = null
    var currentKey: String? = null

    // Total number of items loaded so far.
    val countHolder: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }

    fun loadedCount() = countHolder.value

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Any>) {
        this.callback = callback
        load(PageLoadTask(0, this))
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Any>) {
        pendingRequest = params
        resultCallback = callback
        load(PageLoadTask(1, this))
    }

    /**
     * Left empty, so pages load only forward from the first one.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Any>) {
    }

    // Runs on the pager's fetch thread; offline, the load waits in the connection manager's queue.
    private fun load(task: PageLoadTask) {
        // When executeOrQueue returns true, the task runs synchronously on this thread; the lambda
        // passed in would instead submit it to the fixed thread pool.
        if (connectionManager.executeOrQueue { appExecutors.fixedThreadPool.execute(task) }) {
            task.run()
        }
    }

}
