package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.remote.LiveStreamSettingsRepository
import app.remote.ServiceBundle
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import common.absentLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import app.bulletin2.BulletinChangeType

class EventDetailViewModel constructor(
    private val eventDetailRepository: ServiceBundle,
    private val playerRepository: LiveStreamSettingsRepository,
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
     * live, unfinished event that the repository bulletin holds is rebuilt from the bulletin,
     * keeping only its id from the fetched response. All other events pass through unchanged.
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
                if (event.event.isLiveEvent && !com.google.common.util.concurrent.CommonHelpers.isEventOver(event.event)) {
                    val bulletin = eventDetailRepository.repository
                    // If no bulletin item matches, the fetched response is kept as it is.
                    val eventB = bulletin.bulletinItems.values.find { it.id == eventId }
                    val combinedResponse = BulletinResponse(
                        results = emptyList(),
                        marketData = bulletin.marketData,
                        leagueData = bulletin.leagueData,
                        dateGroupData = emptyMap(),
                        leagueGroupData = bulletin.leagueGroupData,
                        event = eventB
                    )
                    val eventDetailResponse = if (eventB == null) event else EventDetailResponse(
                        event = combinedResponse.event ?: BulletinItem(),
                        eventTypeId = combinedResponse.event?.eventTypeId ?: 1,
                        leagueData = combinedResponse.leagueData ?: emptyMap(),
                        leagueGroupData = combinedResponse.leagueGroupData ?: emptyMap(),
                        marketData = combinedResponse.marketData ?: emptyMap(),
                    )
                    val result = Resource.success(eventDetailResponse)
                    MutableLiveData<Resource<EventDetailResponse>>().apply {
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
        } else if (event.event.isLongTerm) {
            val oddGroup = OddGroupDetail(name = "Tümü", order = 0)
            val result = Resource.success(listOf(oddGroup))
            MutableLiveData(result)
        } else {
            // The live flag is passed as the second argument.
            val eventDate = event.event.isLiveEvent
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

    /** The event the detail screen shows; setting it loads the event (v1/event/detail). */
    val selectedEventId = object : MutableLiveData<Int?>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            if (value != null && value != eventIdInput.value) eventIdInput.value = value
        }
    }
    val eventId: LiveData<Int?> get() = selectedEventId
    var marketId: Long = 0
    var oddId: Int = -1
    var fromDeepLink = false
    /** The stream panel's tab (0 statistics, 1 detail, 2 live stream). */
    var selectedTab = 0
    /** The live tab asks for the stream (true); the stream page's availability check answers in [isLuckyPlayLive]. */
    val loadLiveStream = MutableLiveData<Boolean>()
    val isLuckyPlayLive = MutableLiveData<Resource<Boolean>>()
    /** The bulletin's live changes of events (added, then modified). */
    val resultFlow = kotlinx.coroutines.flow.MutableSharedFlow<BulletinResponse>(extraBufferCapacity = 8)
    val updateFlow = kotlinx.coroutines.flow.MutableSharedFlow<BulletinResponse>(extraBufferCapacity = 8)
    /** A stream page to load in place of the built one. */
    val streamUrl = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** The shown event: the detail call's answer, then its live updates. */
    val eventLiveData = androidx.lifecycle.MediatorLiveData<Resource<EventDetailResponse>>().apply {
        addSource(eventDetails) { value = it }
    }
    val bulletinLiveData: LiveData<Resource<EventDetailResponse>> get() = eventLiveData

    fun receiveEvent(response: EventDetailResponse) {
        eventLiveData.value = Resource.success(response)
    }

    fun getEventItem(): BulletinItem? = eventLiveData.value?.data?.event
    fun getSelectedItem(): BulletinItem? = getEventItem()
    fun getBulletinItem(): BulletinItem? = getEventItem()

    // The names the detail screen's parts read these under.
    val eventDetailResult: LiveData<Resource<EventDetailResponse>> get() = eventDetails
    val eventDetailResource: LiveData<Resource<EventDetailResponse>> get() = eventDetails
    val eventDetail: LiveData<Resource<EventDetailResponse>> get() = eventDetails
    val eventDetailCache: LiveData<Resource<EventDetailResponse>> get() = eventLiveData
    fun currentBulletin(): BulletinItem? = currentEvent()
    /** The event type's market groups (the odds list's tabs). */
    @Suppress("UNCHECKED_CAST")
    val marketGroupsResource: LiveData<Resource<List<OddGroupDetail>>> get() = oddGroups as LiveData<Resource<List<OddGroupDetail>>>
    fun currentBulletinItem(): BulletinItem? = currentEvent()
    var selectedMarketId: Long
        get() = marketId
        set(value) { marketId = value }
    var selectedOutComeNo: Int
        get() = oddId
        set(value) { oddId = value }
    /** Set while an odd picked before opening the event (marketId/oddId) still waits to be added to the slip. */
    var shouldSelectOdd = false
    /** The live market data of the last bulletin change; it wins over the loaded detail's. */
    var marketData: Map<String, BulletinMarketData>? = null
    val cachedMarketData: Map<String, BulletinMarketData>? get() = marketData
    var bulletinEvent: BulletinItem? = null
    var event: BulletinItem? = null
    var page = 1
    val gameId = MutableLiveData<Int>()
    val liveStreamAvailable = MutableLiveData<Boolean>()
    val firstTabSelected = MutableLiveData<Boolean>()
    var alertState = 0
    val viewState = MutableLiveData<EventDetailViewState>()

    /** A coupon's detail for the main screen (MainActivity observes it). */
    val couponDetail = MutableLiveData<Any?>()
    /** The coupon detail that [loadCouponFeed] loaded. */
    val couponResponse = MutableLiveData<BaseResponse<*>>()

    /**
     * The bulletin's live changes reach the detail screen: added events through [resultFlow], changed ones through
     * [updateFlow] (each as a bulletin holding the one event).
     */
    private fun forwardBulletinChanges() {
        viewModelScope.launch {
            eventDetailRepository.repository.fireStoreFlow.collect { operation ->
                val response = operation.item as? BulletinResponse ?: return@collect
                when (operation.operationType) {
                    BulletinChangeType.ADDED -> resultFlow.emit(response)
                    BulletinChangeType.MODIFIED -> updateFlow.emit(response)
                    else -> {}
                }
            }
        }
    }

    /** The main screen opens an event: [eventDetail] loads it while observed. */
    fun openEvent(eventId: Int) {
        selectedEventId.value = eventId
    }

    /** A coupon tapped on the main screen loads that coupon's detail (v2/coupon/iddaa), which MainActivity observes in [couponResponse]. */
    fun loadCouponFeed(couponId: Int) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                couponResponse.postValue(eventDetailRepository.apiService.getIddaaCoupon(couponId))
            } catch (e: Exception) {
                // A failed load leaves the coupon list as it is.
            }
        }
    }

    /** The main screen starts following the bulletin's live changes: an update of the shown event is marked pending. */
    fun listenDetailEvents() {
        forwardBulletinChanges()
        viewModelScope.launch(defaultDispatcher) {
            updateFlow.collect { response -> if (response.event?.id == selectedEventId.value) hasPendingUpdate = true }
        }
    }
}
