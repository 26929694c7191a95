package app.fetch

import androidx.lifecycle.MutableLiveData
import app.worldcup.WorldCupItem
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.network.world_cup.WorldCupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class WorldCupViewModel(
    private val worldCupRepository: WorldCupRepository,
) : BaseViewModel() {

    val contentLiveData = MutableLiveData<ArrayList<WorldCupItem>>()

    /**
     * Suspends until the repository flow completes. Only successes update contentLiveData;
     * failures leave the last list.
     */
    suspend fun loadContent() {
        worldCupRepository.getWorldCupContent()
            .flowOn(Dispatchers.Main)
            .collect { response ->
                response.onSuccess { items ->
                    contentLiveData.value = items
                }
            }
    }
}
