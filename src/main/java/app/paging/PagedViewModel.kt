package app.paging

import androidx.appcompat.view.menu.e_2
import androidx.lifecycle.MutableLiveData
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import app.bootstrap.OfflineActionQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import loading.LoadCallback
import pagination.PagingHandle
import params.LoadParams
import app.prefs.SharedPrefs

/**
 * Holds the fetchers, executors, preferences and paging state that each PageLoadTask reads and
 * updates.
 */
class PagedViewModel(
        val pageFetcher: () -> Any?,
        val keyedFetcher: (String) -> Any?,
        val retryFetcher: (String) -> Any?,
        val connectionManager: OfflineActionQueue,
        val appExecutors: AppExecutors,
        val sharedPref: SharedPrefs
) : e_2() {

    init {
        a = AtomicBoolean(false)
        b = CopyOnWriteArrayList()
    }

    var callback: PagingHandle? = null
    val lock = Any()
    var lastKey: String? = null
    var pendingRequest: LoadParams? = null

    var resultCallback: LoadCallback? = null
    var currentKey: String? = null

    // Total number of items loaded so far.
    val countHolder: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }

    /**
     * The LiveData is created on first access. Later calls return that same instance.
     */
    fun loadedCount() = countHolder.value

}
