package app.social2

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialnew.popular_events.PopularEventData
import com.oblelia.oblelia_mobile_android.vo.Success

/** A sport's popular events: the highlights widget's five rows (its adapter hides the fifth row's divider). */
suspend fun EventViewModel.loadPopularEvents(moduleId: Int, limit: Int = 5) {
    when (val result = moduleRepository.fetchPaged(moduleId, limit)) {
        is Success<*> -> {
            val response = result.data as BaseResponse<*>
            val data = response.data as PopularEventData
            // A null list leaves the previous value in place, and non-Success results are ignored
            // the same way.
            data.popularEvents?.let {
                // postValue can be called off the main thread.
                popularEvents.postValue(it)
            }
        }
        else -> {}
    }
}
