/*
 * Holds the popular bets screen state. fetchPopularBets fills totalEventList and filterEvents and
 * posts the whole list; filterByTab and filterBySubfilter narrow it by tab, market, date and
 * league, each storing its narrowed list in filterEvents. Search text goes through switchMap into
 * searchEvents, which only reads filterEvents, so search covers the latest tab or sub-filter
 * result. totalEventList is lateinit, so the filter methods must not run before a fetch succeeds;
 * updateCurrentTab checks isFetched for this.
 */
package app.social

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.remote.SocialRepository
import app.social.ItemComparator
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import unnamed.TurkishTextMatcher
import kotlinx.coroutines.CoroutineDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SocialBetsViewModel(val eventRepository: SocialRepository, val defaultDispatcher: CoroutineDispatcher) : ViewModel() {

    /**
     * Default pattern and locale; selectedDates must hold strings in this same format, or the date
     * filter matches nothing.
     */
    private val dateFormat by lazy {
        SimpleDateFormat()
    }
    /**
     * Set only by fetchPopularBets; filterByTab reads it, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var totalEventList: ArrayList<BulletinItem>
    var eventsMap: Map<Pair<Int, String>, List<BulletinItem>> = emptyMap()

    /** Son tab/alt filtre sonucu; arama bunun üzerinde yapılır. */
    var filterEvents: MutableList<BulletinItem> = mutableListOf()
    /**
     * An empty list of dates or leagues means that filter lets every event through.
     */
    val selectedDates: MutableList<String> = mutableListOf<String>()
    val selectedLeagueIds: MutableList<Int> = mutableListOf<Int>()
    var headerTabs: Map<*, *>? = null
    /** League and date data of the first sub-filter's response, offered by the filter sheet. */
    var cachedTabs: Map<String, BulletinLeague>? = null
    var eventsByKey: Map<String, BulletinDateData> = emptyMap()
    var isFilterActive: Boolean = false
    /**
     * Becomes true after the first successful fetch and is not reset here.
     */
    var isFetched: Boolean = false

    val isLoading = MutableLiveData<Boolean>(false)
    /** The list's empty and pull-to-refresh states, which the empty state's retry resets. */
    var isEmpty = false
    var isRefreshing = false
    /**
     * Receives the whole response data, while events receives only the event list.
     */
    val loadEvents = MutableLiveData<Any>()
    val events = MutableLiveData<Any>()
    val searchText = MutableLiveData<String>()
    /**
     * Each new search text runs searchEvents at once over the current filterEvents; a later change
     * to filterEvents shows only when the text changes again.
     */
    val filterEventLive = searchText.switchMap {
        MutableLiveData(searchEvents( it))
    }
    val tabs = MutableLiveData<List<SocialPopularBetsTab>>()

    /**
     * Tab id 0 returns totalEventList itself, unsorted, and stores a copy; any other id keeps
     * events whose eventTypeId equals it, e.g. tab 3 keeps type 3 events, sorted by
     * TIMESTAMP_ASCENDING.
     */
    fun filterByTab(tab: SocialPopularBetsTab): List<BulletinItem> {
        if (tab.id == 0) {
            val tabEvents = totalEventList
            filterEvents = tabEvents.toMutableList()
            return tabEvents
        } else {
            val tabEvents = totalEventList
            val newEvents = mutableListOf<BulletinItem>().apply {
                tabEvents.forEach { event ->
                    if (tab.id == event.eventTypeId) {
                        add(event)
                    }
                }
            }
            val sortedNewEvents = newEvents.sortedWith(ItemComparator.TIMESTAMP_ASCENDING)
            filterEvents = sortedNewEvents.toMutableList()

            return sortedNewEvents
        }
    }

    /** Button Filtre ve Tab burada filtreleniyor. */
    fun filterBySubfilter(currentTab: SocialPopularBetsTab, subFilterIndex: Int): MutableList<BulletinItem> {
        //BASE filter sub filtreleri uygulayıp filtreEvents'a veriyor
        val filteredEvents: MutableList<BulletinItem>
        // A null sub-filter list is treated like an empty one.
        if (currentTab.subFilters?.isNotEmpty() == true) {
            // subFilterIndex must be within subFilters' bounds; plain indexing throws otherwise.
            val activeSubFilter = currentTab.subFilters!![subFilterIndex]
            val events = filterByTab(currentTab)
            val newEvents = mutableListOf<BulletinItem>()
            events.forEach { event ->
                if (activeSubFilter.sgMarketId != "0") {
                    // Only the first market is checked; events with no market are dropped.
                    val market = event.marketList.firstOrNull() ?: return@forEach
                    val specialOddsValuePass =
                        activeSubFilter.specialOddsValue == null || activeSubFilter.specialOddsValue == market.specialOddsValue
                    val sgMarket = market.marketType.toString()
                    // sgMarketId may join several market types with "-": "1-18" accepts market
                    // type 1 or 18.
                    val eventSgMarketId = activeSubFilter.sgMarketId.split("-").contains(sgMarket)
                    val marketCheck = activeSubFilter.sgMarketId == sgMarket || eventSgMarketId
                    if (marketCheck && specialOddsValuePass) {
                        newEvents += event
                    }
                } else {
                    newEvents += event
                }
            }
            // Re-sorted by start time, replacing what filterByTab stored; filterEvents and the
            // returned list are separate copies.
            val sortedEvents = newEvents.sortedWith(ItemComparator.EVENT_START_ASCENDING)
            this.filterEvents = sortedEvents.toMutableList()
            filteredEvents = sortedEvents.toMutableList()
        } else {
            filteredEvents = filterByTab(currentTab).toMutableList()
        }
        //Filtre geldiyse filtrele gelmedi ise sıkıntı yok.Filtre açık ise date leauge ile filtre uygula
        val resultEvents: MutableList<BulletinItem> = if (isFilterActive) {
            // With the filter on, the tab and sub-filter result is narrowed further by date and league;
            // filterEvents still keeps it for search.
            val events = filteredEvents
            // Runs only when isFilterActive is on; it narrows the result, while filterEvents still
            // keeps the unnarrowed list for search.
            val datFiltered = events.filter { event ->
                if (selectedDates.isEmpty()) {
                    true
                } else {
                    val eventDate = event.eventDate
                    // eventDate is in seconds and Date expects milliseconds: 1_700_000_000 becomes
                    // 1_700_000_000_000.
                    val eventDateString = dateFormat.format(Date(eventDate * 1000))
                    selectedDates.contains(eventDateString)
                }
            }

            val leaguesFiltered = datFiltered.filter { event ->
                selectedLeagueIds.isEmpty() || selectedLeagueIds.contains(event.leagueId)
            }
            leaguesFiltered.toMutableList()
        } else {
            filteredEvents
        }
        return resultEvents
    }

    /**
     * Events with an empty name always match; other names are lowercased with the default locale,
     * like the query, before TurkishTextMatcher compares them.
     */
    fun searchEvents(searchQuery: String): List<BulletinItem> {
        val fillterEvent = filterEvents
        val result = mutableListOf<BulletinItem>().apply {
            fillterEvent.forEach { event ->
                val hasNameKey = when {
                    event.name.isEmpty() -> true
                    else -> TurkishTextMatcher.containsNormalized(event.name.lowercase(Locale.getDefault()), searchQuery.lowercase(Locale.getDefault()))
                }
                if (hasNameKey) {
                    add(event)
                }
            }
        }
        return result.toList()
    }


    // The names the popular bets screen reads these values under.
    val matches: MutableLiveData<Any> get() = events
    val searchKeyword: MutableLiveData<String> get() = searchText
    val searchQuery: MutableLiveData<String> get() = searchText
    val tabBets get() = filterEventLive
    val loadingState: MutableLiveData<Boolean> get() = isLoading

    /** Set once the first list of a tab arrived. */
    var hasLoaded = false

    /** Whether the date/league filter sheet may be opened. */
    var filtersEnabled = false

    /**
     * Stays null until updateCurrentTab runs, and popularBets then falls back to loading tabs.
     */
    private var currentTab: SocialPopularBetsTab? = null
    private var currentSubFilterIndex = 0

    /** The tab (and sub-filter) whose odds are shown; its list is filtered from the loaded events. */
    fun updateCurrentTab(tab: SocialPopularBetsTab, subFilterIndex: Int) {
        currentTab = tab
        currentSubFilterIndex = subFilterIndex
        // Before the first fetch only the tab is remembered, since filtering would read the
        // uninitialized totalEventList.
        if (isFetched) events.postValue(filterBySubfilter(tab, subFilterIndex))
    }

    /** Loads the sport tabs of the popular bets. */
    fun loadTabs() {
        viewModelScope.launch(defaultDispatcher) {
            try {
                // Null data posts an empty list, and so does any exception, so observers always
                // get a value.
                tabs.postValue(eventRepository.api.getMostPlayedBetsTabs().data.orEmpty())
            } catch (e: Exception) {
                tabs.postValue(emptyList<SocialPopularBetsTab>())
            }
        }
    }

    fun load(tabId: Int, sgMarketId: String?, specialOddsValue: String?) {
        viewModelScope.launch(defaultDispatcher) { fetchPopularBets(tabId, sgMarketId, specialOddsValue) }
    }

    /** Reloads the current tab. */
    fun popularBets() {
        // With no current tab, the tabs are loaded instead of the bets.
        val tab = currentTab ?: return loadTabs()
        // A missing sub-filter sends null market and odds values.
        val sub = tab.subFilters?.getOrNull(currentSubFilterIndex)
        load(tab.id, sub?.sgMarketId, sub?.specialOddsValue)
    }

    /** The most played odds of a sport (tab id 0: all sports), sorted by start time. */
    suspend fun fetchPopularBets(tabId: Int, sgMarketId: String?, specialOddsValue: String?) {
        isLoading.postValue(true)
        try {
            // Tab id 0 is sent as -1; other ids pass unchanged, e.g. 4 stays 4.
            val response = eventRepository.api.getMostPlayedOdds(if (tabId == 0) -1 else tabId, sgMarketId, specialOddsValue, 50, true)
            val list = ArrayList(response.data?.events.orEmpty())
            totalEventList = list
            // Search now covers the whole list until a tab filter runs.
            filterEvents = list.toMutableList()
            isFetched = true
            events.postValue(list)
            loadEvents.postValue(response.data)
        } catch (e: Exception) {
            // On failure totalEventList and isFetched keep their earlier values, and the finally
            // block clears loading on both paths.
            events.postValue(emptyList<BulletinItem>())
        } finally {
            isLoading.postValue(false)
        }
    }
}
