/*
 * Loads live score results and filter lists from ScoreRepository into LiveData for the live
 * results screen. fetchFilters picks a branch into selectedDateIndex. fetchResults then collects
 * that branch's schedule for selectedDate into resultsLiveData, cancelling any earlier collection.
 * Once initResultSources is called, liveResults republishes whenever the results, the active
 * filters or the search query change. It copies successful data into the shared FilterState and
 * keeps the entries that match the lowercased query. Favourite flags are set in place on the
 * current results, and the live and in-coupon counts are derived from those results.
 */
package livescore.filters

import android.util.Pair

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.prefs.SharedPrefs
import app.remote.ScoreRepository

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinStrings
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

import filterstate.FilterState
import analytics.sendCustomEvent
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import liveviewmodel.LiveScoreFilters
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import java.text.SimpleDateFormat
import livescore.LiveResultFilter

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveScoreViewModel(
    val repository: ScoreRepository,
    val customTabMapperLiveScore: BulletinStrings,
    val sharedPref: SharedPrefs,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    var isFetching = false
    val filterLiveData = MediatorLiveData<FilterState>()
    val searchLiveData = MutableLiveData<Boolean?>(null)
    val filterStateLiveData = MutableLiveData<List<LiveResult>>()

    /**
     * Starts at -1. dateFilteredLiveData ignores the value and recomputes the filter view state on
     * each change.
     */
    val selectedDateLiveData = MutableLiveData(-1)

    val branchLiveData = MutableLiveData<Pair<List<String>, Boolean>>()
    val dateLiveData = MutableLiveData<List<String>>()
    val dateCacheLiveData = MutableLiveData<List<String>>()

    val searchQueryLiveData = MutableLiveData<String?>()

    // -2 means nothing has been selected yet, so nothing is fetched
    var selectedDateIndex = -2
    var selectedDate: String = ""
    /** True when the last branch change was made with filters switched on. */
    var fromLastQuery = false

    /** The list's favourite toggles; LiveResultsFragment passes them on to the favourite API. */
    val addFavorite = MutableLiveData<FavoriteModel?>()
    val removeFavorite = MutableLiveData<FavoriteModel?>()

    /** The list's analytics: a "custom_event" through the application. */
    class Analytics {
        fun sendEvent(categories: List<AnalyticsLabel>, action: AnalyticsLabel, label: AnalyticsLabel) =
            sendCustomEvent(ObleliaApplication.getInstance(), categories, action, label)
    }
    val analytics = Analytics()

    val filterState by lazy { FilterState() }
    /**
     * These are aliases: searchResults is the same object as dateLiveData, and favoriteResults is
     * the same object as dateCacheLiveData.
     */
    val searchResults = dateLiveData
    val favoriteResults = dateCacheLiveData

    val resultsLiveData = MutableLiveData<Resource<List<LiveResult>>>()
    val filteredResultsLiveData = filterStateLiveData.map { results -> results }

    /**
     * Recomputed only when the query changes, from whatever FilterState holds at that moment. A
     * null or empty query keeps every result.
     */
    val searchFilteredLiveData = searchQueryLiveData.map { query ->
        filterState.toViewState().filter { result ->
            query.isNullOrEmpty() || result.toString().lowercase(Locale.getDefault()).contains(query)
        }
    }

    val dateFilteredLiveData = selectedDateLiveData.map { filterState.toViewState() }

    init {
        // At construction selectedDateIndex is still -2, so this call starts no collection.
        viewModelScope.launch(defaultDispatcher) {
            fetchResults()
        }
    }

    fun addFilter(filter: LiveResultFilter) {
        filterState.activeFilters.add(filter)
        // postValue lets this run off the main thread, and observers get the new view state on a
        // later main-thread pass.
        filterStateLiveData.postValue(filterState.toViewState())
    }

    /**
     * Both casts hold because map returns a MediatorLiveData, which is a MutableLiveData subclass.
     * Setting value directly needs the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearResults() {
        (searchFilteredLiveData as MutableLiveData<List<LiveResult>?>).value = null
        (filteredResultsLiveData as MutableLiveData<List<LiveResult>?>).value = null
    }

    private var fetchJob: Job? = null

    /**
     * Each call cancels the previous collection and starts another in viewModelScope.
     */
    fun fetchResults() {
        if (selectedDateIndex != -2) {
            // Cancelling first means only the newest request posts into resultsLiveData. For
            // example, two quick setDate calls end with only the second date's results.
            fetchJob?.cancel()
            fetchJob = repository.fetchScheduleEvents(selectedDateIndex, selectedDate)
                .onEach {
                    resultsLiveData.postValue(it)
                }.flowOn(defaultDispatcher).launchIn(viewModelScope)
        }
    }

    // Clears every favourite flag, then sets it again on the results whose id is listed
    fun updateFavoriteFlags(favoriteIds: List<String>, silent: Boolean) {
        // Changes the LiveResult objects inside the current resource in place, without making a
        // new list. Ids are compared as strings, so id 12 matches "12".
        resultsLiveData.value?.data?.forEach { result ->
            result.isFavorite = false
        }
        for (favoriteId in favoriteIds) {
            val results = resultsLiveData.value?.data
            if (results != null) {
                val result = results.firstOrNull { it.id.toString() == favoriteId }
                if (result != null) {
                    result.isFavorite = true
                }
            }
        }
        if (!silent) {
            // Reassigning the same resource still notifies observers, which is how a non-silent
            // call shows the changed flags. Setting .value needs the main thread.
            resultsLiveData.value = resultsLiveData.value
        }
    }

    fun onFavoritesLoaded(favoriteIds: List<String>) {
        // The ids go to branchLiveData paired with true. The flag update is silent, so
        // resultsLiveData observers are not notified.
        branchLiveData.value = Pair(favoriteIds, true)
        updateFavoriteFlags(favoriteIds, true)
        val results = resultsLiveData.value?.data
        if (results != null) {
            // Copies the flagged results into FilterState, so later filter views include the
            // favourite state.
            val allResults = filterState.allResults
            allResults.clear()
            allResults.addAll(results)
        }
    }

    fun removeFilter(filter: LiveResultFilter?) {
        if (filter == null)
            return
        filterState.activeFilters.remove(filter)
        filterStateLiveData.postValue(filterState.toViewState())
    }

    fun setSearchQuery(query: String?) {
        // An unchanged query posts nothing. The stored query is lowercased because the matching
        // lowercases only the result text.
        if (searchQueryLiveData.value == query)
            return
        searchQueryLiveData.postValue(query?.lowercase(Locale.getDefault()))
    }

    // The live results screen's side: results after the active filters and the search, the
    // branch and day filters, and the live and in-coupon counts of the day.
    val liveResults = MediatorLiveData<Resource<List<LiveResult>>>()
    val filters = MutableLiveData<LiveScoreFilters>()
    /**
     * Counts results that have isEventFinished 0 and are live. A missing resource or missing data
     * counts as 0.
     */
    val liveCount = resultsLiveData.map { result -> result?.data.orEmpty().count { it.isEventFinished == 0 && it.isLiveEvent } }
    val couponCount = resultsLiveData.map { result -> result?.data.orEmpty().count { it.isInCoupon } }
    val favoriteSelection = MutableLiveData<Boolean?>()

    fun initResultSources() {
        // Returns once liveResults is observed, so the three sources are registered before the
        // first observer attaches.
        if (liveResults.hasObservers()) return
        liveResults.addSource(resultsLiveData) { publishResults() }
        liveResults.addSource(filterStateLiveData) { publishResults() }
        liveResults.addSource(searchQueryLiveData) { publishResults() }
    }

    private fun publishResults() {
        // Nothing is published until a resource exists. Resources that are not successful pass
        // through unfiltered.
        val result = resultsLiveData.value ?: return
        if (result.status != Status.SUCCESS) {
            liveResults.value = result
            return
        }
        // FilterState is refilled from the newest data before filtering, so toViewState works on
        // the current results.
        filterState.allResults.clear()
        filterState.allResults.addAll(result.data.orEmpty())
        val query = searchQueryLiveData.value
        liveResults.value = Resource.success(filterState.toViewState().filter {
            query.isNullOrEmpty() || it.toString().lowercase(Locale.getDefault()).contains(query)
        })
    }

    fun setFavoriteIds(favoriteIds: List<String>) {
        updateFavoriteFlags(favoriteIds, false)
    }

    fun fetchLiveResults() = fetchResults()

    /** Shows the results of [date] for the selected branch. */
    fun setDate(date: String) {
        // The branch stays as last set in selectedDateIndex, and if that is still -2 no fetch
        // starts.
        selectedDate = date
        fetchResults()
    }

    /** Reads the branches and days; the default branch is selected. */
    fun fetchFilters() {
        // Only a successful response with a VOLiveScoreFilterResponse payload is used. The default
        // branch, or else the first one, becomes selectedDateIndex, but results are fetched only
        // on the next fetchResults call.
        repository.fetchFilterList().onEach { result ->
            val response = result.data as? VOLiveScoreFilterResponse
            if (result.status == Status.SUCCESS && response != null) {
                val branch = response.branches.firstOrNull { it.isDefault } ?: response.branches.firstOrNull()
                if (branch != null) selectedDateIndex = branch.id
                val tabs = response.dates.map { CustomTabLiveScore(it.date, dayName(it.date)) }
                filters.postValue(LiveScoreFilters(response.branches, tabs, response.dates))
            }
        }.flowOn(defaultDispatcher).launchIn(viewModelScope)
    }

    /**
     * Gives the full weekday name in the default locale for a yyyy-MM-dd string. Input that cannot
     * be parsed comes back unchanged.
     */
    private fun dayName(date: String): String = try {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    } catch (e: Exception) {
        date
    }
}
