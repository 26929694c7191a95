package bulletin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import kotlinx.coroutines.flow.map
import app.common.CommonLambda
import app.remote.BannerRepository
import app.remote.EventRepository
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.SelectedOdd

class BulletinViewModel(
    val repository: EventRepository,
    val bannerRepository: BannerRepository,
    val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    val isLoading = MutableLiveData(false)
    val eventTypeList = MutableLiveData<List<EventType>>()
    val selectedEventTypeId = MutableLiveData<Int>()
    val resourceState = MediatorLiveData<Resource<BulletinResponse>>()
    val bannerLiveData = MutableLiveData<Any>()

    /**
     * Fetches only while isLoading is true. Setting it to false replaces the source with one
     * holding null.
     */
    @Suppress("UNCHECKED_CAST")
    val liveState: LiveData<Resource<BulletinResponse>> =
        isLoading.switchMap(ViewModelLambda(this, 3) as (Boolean) -> LiveData<Resource<BulletinResponse>>)

    @Suppress("UNCHECKED_CAST")
    val eventTypeLiveData: LiveData<Any> =
        eventTypeList.switchMap(CommonLambda(7) as (List<EventType>) -> LiveData<Any>)

    /**
     * Equal ids are skipped so observers are not notified twice. The first call always sets a
     * value, because the initial value is null.
     */
    fun selectEventType(id: Int) {
        if (selectedEventTypeId.value != id) {
            selectedEventTypeId.value = id
        }
    }

    // The pre-match list page's shared state (BulletinListFragment reads it from the activity's
    // instance): the shown type, the search, the view mode and the reload triggers.
    val eventTypeId = MutableLiveData<Int>()
    fun getSelectedEventType(): Int = selectedEventTypeId.value ?: eventTypeId.value ?: 1
    val searchResult = MutableLiveData<BulletinResponse?>()
    val isRefreshRequested = MutableLiveData(false)
    val filterBarState = MutableLiveData<Any?>()
    val initialSelection = MutableLiveData<Int?>()
    private val searchTerm = MutableLiveData<String?>()
    fun getSearchTerm(): LiveData<String?> = searchTerm
    fun setSearchTerm(term: String?) { searchTerm.value = term }
    val viewMode = MutableLiveData(false)
    val marketQuery = MutableLiveData<String?>()
    val resumeState = MutableLiveData<Boolean>()
    val loadState = MutableLiveData<Boolean>()
    val favoriteUpdates = MutableLiveData<Any?>()
    val isLoggedIn = MutableLiveData(false)

    // The names the list's observer callbacks read.
    val emptyState = MutableLiveData<Boolean>()
    /** The shown sport's analytics label (a category of the list's events). */
    /** The shown type's analytics name (the match-line tap's category). */
    val analyticsName: AnalyticsLabel get() = BulletinEventType.getEventType(getSelectedEventType()).analyticsLogName
    fun selectedSport(): AnalyticsLabel = analyticsName
    val filterManager: AnalyticsLabel get() = BulletinEventType.getEventType(getSelectedEventType()).analyticsLogName
    val filteredLeagues = MutableLiveData<FavouriteList?>()
    var refreshPending = false
    val selectedTabIndex = MutableLiveData<Int>()
    val filterSelection = MutableLiveData<List<EventType>>()
    val selectedOdd = MutableLiveData<SelectedOdd?>()

    // The live stream page (LiveStreamBulletinFragment): the selected type, the reload trigger, the
    // spinner, the event types with their counts and the list with its banner.
    val selectedEventTypeLiveData: MutableLiveData<Int> get() = selectedEventTypeId
    val refreshLiveData: MutableLiveData<Boolean> get() = isRefreshRequested
    val loadingState: kotlinx.coroutines.flow.Flow<Boolean> get() = isLoading.asFlow().map { it == true }
    @Suppress("UNCHECKED_CAST")
    val eventTypesLiveData: LiveData<Resource<Any>> get() = eventTypeLiveData as LiveData<Resource<Any>>
    val liveBulletinLiveData = MediatorLiveData<Pair<BannerResponse?, Resource<Any>?>>()

    /**
     * Joins the live stream sources: the loaded events give the type counts and the filtered list,
     * a type selection filters again, the live_stream banner comes with the list; then loads.
     */
    @Suppress("UNCHECKED_CAST")
    fun initLiveStream() {
        resourceState.addSource(liveState) {
            ViewModelLambda(this, 1).invoke(it)
            ViewModelLambda(this, 0).invoke(it)
        }
        resourceState.addSource(selectedEventTypeId) { ViewModelLambda(this, 2).invoke(it) }
        liveBulletinLiveData.addSource(resourceState) {
            liveBulletinLiveData.value = (bannerLiveData.value as? BannerResponse) to (it as Resource<Any>?)
        }
        liveBulletinLiveData.addSource(bannerLiveData) {
            liveBulletinLiveData.value = (it as? BannerResponse) to (resourceState.value as Resource<Any>?)
        }
        // Football is the page's first tab: the list filters by it until another tab is picked.
        if (selectedEventTypeId.value == null) selectedEventTypeId.value = BulletinEventType.football.eventTypeId
        isLoading.value = true
    }

    /** An event became (or stopped being) a favourite: the pages refresh their rows. */
    fun setFavourite(eventId: String, isFavorite: Boolean) {
        favoriteUpdates.value = eventId to isFavorite
    }
}
