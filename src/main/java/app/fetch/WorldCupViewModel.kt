/*
 * Loads world cup items as a flow from the repository and collects them with a bulletin collector
 * that is given this view model. contentLiveData and its alias items are the same LiveData
 * instance.
 */
package app.fetch

import androidx.lifecycle.MutableLiveData
import app.worldcup.WorldCupItem
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.network.world_cup.WorldCupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.social.BulletinFlowCollector

class WorldCupViewModel(
    private val worldCupRepository: WorldCupRepository,
) : BaseViewModel() {

    val contentLiveData = MutableLiveData<List<WorldCupItem>>()

    /** The same list, as the world cup collector posts it. */
    val items: MutableLiveData<List<WorldCupItem>> get() = contentLiveData

    /**
     * Suspends until the repository flow completes; flowOn(Main) runs upstream emission on the
     * main dispatcher.
     */
    suspend fun loadContent() {
        (worldCupRepository.getWorldCupContent() as Flow<Any?>)
            .flowOn(Dispatchers.Main)
            .collect(BulletinFlowCollector(this, 8))
    }
}
