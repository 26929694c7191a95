/*
 * Holds the pre-event bulletin page's state. Trigger LiveData fields are each switch-mapped into a
 * repository load, and `resultMediator` merges the bulletin, the filter chain's output, search
 * results and favourite ids into the single resource the page shows. `observeSources` must run
 * before results reach the mediator, and `loadInitialEvents` calls it before setting
 * `eventTypeId`. Filter edits rebuild `filterManager` and push its result into `selectedGroup`,
 * which reaches the mediator through `leaguesLiveData`. Favourite flags are written in place on
 * the loaded events and read back by `buildFilters`.
 */
package app.bulletin5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.IFilterType
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeaguesList
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeaguesListMapper
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

import filter.BulletinFilterChain
import filter.BulletinFilter
import androidx.lifecycle.map
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import kotlinx.coroutines.CoroutineDispatcher
import repository.FavoriteRepository
import repository.PreEventListRepository
import TextMatcher

import java.util.Locale

class PreEventBulletinViewModel(
    val preEventListRepository: PreEventListRepository,
    val favoriteRepository: FavoriteRepository,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), viewmodels.BulletinFilterViewModel {
    /**
     * Drives `filterTypeLiveData`. A null value makes `marketGroupsOf` return every market group.
     */
    val eventTypeFilter = MutableLiveData<Int?>(null)
    /**
     * The JVM getter of this property would also be named getFilterManager and clash with the
     * function below, so the getter is renamed.
     */
    @get:JvmName("filterManagerValue")
    val filterManager by lazy { BulletinFilterChain() }
    fun getFilterManager(): BulletinFilterChain = filterManager
    /**
     * The page's result. It stays empty until `observeSources` adds its sources.
     */
    val resultMediator = MediatorLiveData<Resource<BulletinResponse>?>()

    val selectedFilter: MutableLiveData<String?> = MutableLiveData()
    val selectedCategory: MutableLiveData<Boolean?> = MutableLiveData()
    val selectedLeague: MutableLiveData<Boolean?> = MutableLiveData()
    private val searchText: MutableLiveData<String?> = MutableLiveData()
    /**
     * Carries the filter chain's built result. The bulletin handler in `observeSources` treats a
     * non-null value as "a filter is set" and rebuilds it when a new bulletin loads.
     */
    val selectedGroup: MutableLiveData<BulletinResponse?> = MutableLiveData()
    val eventTypeId: MutableLiveData<Int?> = MutableLiveData()
    val filterList: ArrayList<IFilterType> = ArrayList()
    val subFilterList: ArrayList<Int> = ArrayList()
    var filterSelection: ArrayList<BulletinFilter> = ArrayList()
    val isLoadingLeagues: MutableLiveData<Boolean> = MutableLiveData()
    val favoriteIds: MutableLiveData<MutableSet<String>> = MutableLiveData()
    val refreshTrigger: MutableLiveData<Boolean?> = MutableLiveData()
    private val emptyState: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * -1 means no event type is picked, which `getFilteredLeagues` checks before taking its
     * long-term path.
     */
    val selectedEventType: MutableLiveData<Int?> = MutableLiveData(-1)

    var currentResource: Resource<BulletinResponse?>? = null

    val loadingState: MutableLiveData<Boolean?> = MutableLiveData()
    val errorState: MutableLiveData<Boolean?> = MutableLiveData()
    val leagueSelection: MutableLiveData<Boolean?> = MutableLiveData()
    val groupSelection: MutableLiveData<Boolean?> = MutableLiveData()
    val eventSelection: MutableLiveData<Boolean?> = MutableLiveData()
    val lastUpdated: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Each new `eventTypeFilter` value starts a fresh fetch on `defaultDispatcher`, and the
     * previous block's output is dropped.
     */
    val filterTypeLiveData: LiveData<Resource<List<FilterGroupNew>>?> =
        eventTypeFilter.switchMap { eventType ->
            liveData(defaultDispatcher) {
                emit(marketGroupsOf(eventType))
            }
        }

    /**
     * Emits true only when `emptyState` is exactly true; null and false both become false.
     */
    val emptyVisible: LiveData<Boolean> =
        emptyState.switchMap { shouldShowEmpty ->
            liveData(defaultDispatcher) {
                emit(shouldShowEmpty == true)
            }
        }

    /**
     * Every assignment to `eventTypeId` reloads, even with the same value, because each call
     * builds a new LiveData from the repository flow.
     */
    val bulletinResource: LiveData<Resource<BulletinResponse>?> =
        eventTypeId.switchMap { eventType ->
            preEventListRepository.loadBulletin(eventType).asLiveData()
        }

    init {
        refreshTrigger.switchMap { refresh ->
            MutableLiveData(refresh)
        }
    }

    /**
     * The query arrives already lower-cased from `setSearchText`; a null query is searched as an
     * empty string.
     */
    val eventsLiveData: LiveData<BulletinResponse?> =
        searchText.switchMap { query ->
            liveData(defaultDispatcher) {
                emit(preEventListRepository.searchEvents(query.orEmpty()))
            }
        }

    /**
     * Mirrors `selectedGroup`, so each filter rebuild reaches the mediator's leagues handler.
     */
    val leaguesLiveData: LiveData<BulletinResponse?> =
        selectedGroup.switchMap { filteredResponse ->
            MutableLiveData(filteredResponse)
        }

    /**
     * The selected value itself is ignored; any assignment refetches. Status, message and error
     * code are kept, data is mapped, and a null repository result stays null.
     */
    val favouriteLeaguesLiveData: LiveData<Resource<FavouriteLeaguesList>?> =
        selectedFilter.switchMap {
            liveData(defaultDispatcher) {
                emit(favoriteRepository.getFavouriteMatchList()?.let { Resource(it.status, it.data?.let(FavouriteLeaguesListMapper::mapFrom), it.message, it.errorCode) })
            }
        }

    val categoryLiveData =
        selectedCategory.switchMap {
            // The trigger's value is not used; each assignment reloads the categories.
            preEventListRepository.loadPreMatchCategoriesFlow().asLiveData()
        }

    val groupLiveData: LiveData<Resource<BulletinResponse>?> =
        selectedLeague.switchMap {
            // Reads `eventTypeId` at the moment `selectedLeague` changes, not reactively.
            preEventListRepository.loadLeagueGroups(eventTypeId.value).asLiveData()
        }

    /**
     * Resets the active filter before adding the new list, so the build starts from the
     * replacement list only.
     */
    fun setFilterList(filterList: List<BulletinFilter>) {
        filterManager.filters.clear()
        filterManager.activeFilter = null
        filterManager.filters.addAll(filterList)

        selectedGroup.value = filterManager.build()
    }

    /**
     * Adds the favourite filter at most once, and only when `eventType` is the favourite id.
     * `filterTypesList` is the same list as `filterList`, so this edits the field.
     */
    fun addFavoriteFilter(eventType: Int) {
        val filterType = IFilterType(MatchFilter.Favorite, false)
        val filterTypesList = filterList
        fun isFavoriteFilterIncluded() = filterTypesList.any { it.mainFilterType.id == MatchFilter.Favorite.id }
        if (!isFavoriteFilterIncluded() && eventType == MatchFilter.Favorite.id) {
            when {
                filterTypesList.isEmpty() -> filterTypesList.add(filterType)
                // Placement: an empty list gets it appended; more than four entries puts it at
                // index 4, so with 7 entries it becomes fifth; one to four entries puts it first.
                filterTypesList.size > 4 -> filterTypesList.add(4, filterType)
                else -> filterTypesList.add(0, filterType)
            }
        }
    }

    fun getFilteredLeagues(): List<BulletinLeague> {
        // top-level leagues only; leagues that have sub-leagues are skipped
        val topLeagues = ArrayList<BulletinLeague>()
        // Reads the raw bulletin rather than `resultMediator`, so active filters do not narrow
        // this list.
        bulletinResource.value?.data?.leagueData?.values?.forEach { league ->
            if (league.subLeagueIds.isNullOrEmpty()) {
                topLeagues.add(league)
            }
        }

        // Long-term bulletin with a chosen event type: the result is the top-level leagues of that
        // type's events.
        if (eventTypeId.value == BulletinEventType.long_term.eventTypeId &&
            selectedEventType.value != -1
        ) {
            val eventLeagues = ArrayList<BulletinLeague>()
            bulletinResource.value?.data?.events?.forEach { event ->
                if (selectedEventType.value == event.eventTypeId) {
                    // a league is taken only when exactly one top-level league has the event's league id
                    val league = topLeagues.singleOrNull { it.id == event.leagueId }
                    // `contains` prevents one league being added once per event.
                    if (league != null && !eventLeagues.contains(league)) {
                        eventLeagues.add(league)
                    }
                }
            }
            // Both paths return leagues in ascending id order.
            return eventLeagues.sortedWith(compareBy<BulletinLeague> { it.id })
        }

        val groupLeagues = ArrayList<BulletinLeague>()
        bulletinResource.value?.data?.let { bulletinResponse ->
            for (leagueGroup in bulletinResponse.leagueGroupData.values) {
                // Each group gets a fresh set, so nothing is carried between groups, and leagues
                // reachable from several groups are not de-duplicated here.
                groupLeagues.addAll(getLeaguesInGroup(leagueGroup.id, LinkedHashSet<Int>()))
            }
        }
        return groupLeagues.sortedWith(compareBy<BulletinLeague> { it.id })
    }

    /**
     * The parameter holds league ids. For example, [3, 7] keeps only events whose `leagueId` is 3
     * or 7 in the copied resource.
     */
    fun filterEventsByLeagues(selectedEventType: List<Int>): Resource<BulletinResponse> {
        val resource = bulletinResource.value?.copyObject(bulletinResource.value!!)!!
        val bulletinResponse = resource.data
        if (bulletinResponse != null) {
            val filteredEvents =
                resource.data?.events!!
                    .filter { selectedEventType.contains(it.leagueId) }

            bulletinResponse.events = filteredEvents
        }
        return resource
    }

    /**
     * League data comes from `resultMediator`, so this returns whatever `AppUtils` gives for null
     * data until the mediator has a value.
     */
    fun getLeaguesInGroup(
        groupId: Int,
        events: MutableSet<Int>,
    ): ArrayList<BulletinLeague> =
        AppUtils.getLeaguesOfGroup(
            resultMediator.value?.data?.leagueData,
            groupId,
            events,
        )

    /**
     * Non-top order is SingleMatch, Mbs2, Mbs3, StreamLive, then Favorite if present, then
     * PlayingPercentage, Author, LiveEvent. Top events get only the optional Favorite,
     * PlayingPercentage and Author.
     */
    fun buildFilters(isTopEvent: Boolean) {
        filterList.clear()

        if (!isTopEvent) {
            filterList.add(IFilterType(MatchFilter.SingleMatch, false))
            filterList.add(IFilterType(MatchFilter.Mbs2, false))
            filterList.add(IFilterType(MatchFilter.Mbs3, false))
            filterList.add(IFilterType(MatchFilter.StreamLive, false))
        }

        // Favorite is offered only when some event in the shown result has `isFavorite` exactly
        // true.
        if (resultMediator.value?.data?.events?.any { it.isFavorite == true } == true) {
            filterList.add(IFilterType(MatchFilter.Favorite, false))
        }

        filterList.add(IFilterType(MatchFilter.PlayingPercentage, false))
        filterList.add(IFilterType(MatchFilter.Author, false))

        if (!isTopEvent) {
            filterList.add(IFilterType(MatchFilter.LiveEvent, false))
        }
    }

    /**
     * Clears every flag first, so ids missing from `favoriteIds` become unflagged. Each id flags
     * only the first event whose id string matches, and ids with no event are ignored.
     */
    fun updateFavorites(
        favoriteIds: Set<String>,
        skipRefresh: Boolean,
    ) {
        bulletinResource.value?.data?.events?.forEach { it.isFavorite = false }

        favoriteIds.forEach { favoriteId ->
            bulletinResource
                .value
                ?.data
                ?.events
                ?.find { it.id.toString() == favoriteId }
                ?.isFavorite = true
        }

        // Re-assigning the same resource notifies observers, including the mediator's bulletin
        // handler. That handler calls back with `skipRefresh` true, so there is no loop.
        if (!skipRefresh) {
            (bulletinResource as MutableLiveData<Resource<BulletinResponse>?>).value = bulletinResource.value
        }
    }

    fun toggleFavorite(
        favoriteIds: Set<String>,
        id: String,
        add: Boolean,
    ) {
        // Flags are rebuilt from the passed set, before `id` is changed in the live set.
        updateFavorites(favoriteIds, true)
        // The set is edited in place without `setValue`, so the mediator's `favoriteIds` source is
        // not notified.
        this.favoriteIds.value?.let {
            if (add) {
                it.add(id)
            } else {
                it.remove(id)
            }
        }

        bulletinResource.value?.data?.let {
            // The chain re-reads the bulletin so filters see the new flags.
            filterManager.setSource(it)
        }
    }

    fun onEventTypeChanged(
        isTopEvents: Boolean,
        eventType: Int?,
    ) {
        // While `emptyVisible` has no value yet, the call only sets `emptyState`, and `eventType`
        // is dropped.
        if (emptyVisible.value == null) {
            emptyState.value = true
            return
        }

        // A non-top page with a real type reloads only market groups. Otherwise the bulletin
        // reloads when the type differs or top events are shown. For example, with `eventTypeId`
        // 5, a non-top call with -1 sets it to -1 and clears filters.
        if (!isTopEvents && eventType != -1) {
            eventType?.let { eventTypeFilter.value = it }
        } else if (eventTypeId.value != eventType || isTopEvents) {
            eventType?.let { eventTypeId.value = it }
            filterManager.clearFilters()
        }
    }

    fun clearEvents() {
        // Nulling the league and search results first lets the mediator fall back to the bulletin
        // before it is re-emitted. `resetEvents` does the same steps in the other order.
        filterManager.clearFilters()
        (leaguesLiveData as MutableLiveData<BulletinResponse?>).value = null
        (eventsLiveData as MutableLiveData<BulletinResponse?>).value = null
        (bulletinResource as MutableLiveData<Resource<BulletinResponse>?>).value = bulletinResource.value
    }

    fun resetEvents() {
        filterManager.clearFilters()
        (bulletinResource as MutableLiveData<Resource<BulletinResponse>?>).value = bulletinResource.value
        (leaguesLiveData as MutableLiveData<BulletinResponse?>).value = null
        (eventsLiveData as MutableLiveData<BulletinResponse?>).value = null
    }

    override fun setSearchText(text: String?) {
        // `postValue` applies later on the main thread, so the search starts after this call
        // returns.
        searchText.postValue(text?.lowercase(Locale.getDefault()))
    }

    /**
     * Sources are removed before being added again, because `addSource` rejects a source already
     * added with a different observer, and these lambdas are new on each call.
     */
    fun observeSources() {
        with(resultMediator) {
            removeSource(bulletinResource)
            removeSource(leaguesLiveData)
            removeSource(eventsLiveData)
            removeSource(favoriteIds)

            // A loaded bulletin is the filter chain's source; with a filter set, the chain's result is
            // built again from it (BulletinHandler kind 0).
            addSource(bulletinResource) { res ->
                val data = res?.data
                // Only a successful load with data feeds the chain. Loading and error resources
                // pass straight to the page, and null is ignored.
                if (res != null && res.status == Status.SUCCESS && data != null) {
                    updateFavorites(favoriteIds.value ?: linkedSetOf(), true)
                    // The chain gets the copy's data, falling back to the original data when the
                    // copy has none.
                    filterManager.setSource(res.copyObject(res).data ?: data)
                    if (selectedGroup.value != null) selectedGroup.value = filterManager.build() else value = res
                } else if (res != null) value = res
            }
            // Search results replace the chain's source and become the page result; null emissions
            // are ignored.
            addSource(eventsLiveData) { response -> response?.let { filterManager.setSource(it); value = Resource.success(it) } }
            // The chain's result is the page's result; a cleared chain shows the bulletin again
            // (BulletinHandler kind 4).
            addSource(leaguesLiveData) { value = if (it == null) bulletinResource.value else Resource.success(it) }
            // Any new favourite set re-flags the events and re-emits the bulletin.
            addSource(favoriteIds) { ids -> updateFavorites(ids, false) }
        }
    }

    fun updateFavouriteLeague(
        leagueId: String,
        isAdd: Boolean,
    ) {
        // Edits the loaded favourite list in place; no LiveData is notified.
        favouriteLeaguesLiveData.value?.data?.leagueIdList?.let {
            if (isAdd) {
                it.add(leagueId)
            } else {
                it.remove(leagueId)
            }
        }
    }

    // The list page's names for this view model (BulletinListFragment's eventListViewModel and
    // its callbacks; BulletinFilterListener's filter view model).
    val selectedFilterIds = ArrayList<Int>()
    val leagueFilterIds = ArrayList<Int>()
    val pagedEvents = ArrayList<BulletinItem>()
    val filtersApplied = MutableLiveData<Boolean>()
    val searchValue = MutableLiveData<String?>()
    /**
     * A null loading state reads as false.
     */
    val loadStatus: LiveData<Boolean> = loadingState.map { it == true }
    val newEvents = MutableLiveData<List<BulletinItem>>()
    val addedEvents = MutableLiveData<List<BulletinItem>>()
    val searchResults: LiveData<BulletinResponse?> get() = eventsLiveData
    val mergedEvents = MutableLiveData<List<BulletinItem>>()
    val eventDetail = MutableLiveData<Int>()
    val eventUpdate = MutableLiveData<BulletinItem>()
    val contentUpdate = MutableLiveData<Boolean>()
    val filterGroups = MutableLiveData<Resource<List<FilterGroupNew>>?>()

    fun getFilterState(): BulletinFilterChain = filterManager

    /** [getFilteredLeagues] as the filter sheet reads it. */
    @get:JvmName("filteredLeagueList")
    val filteredLeagues: List<BulletinLeague> get() = getFilteredLeagues()

    /** The event type whose bulletin is loaded. */
    val activeEventTypeId: LiveData<Int?> get() = eventTypeId

    fun search(query: String?) {
        // `searchValue` keeps the raw query, while the lower-cased text goes to the search.
        searchValue.value = query
        setSearchText(query)
    }

    /** Starts the page: the sources are wired and the whole bulletin (-1) is requested; the page shows its type's rows. */
    fun loadInitialEvents() {
        // Wires the mediator first and sets -1 only when no type is set yet, so a repeated call
        // does not reload.
        observeSources()
        if (eventTypeId.value == null) eventTypeId.value = -1
    }

    /** Requests the bulletin again. */
    fun loadEvents() {
        // Re-assigning the current value restarts the bulletin load.
        eventTypeId.value = eventTypeId.value ?: -1
    }

    fun loadLongTermEvents() {
        eventTypeId.value = BulletinEventType.long_term.eventTypeId
    }

    override fun addFilter(filter: BulletinFilter) {
        // No duplicate check is made before appending.
        filterManager.filters.add(filter)
        selectedGroup.value = filterManager.build()
    }

    override fun setFilter(filter: BulletinFilter) {
        // Removes the given filter from the chain, then publishes the rebuilt result.
        filterManager.removeFilter(filter)
        selectedGroup.value = filterManager.build()
    }

    companion object {
        @JvmStatic
        fun matchesQuery(text: String, query: String): Boolean =
            TextMatcher.matches(
                text.lowercase(Locale.getDefault()),
                query.lowercase(Locale.getDefault()),
            )
    }

    // The league list's names (BulletinFragment): its event type, its analytics name and the
    // favourite league requests its rows' stars send.
    val eventTypeIdLive: MutableLiveData<Int?> get() = eventTypeId
    /** A country group's leagues, each flagged when its id is among [favouriteIds]. */
    @JvmName("getFavouriteLeaguesInGroup")
    fun getLeaguesInGroup(groupId: Int, favouriteIds: Set<String>): ArrayList<BulletinLeague> =
        AppUtils.getLeaguesInGroup(resultMediator.value?.data?.leagueData, groupId, favouriteIds)
    fun getAnalyticsName(): com.oblelia.oblelia_mobile_android.util.AnalyticsLabel =
        com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType.getEventType(eventTypeId.value ?: 99999).analyticsLogName
    val addFavouriteLeague = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel>()
    val removeFavouriteLeague = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel>()

    /** The market groups of [eventType] (all groups for null), for the list's market spinner. */
    private suspend fun marketGroupsOf(eventType: Int?): Resource<List<FilterGroupNew>> = try {
        // Fetches every group on each call and narrows them by `sgId` locally.
        val groups: List<FilterGroupNew> = preEventListRepository.eventApi.getOddGroupFilters().data
        Resource.success(groups.filter { eventType == null || it.sgId == eventType })
    } catch (e: Exception) {
        // Any exception becomes an error resource carrying its message and null data.
        Resource.error(e.message, null)
    }

    /** Loads the market groups of the shown event type (filterTypeLiveData). */
    fun loadFilterGroups() {
        // -1 (the whole bulletin) becomes null, which selects all market groups.
        eventTypeFilter.value = eventTypeId.value?.takeIf { it != -1 }
    }
}
