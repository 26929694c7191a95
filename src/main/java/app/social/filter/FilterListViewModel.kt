package app.social.filter

import androidx.lifecycle.MutableLiveData
import app.remote.PlayerRepository
import com.oblelia.data.network.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class FilterListViewModel(
    val socialRepository: PlayerRepository,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val resultsMutable =
        MutableLiveData<Any?>()

    /**
     * This is the same mutable object as resultsMutable, not a read-only view.
     */
    val results =
        resultsMutable

    val loadingState =
        MutableLiveData<Any?>()

    val errorState =
        MutableLiveData<Any?>()

    /**
     * Both flags start as false rather than null.
     */
    val loadingFlag =
        MutableLiveData(false)

    val loadingSource =
        MutableLiveData(false)

    var loaded = false
}
