package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.remote.FragmentSocialBestsBinding
import app.remote.ServiceBundle
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import common.absentLiveData
import factory.EventFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import livedata.ResourceLiveData

class EventDetailViewModel constructor(
    private val eventDetailRepository: ServiceBundle,
    private val playerRepository: FragmentSocialBestsBinding,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val eventIdInput = MutableLiveData<Int>()
    private val settingsInput = MutableLiveData<Boolean>()
    var selectedEventTypeId: Int? = -1
    /**
     * switchMap drops the previous fetch when a new id arrives. A null id gives absent data.
     */
    private val eventResource: LiveData<Resource<EventDetailResponse>> = eventIdInput.switchMap {
        it?.let { eventId ->
            eventDetailRepository.getEvent(eventId).flowOn(defaultDispatcher).asLiveData()
        } ?: absentLiveData(null)
    }

    private val eventDetailInput = MutableLiveData<Resource<EventDetailResponse>>()
    val eventDetailLive = eventDetailInput

    /**
     * Only eventDetails is read here, while resolveEvent prefers cachedEvent.
     */
    fun currentEvent(): BulletinItem? = eventDetails.value?.data?.event

    fun resolveEvent(): BulletinItem? = cachedEvent ?: eventDetails.value?.data?.event

    private var retryCount: Int = 1
    private var lastLoadedAt: Long? = 0L
    var cachedEvent: BulletinItem? = null
    var cachedMap: Map<String, Any?>? = null
    var hasPendingUpdate: Boolean = false
    /**
     * An error without data gives an error resource, and other missing data gives absent data. A
     * live, unfinished event is rebuilt from the repository bulletin, keeping only its id from the
     * fetched response. All other events pass through unchanged.
     */
    val eventDetails:LiveData<Resource<EventDetailResponse>> = eventResource.switchMap {
        val event = it?.data
        when {
            event == null && it?.status == Status.ERROR -> {
                MutableLiveData(Resource.error())
            }
            event == null -> {
                absentLiveData(null)
            }
            else -> {
                val eventId = event.event.id
                if (event.event.isLive() && !event.event.isFinished()) {
                    val bulletin = eventDetailRepository.repository
                    // If no bulletin item matches, the response holds an empty BulletinItem() and
                    // eventTypeId falls back to 1.
                    val eventB = bulletin.bulletinItems.values.find { it.id == eventId }
                    val combinedResponse = BulletinResponse(
                        results = emptyList(),
                        marketData = bulletin.marketData,
                        leagueData = bulletin.leagueData,
                        dateGroupData = emptyMap(),
                        leagueGroupData = bulletin.leagueGroupData,
                        event = eventB
                    )
                    val eventDetailResponse = EventDetailResponse(
                        event = combinedResponse.event ?: BulletinItem(),
                        eventTypeId = combinedResponse.event?.eventTypeId ?: 1,
                        leagueData = combinedResponse.leagueData ?: emptyMap(),
                        leagueGroupData = combinedResponse.leagueGroupData ?: emptyMap(),
                        marketData = combinedResponse.marketData ?: emptyMap(),
                    )
                    val result = Resource.success(eventDetailResponse)
                    ResourceLiveData<Resource<EventDetailResponse>>().apply {
                        // postValue delivers asynchronously on the main thread.
                        postValue(result)
                    }
                } else {
                    MutableLiveData(it)
                }
            }
        }
    }
    val oddGroups: LiveData<Resource<Any?>> = eventDetails.switchMap {
        // The data counts only if eventDetails already holds a value.
        val event = if(eventDetails.value==null) null else it?.data
        // Missing data is checked before status, so an error without data yields absent data
        // rather than an error.
        if (event?.eventTypeId == null || event == null) {
            absentLiveData(null)
        } else if (it?.status == Status.ERROR) {
            MutableLiveData(Resource.error())
        } else if (event.event.isAllOption()) {
            val oddGroup = OddGroupDetail(oddGroupName = "Tümü", oddGroupId = 0)
            val result = Resource.success(EventFactory.createList(oddGroup))
            MutableLiveData(result)
        } else {
            // The live flag is passed as the second argument.
            val eventDate = event.event.isLive()
            val eventId = event.eventTypeId
            eventDetailRepository.getOddGroups(eventId, eventDate).flowOn(defaultDispatcher).asLiveData()
        }
    }
    /**
     * Settings load only after settingsInput receives a non-null value.
     */
    val playerSettings: LiveData<Resource<Any?>> = settingsInput.switchMap {
        it?.let {
            playerRepository.getSettings().flowOn(defaultDispatcher).asLiveData()
        } ?: absentLiveData(null)
    }
}
