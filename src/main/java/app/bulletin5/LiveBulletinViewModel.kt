/*
 * Holds the live bulletin list's state as LiveData. A fetched bulletin enters through
 * liveEventTrigger, and eventDetailFetchedSignal passes it on. Two BulletinFilterChain instances
 * each collect every added filter and publish their builds to primarySignal and miniTrigger. A
 * search query in previousQuery narrows the loaded events. updateBulletinEvents then writes the
 * result to championLiveList: the search result first, then a filter result, and otherwise the
 * loaded bulletin. Most properties further down are second names for these same fields, used by
 * the different screens and listeners.
 */
package app.bulletin5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.remote.fetchFilters
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import app.remote.LiveEventListRepository
import app.remote.SafeApiCaller
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import filter.BulletinFilter
import filter.BulletinFilterChain
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.TurkishTextMatcher

class LiveBulletinViewModel(
    private val liveEventListRepository: LiveEventListRepository,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), viewmodels.BulletinFilterViewModel {
    val liveEventTrigger = MutableLiveData<Resource<BulletinResponse>>()
    /**
     * Read and written through stateCode; it is the type id passed to
     * BulletinEventType.getEventType and pushed into secondaryEventTrigger.
     */
    var currentLeagueId = -2
    val secondaryEventTrigger = MutableLiveData<Any>()
    /**
     * Created on the first getPrimaryFilter call, and that one chain is kept for the ViewModel's
     * lifetime; championLazy works the same way for the secondary chain.
     */
    private val primaryLazy: Lazy<BulletinFilterChain> = lazy {
        BulletinFilterChain()
    }
    val previousQuery = MutableLiveData<String?>()
    /**
     * filterFavorites sets it to the favourite ids paired with true.
     */
    val listUpdateSignal = MutableLiveData<Pair<List<String>, Boolean>>()
    val primarySignal = MutableLiveData<BulletinResponse?>()
    val championLiveList = MediatorLiveData<Resource<BulletinResponse>>()
    val favoritesList = MutableLiveData<BulletinResponse?>()
    val isLoading = MutableLiveData(false)
    val miniTrigger = MutableLiveData<BulletinResponse?>()
    private val championLazy: Lazy<BulletinFilterChain> =
        lazy { BulletinFilterChain() }
    val selectedIndex = MutableLiveData(-1)
    /**
     * The trigger's value is ignored, so every assignment rebuilds the secondary chain.
     */
    val eventItemList: LiveData<BulletinResponse?> =
        LiveDataTransformations.map(secondaryEventTrigger) { getSecondaryFilter().build() }
    /** A non-blank query leaves the loaded bulletin's events whose name holds it (BulletinActions' search). */
    val liveEventList: LiveData<BulletinResponse?> =
        LiveDataTransformations.map(previousQuery) { query ->
            val bulletin = liveEventTrigger.value?.data
            // Example: with query "gal", only events whose name contains "gal" under
            // containsIgnoreCase are kept; copy keeps the bulletin's other fields. A blank query
            // or no loaded bulletin falls back to the secondary chain's build.
            if (query.isNullOrBlank() || bulletin == null) getSecondaryFilter().build()
            else bulletin.copy(events = bulletin.events.filter { it.name.containsIgnoreCase(query) })
        }
    val eventQuery: LiveData<BulletinResponse?> =
        LiveDataTransformations.map(primarySignal) { it }
    val eventDetailFetchedSignal: LiveData<Resource<BulletinResponse>> =
        LiveDataTransformations.map(liveEventTrigger) { resource ->
            resource.also {
                // Assigning the current value back re-notifies listUpdateSignal's observers each
                // time a new resource passes through.
                listUpdateSignal.value = listUpdateSignal.value
            }
        }

    companion object {
        @JvmStatic
        fun removeEvent(response: BulletinResponse?, eventId: Int) = removeEventById(response, eventId)

        @JvmStatic
        fun removeEventById(response: BulletinResponse?, eventId: Int) {
            // Only the first event with a matching id is found, so duplicates beyond it remain.
            val positionOf = response?.events?.find { it.id == eventId }
            val indexOf = response?.events?.indexOf(positionOf)
            // Nothing happens for a null response, an unknown id, or an events list that is not a
            // MutableList at runtime.
            if (indexOf != null && indexOf != -1) {
                (response?.events as? MutableList<BulletinItem>)?.removeAt(indexOf)
            }
        }

        @JvmStatic
        fun String.containsIgnoreCase(source: String): Boolean {
            // Both sides are lowercased with the default locale before TurkishTextMatcher compares
            // them.
            return TurkishTextMatcher.containsNormalized(
                text = lowercase(Locale.getDefault()),
                pattern = source.lowercase(Locale.getDefault())
            )
        }
    }

    /**
     * The same filter goes into both chains, and each chain's result is cleared before the filter
     * is added. Both builds are then published.
     */
    fun updateBulletinFilter(filter: BulletinFilter) {
        getPrimaryFilter().apply {
            result = null
            filters.add(filter)
        }
        getSecondaryFilter().apply {
            result = null
            filters.add(filter)
        }
        primarySignal.value = getPrimaryFilter().build()
        miniTrigger.value = getSecondaryFilter().build()
    }

    // Reuses the cached favourites response when it already holds events.
    suspend fun fetch(): Pair<BulletinResponse?, Throwable?> {
        // A cached bulletin counts only if it has at least one event; otherwise the repository is
        // called.
        if (favoritesList.value != null && !favoritesList.value?.events.isNullOrEmpty()) {
            return Pair(favoritesList.value, null)
        }
        // The repository must also be a SafeApiCaller, or the cast throws ClassCastException. The
        // error half of the pair is unwrapped to its e field.
        return (liveEventListRepository as SafeApiCaller).execute().result().let { Pair(it.first, it.second?.e) }
    }

    /**
     * Unlike fetch, this always calls the repository and skips the favoritesList cache.
     */
    suspend fun getResult(): Pair<BulletinResponse?, Throwable?> {
        return (liveEventListRepository as SafeApiCaller).execute().result().let { Pair(it.first, it.second?.e) }
    }

    fun getPrimaryFilter(): BulletinFilterChain {
        return primaryLazy.value
    }

    fun getSecondaryFilter(): BulletinFilterChain {
        return championLazy.value
    }

    fun updateFavorites(favoriteIds: List<String>, syncOnly: Boolean) {
        // The locking spans the whole read, modify and re-publish sequence.
        synchronized(this) {
            // toMutableList copies the list but not the items, so the flags below change the
            // shared item objects even when syncOnly is true.
            val eventList = eventDetailFetchedSignal.value?.data?.events?.toMutableList()
            eventList?.forEach { it.isFavorite = false }
            // Example: ids ["7"] mark only the event whose id is 7; every other event was cleared
            // just above.
            favoriteIds.forEach { favoriteId ->
                eventList?.find { it.id.toString() == favoriteId }?.let { it.isFavorite = true }
            }
            // With syncOnly false, the list is stored back and the same resource is re-assigned so
            // that observers are notified.
            if (!syncOnly) {
                if (eventList != null) {
                    eventDetailFetchedSignal.value?.data?.events = eventList
                }
                (eventDetailFetchedSignal as MutableLiveData<Resource<BulletinResponse>>).value =
                    eventDetailFetchedSignal.value
            }
        }
    }

    /**
     * The order here is: publish the ids, sync the flags without notifying, give the primary chain
     * the loaded bulletin as its source, and then mark the shown list's items. That last step only
     * sets favourites and never clears them.
     */
    fun filterFavorites(favoriteIds: List<String>) {
        listUpdateSignal.value = Pair(favoriteIds, true)
        updateFavorites(favoriteIds, true)
        eventDetailFetchedSignal.value?.data?.let { getPrimaryFilter().setSource(it) }
        favoriteIds.forEach { favoriteId ->
            val event = championLiveList.value?.data?.events?.find { it.id.toString() == favoriteId }
            event?.isFavorite = true
        }
    }

    fun applyFilterToEvents(filter: BulletinFilter) {
        // Although the name says otherwise, this removes the filter from both chains and then
        // republishes both builds.
        getPrimaryFilter().removeFilter(filter)
        getSecondaryFilter().removeFilter(filter)
        primarySignal.value = getPrimaryFilter().build()
        miniTrigger.value = getSecondaryFilter().build()
    }

    fun clearFiltersAndResults() {
        (eventQuery as MutableLiveData<BulletinResponse>).value = null
        (liveEventList as MutableLiveData<BulletinResponse>).value = null
        // Re-emitting the loaded bulletin makes eventDetailFetchedSignal's mapping run again.
        liveEventTrigger.value = liveEventTrigger.value
        resetFilters()
    }

    fun resetFilters() {
        // The primary chain uses its own reset, while the secondary chain's result, filters,
        // buffer and currentType are cleared one by one.
        getPrimaryFilter().reset()
        getSecondaryFilter().apply {
            result = null
            filters.clear()
            buffer.clear()
            currentType = null
        }
    }

    fun appendResults(searchString: String?) {
        if (searchString.isNullOrEmpty()) {
            // postValue lets callers run off the main thread. An empty or null query republishes
            // the secondary build.
            miniTrigger.postValue(getSecondaryFilter().build())
        }
        // The query is stored lowercased, and null stays null, which makes liveEventList fall back
        // to the secondary build.
        previousQuery.postValue(searchString?.lowercase(Locale.getDefault()))
    }

    // The live list page's names (BulletinFragment2): the shown event type, the bulletin fetches,
    // the merged list the page shows and its sources, and the market groups of the spinner.
    var stateCode: Int
        get() = currentLeagueId
        set(value) { currentLeagueId = value }
    val selectedEventTypeId: MutableLiveData<Int> get() = selectedIndex
    val isMobileLoading: MutableLiveData<Boolean> get() = isLoading
    /** The loaded bulletin; fetchBulletin answers from it while it holds events. */
    val bulletinResponse: MutableLiveData<BulletinResponse?> get() = favoritesList
    /**
     * fetchBulletin and loadEvents both use the cache; fetchFullBulletin always goes to the
     * repository.
     */
    suspend fun fetchBulletin(): Pair<BulletinResponse?, Throwable?> = fetch()
    suspend fun fetchFullBulletin(): Pair<BulletinResponse?, Throwable?> = getResult()
    suspend fun loadEvents(): Pair<BulletinResponse?, Throwable?> = fetch()
    val bulletinEvents: MediatorLiveData<Resource<BulletinResponse>> get() = championLiveList
    val filteredEvents: LiveData<Resource<BulletinResponse>> get() = eventDetailFetchedSignal
    val liveEvents: LiveData<BulletinResponse?> get() = liveEventList
    val upcomingEvents: LiveData<BulletinResponse?> get() = eventItemList
    val eventsRefresh: LiveData<BulletinResponse?> get() = eventQuery
    val bulletinResult: MediatorLiveData<Resource<BulletinResponse>> get() = championLiveList
    val eventsLoaded = MutableLiveData<Boolean>()
    /** The same screen's favourites' view model (BulletinFragment2 sets it), for the rows' favourite toggles. */
    lateinit var favourites: BulletinViewModel
    /**
     * Reading addFavorite or removeFavorite before favourites is assigned throws
     * UninitializedPropertyAccessException.
     */
    val addFavorite: MutableLiveData<com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel?> get() = favourites.addFavorite
    val removeFavorite: MutableLiveData<com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel?> get() = favourites.removeFavorite
    // The live-update collector's names: the full and the filtered list, the shown event type,
    // and the league and date filter results (null while no such filter is set).
    val bulletins: MediatorLiveData<Resource<BulletinResponse>> get() = championLiveList
    val filteredBulletins: LiveData<Resource<BulletinResponse>> get() = eventDetailFetchedSignal
    val eventTypeId: Int get() = stateCode
    val leagueFilter: LiveData<BulletinResponse?> get() = eventQuery
    val dateFilter: LiveData<BulletinResponse?> get() = liveEventList
    val updatedEventId = MutableLiveData<Int>()
    fun eventsCache(): BulletinFilterChain = getPrimaryFilter()
    fun resetState() = clearFiltersAndResults()
    /** A new type was chosen: the secondary chain rebuilds for it. */
    fun refreshEvents() { secondaryEventTrigger.value = stateCode }

    /**
     * The list shows the search or filter result while there is one, else the loaded bulletin.
     */
    fun updateBulletinEvents() {
        // Order of preference: search result, then primary filter result, then secondary build.
        val filtered = liveEventList.value ?: eventQuery.value ?: eventItemList.value
        // When all three are null, the loaded resource is used with its own status; otherwise the
        // chosen result is wrapped as a success.
        championLiveList.value = if (filtered == null) eventDetailFetchedSignal.value else Resource.success(filtered)
    }

    // The search bar's filter listener's names: the search text, a tag's filter added or taken away.
    override fun setSearchText(text: String?) = appendResults(text)
    override fun addFilter(filter: BulletinFilter) = updateBulletinFilter(filter)
    /**
     * setFilter removes the tag's filter rather than adding it.
     */
    override fun setFilter(filter: BulletinFilter) = applyFilterToEvents(filter)

    /** The shown list's events (the odd taps look their type up here). */
    val eventsList: MediatorLiveData<Resource<BulletinResponse>> get() = championLiveList
    /** The shown event type's analytics label. */
    fun selectedType(): AnalyticsLabel = BulletinEventType.getEventType(stateCode).analyticsLogName

    /** The market groups of every event type (the market spinner's entries). */
    val bulletinFilterGroups: LiveData<Resource<List<FilterGroupNew>>> = liveData(defaultDispatcher) {
        // Emits a single time. Any exception becomes an error resource carrying the exception's
        // message and no data.
        emit(try {
            Resource.success(fetchFilters(liveEventListRepository as SafeApiCaller).data)
        } catch (e: Exception) {
            Resource.error(e.message ?: "", null)
        })
    }
}
