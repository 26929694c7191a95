/*
 * Builds and holds the bulletin's events grouped by event type, plus the user's favourite list and
 * the state that drives category labels. On creation it launches BulletinCollector, which calls
 * loadBulletins. That polls the store until a bulletin is built, files each event under its type,
 * counts and sorts the types, and then stops the store listening before its update flow is
 * collected. Many properties are extra names for the same MutableLiveData, so a write through one
 * is seen through all. Three switchMap results route favourite inputs to FavoriteActionHandler
 * under actions 0, 1 and 2.
 */
package app.bulletin5

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import lottery.ItemFactory
import app.bulletin2.BulletinRepository
import logging.DefaultLogger
import app.prefs.SharedPrefs
import app.remote.KeyedDataFetcher
import app.remote.SocialRepository
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.SortComparator
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BulletinViewModel(
    @JvmField val eventRepository: SocialRepository,
    @JvmField val favoriteRepository: KeyedDataFetcher,
    val fireStoreManager: BulletinRepository,
    val sharedPref: SharedPrefs,
    val firebaseAnalyticsManager: AnalyticsTracker,
    @JvmField val defaultDispatcher: CoroutineDispatcher
    )  : ViewModel() {

    /**
     * Files one event under each event type whose eventSgId equals the item's eventTypeId, keyed
     * by item id, so a repeated id replaces the earlier entry. When no type matches, a new
     * EventType is built from BulletinEventType's data and appended. The list is changed in place
     * without posting, so observers see the change only after a later post, such as the one in
     * sortEventTypes.
     */
    fun addItemToEventType(item: BulletinItem) {
        Looper.getMainLooper().isCurrentThread
        DefaultLogger.checkMainThread()
        val eventTypes = eventTypesLive
        val value = eventTypes.value
        var found = false
        if (value != null) {
            var i = 0
            for (obj in value) {
                val i2 = i + 1
                val eventType = obj
                // Every matching type gets the item, not only the first, since the loop does not
                // stop after a match.
                if (item.eventTypeId == eventType.eventSgId) {
                    val value2 = eventTypes.value!!
                    value2.get(i).eventList.put(item.id, item)
                    found = true
                }
                i = i2
            }
        }
        if (!found) {
            val eventType2 = BulletinEventType.getEventType(item.eventTypeId)
            val eventType3 = EventType(
                item.eventTypeId,
                eventType2.eventTypeId,
                eventType2.displayName,
                -1,
                eventType2.slug,
                0,
                eventType2.priority,
                0
            )
            eventType3.eventList.put(item.id, item)
            val value3 = eventTypes.value
            // The list starts empty and non-null; if null were stored here, the new type would be
            // dropped.
            value3?.add(eventType3)
        }
    }

    /**
     * A null key posts null. Otherwise the list is filled only when the repository returns a
     * Success, and any other result clears it to null. That path uses setValue, so it must resume
     * on the main thread.
     */
    suspend fun fetchFavourites(s: String?): Any? {
        if (s == null) {
            favouriteListLiveDataLazy.value.postValue(null)
        } else {
            val fetch = favoriteRepository.fetchByKey(s)
            val responseBody = if (fetch is Success<*>) fetch.data as FavouriteList else null
            getFavouriteListLiveData().setValue(responseBody)
        }
        return Unit
    }

    /**
     * Reading the Lazy creates the LiveData with ItemFactory(12) on first use; later calls return
     * the same instance.
     */
    fun getFavouriteListLiveData(): MutableLiveData<FavouriteList?> {
        val favouriteList: Lazy<MutableLiveData<FavouriteList?>> =
            this.favouriteListLiveDataLazy
        return favouriteList.value
    }

    /**
     * In filtered mode the selected type id decides, otherwise eventTypeIdLive does; with no value
     * set, 99999 is passed to BulletinEventType.getEventType.
     */
    fun `getAnalyticsName`(): AnalyticsLabel {
        val source =
            if (`isFilteredMode`) `selectedEventTypeIdLive` else `eventTypeIdLive`
        val invoke = BulletinEventType.getEventType(source.value ?: 99999)
        return invoke.analyticsLogName
    }

    /**
     * Sums the count fields, which sortEventTypes sets from each type's event-map size; before any
     * sort the counts are as the types were created.
     */
    fun getTotalCount(): Int {
        val value = eventTypesLive.value
        var totalCount = 0
        val iterator = (value ?: ArrayList()).iterator()
        while (iterator.hasNext()) {
            totalCount += iterator.next().count
        }
        return totalCount
    }

    /**
     * Building runs on Dispatchers.IO, and a null result means the bulletin is not ready. The
     * method then calls itself again, so it retries without limit until a bulletin arrives or the
     * coroutine is cancelled. With a bulletin, each event is filed, the loading flag is posted
     * true, and the types are counted and sorted before the store is told to stop listening.
     */
    suspend fun loadBulletins() {

        val bulletinList = withContext(Dispatchers.IO) { fireStoreManager.buildBulletin() }
        if (bulletinList != null) {
            val iterator = bulletinList.events.iterator()
            while (iterator.hasNext()) {
                // After withContext the coroutine is back on viewModelScope's main dispatcher, so
                // events are filed on the main thread.
                addItemToEventType(iterator.next())
            }

            loadingLive.postValue(true)
            sortEventTypes()
            fireStoreManager.stopListening()

        } else {
            // The bulletin is not built yet; try again shortly.
            delay(200)
            loadBulletins()
        }
    }

    /**
     * Does nothing until a list with an id list has loaded. z true adds the key and false removes
     * it. Value assignment is used, so this must be called on the main thread.
     */
    fun updateFavourite(key: String, z: Boolean) {
        val value = getFavouriteListLiveData().value
        if (value != null) {
            val eventIdList = value.eventIdList
            if (eventIdList != null) {
                // The list is replaced by a copy with the key added or removed.
                getFavouriteListLiveData().value = value.copy(eventIdList = if (z) eventIdList + key else eventIdList - key)
            }
        }
    }

    /**
     * Works on a copy, so sorting does not reorder the list observers already hold. The EventType
     * objects are shared, so the counts set here change in both lists. The sort uses
     * SortComparator(9) and is skipped for zero or one entries, then the copy is posted as the new
     * list.
     */
    fun `sortEventTypes`(): Unit {
        val value = eventTypesLive.value
        val arrayList2 =
            if (value != null) value.toMutableList() else ArrayList()
        val it = arrayList2.iterator()
        while (it.hasNext()) {
            val eventType = it.next()
            eventType.count = eventType.eventList.size
        }
        if (arrayList2.size > 1) {
            arrayList2.sortWith(
                SortComparator(9)
            )
        }
        eventTypesLive.postValue(arrayList2)
    }

    val bulletinResourceLive = MutableLiveData<BulletinResponse?>()
    val bulletinLive = `MutableLiveData`<BulletinResponse?>()

    val `favouriteListLiveDataLazy`: Lazy<MutableLiveData<FavouriteList?>> = lazy(
        `ItemFactory`(12))
    val `eventTypeIdLive` = `MutableLiveData`<Int>()
    val `selectedEventTypeIdLive` = `MutableLiveData`<Int>()
    /**
     * Starts as an empty list, so addItemToEventType can append before anything is posted.
     */
    val `eventTypesLive` = `MutableLiveData`<MutableList<EventType>>(ArrayList())
    /**
     * bulletinItems, eventTypes and eventTypesWithCounts all return this same object, so a post
     * through any of them reaches all.
     */
    val bulletinItems: MutableLiveData<MutableList<EventType>> get() = eventTypesLive
    val eventTypes: MutableLiveData<MutableList<EventType>> get() = eventTypesLive
    val eventTypeResponse = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<com.oblelia.oblelia_mobile_android.vo.EventTypeResponse>>()

    val `eventTypeGroupsCache`: MutableLiveData<List<EventType>> =
        MutableLiveData<List<EventType>>(emptyList())

    /** The event types the pre-match pages show (the cached list, never null). */
    val eventTypeGroups: LiveData<List<EventType>> = eventTypeGroupsCache.map { it }

    /** The page the pre-match screen falls back to after a deep link ("Bulletin"). */
    val defaultTabLive = MutableLiveData<String>()

    /** Whether the pre-match events are shown as the bulletin (true) or as a list. */
    val isBulletinView = MutableLiveData(true)

    /**
     * These three names return the same label as getAnalyticsName, so every caller gets the label
     * from the same mode and ids.
     */
    fun analyticsCategory(): AnalyticsLabel = getAnalyticsName()
    fun currentCategoryLabel(): AnalyticsLabel = getAnalyticsName()
    fun getCategoryLabel(): AnalyticsLabel = getAnalyticsName()
    /**
     * Read by getAnalyticsName on each call; changing it notifies no observer and affects only
     * later label lookups.
     */
    var `isFilteredMode`: Boolean = false

    // The live list's names for the type row (with each type's counts) and the chosen type.
    val eventTypesWithCounts: MutableLiveData<MutableList<EventType>> get() = eventTypesLive
    /**
     * selectedEventTypeId and selectedEventType both return selectedEventTypeIdLive itself.
     */
    val selectedEventTypeId: MutableLiveData<Int> get() = selectedEventTypeIdLive

    /**
     * loadBulletins posts true here once the bulletin is filed; nothing in this class sets it back
     * to false.
     */
    val  `loadingLive` = `MutableLiveData`(false)
    var `isLoading` = false
    val  `lastResponseLive` = MutableLiveData(false)

    val  `loadingStatusLive` = `MutableLiveData`(false)
    val  `errorLive` = `MutableLiveData`<String?>()
    val `favouriteLoadingLive` = `MutableLiveData`(false)
    val  `favouriteErrorLive` = `MutableLiveData`<FavoriteModel?>()
    val  `favouriteStatusLive` = `MutableLiveData`<FavoriteModel?>()
    /** The favourite toggles' names: an event to add (favouriteLiveData answers) or to remove (statusLiveData). */
    val addFavorite: MutableLiveData<FavoriteModel?> get() = favouriteErrorLive
    val removeFavorite: MutableLiveData<FavoriteModel?> get() = favouriteStatusLive

    /**
     * Each change of favouriteLoadingLive is passed to FavoriteActionHandler action 0 for a new
     * source LiveData, and switchMap follows only the latest one. The cast checks only that the
     * handler is a one-argument function.
     */
    @kotlin.jvm.JvmField
    @Suppress("UNCHECKED_CAST")
    public val bulletinLiveData: androidx.lifecycle.LiveData<Any?> = `favouriteLoadingLive`.switchMap(
        `FavoriteActionHandler`(this, 0) as (Boolean) -> LiveData<Any?>
    )

    var refreshJob: Job? = null

    // The league list's names (BulletinFragmentLambda): the toggles' analytics run while tracking
    // is not skipped, the shown type, and whether the live tab is on.
    val skipTracking = MutableLiveData(false)
    val selectedEventType: MutableLiveData<Int> get() = selectedEventTypeIdLive
    val isLiveSelected = MutableLiveData(false)

    // The pre-match list's names (BulletinFragment3): the type groups, the loaded bulletin and the
    // shown sport.
    val categoryLiveData: LiveData<List<EventType>> get() = eventTypeGroups
    /**
     * Same object as bulletinResourceLive.
     */
    val bulletinResource: MutableLiveData<BulletinResponse?> get() = bulletinResourceLive
    fun selectedSport(): AnalyticsLabel = getAnalyticsName()
    fun selectedType(): AnalyticsLabel = getAnalyticsName()

    /**
     * Same pattern as bulletinLiveData, fed by favouriteErrorLive (also named addFavorite) through
     * action 1.
     */
    @kotlin.jvm.JvmField
    @Suppress("UNCHECKED_CAST")
    public val favouriteLiveData: androidx.lifecycle.LiveData<Any?> = `favouriteErrorLive`.switchMap(
        `FavoriteActionHandler`(this, 1) as (FavoriteModel?) -> LiveData<Any?>
    )
    /**
     * Same pattern, fed by favouriteStatusLive (also named removeFavorite) through action 2.
     */
    @kotlin.jvm.JvmField
    @Suppress("UNCHECKED_CAST")
    public val statusLiveData: androidx.lifecycle.LiveData<Any?> = `favouriteStatusLive`.switchMap(
        `FavoriteActionHandler`(this, 2) as (FavoriteModel?) -> LiveData<Any?>
    )

    /** The dashboard's event types answer, whether it holds a tournament, and the live-count poller. */
    val eventTypeResource get() = eventTypeResponse
    val hasTournament = MutableLiveData<Boolean>()
    var liveCountJob: kotlinx.coroutines.Job? = null

    // The live bulletin is loaded once, then the store's updates are collected while the view model lives
    // (started last: a bulletin already built is read at once, into the fields above).
    init { viewModelScope.launch(block = BulletinCollector(this)) }
}
