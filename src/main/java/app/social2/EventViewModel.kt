/*
 * Keeps a popular-events screen's state in LiveData and offers suspend loaders over three injected
 * repositories. loadLongTermTypes maps the branches in one response to BulletinLongTermTypes and
 * falls back to a fixed list when that response carries no data. loadEventWithMarketData takes one
 * event's detail result and returns its embedded PopularEvent, or null when there is no event or
 * the call does not succeed.
 */
package app.social2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.ApiCallWrapper
import app.remote.SocialRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.data.model.socialnew.popular_events.PopularEventBranch
import com.oblelia.data.model.socialnew.popular_events.PopularEventWithMarketData
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import lottery.ItemFactory

class EventViewModel(
    val eventRepository: SocialRepository,
    val moduleRepository: ApiCallWrapper,
    val systemRepository: ISystemRepository
) : ViewModel() {

    @JvmField
    val searchText = MutableLiveData("")
    /** The latest dashboard counts answer (the unread and live counts' resource). */
    val dashboardCounts = MutableLiveData<Any?>()

    fun onFetchOddChangeResult(result: Any?) = dashboardCounts.postValue(result)
    val popularEvents = MutableLiveData<List<PopularEvent?>>(emptyList())
    /** The id of the branch (sport type) whose popular events are shown. */
    val selectedEvent = MutableLiveData<Int?>(null)
    /**
     * Built by ItemFactory once, on first use, and then reused on each later fallback.
     */
    val fallbackTypes by lazy {
        ItemFactory.createBulletinLongTermTypes()
    }

    /**
     * A response whose data is an empty list returns an empty list, not fallbackTypes; only a null
     * response or null data reaches the fallback.
     */
    suspend fun loadLongTermTypes(): List<BulletinLongTermTypes> {
        val result = (moduleRepository.fetchAlternate() as com.oblelia.oblelia_mobile_android.vo.TapiResult<*>).result().first as BaseResponse<*>?
        (result?.data as List<PopularEventBranch>?)?.let { branches ->
            val mappedTypes = branches.map { branch ->
                val locale = AppUtils.locale
                // A branch without an id takes football's eventTypeId, so it still gets a name,
                // image and priority.
                val id = branch.id ?: BulletinEventType.football.eventTypeId
                val eventType = BulletinEventType.getEventType(id)
                BulletinLongTermTypes(eventType.displayName, id, eventType.dashboardImageUrl, eventType.priority)
            }
            return mappedTypes.toList()
        } ?: return fallbackTypes
    }

    /**
     * A null event returns null without any repository call, and every non-Success result also
     * yields null.
     */
    suspend fun loadEventWithMarketData(event: PopularEvent?): PopularEvent? {
        event ?: return null
        return when (val result = eventRepository.fetchPopularEvent(event)) {
            is Success -> (result.data as PopularEventWithMarketData).popularEvent
            else -> null
        }
    }
}
