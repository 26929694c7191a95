/*
 * Publishes the repository's current events to the bulletin list. It does this through
 * BulletinFlowCollector, which is created anew for each load.
 */
package app.bulletins

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bulletin2.BulletinRepository
import app.social.BulletinFlowCollector
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** The bulletin list's view model: the repository's events, handed on through the collector's case 0. */
class BulletinListViewModel(val repository: BulletinRepository, val dispatcher: CoroutineDispatcher) : ViewModel() {
    val bulletins = MutableLiveData<Resource<*>>()

    fun loadBulletins() {
        viewModelScope.launch(dispatcher) {
            // `toList` copies the map's values at this moment, so later polls of the repository do
            // not change a list that has already been emitted.
            BulletinFlowCollector(this@BulletinListViewModel, 0).emit(Resource.success(repository.bulletinItems.values.toList()))
        }
    }
}
