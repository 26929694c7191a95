/*
 * Holds LiveData for the event screens: a published bulletin, follow and league counts derived
 * from raw sources, and dashboard feeds for upcoming events, fixtures, live events and banners.
 * Fetches run in viewModelScope on the injected dispatcher through load, which fills league
 * details and wraps either the response or the exception message in a Resource. The fetches then
 * post that result. publishBulletin does the same filling synchronously and sets the value
 * directly, so it must be called on the main thread.
 */
package app.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.BannerRepository
import app.remote.SocialRepository
import app.remote.getBanners
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

class EventViewModel(

    val eventRepository: SocialRepository,
    val systemRepository: ISystemRepository,
    val repository: BannerRepository,
    val defaultDispatcher: CoroutineDispatcher,

) : ViewModel() {

    private val followState = FollowState.unFollowing

    private val statusTrigger = MutableLiveData<FollowState>()

    private val refreshTrigger = MutableLiveData<Any>()

    /**
     * Backing field for bulletin; within this class only publishBulletin writes it.
     */
    private val mutableBulletin = MutableLiveData<Resource<BulletinResponse>>()

    /** Set to a list by a load, or to true by a tab selection (which counts as no data). */
    val followCountSource = MutableLiveData<Any?>()

    val leagueCountSource = MutableLiveData<Any?>()

    private val updateTrigger = MutableLiveData<Any>()

    val bulletin: LiveData<Resource<BulletinResponse>> = mutableBulletin

    /**
     * A list maps to its size; anything else, including true or null, maps to -1. For example, a
     * three-item list gives 3. The mapping runs only while followCount is observed.
     */
    val followCount: LiveData<Int> = followCountSource.map {
            (it as? List<*>)?.count() ?: -1
    }

    val leagueCount: LiveData<Int> = leagueCountSource.map {
        (it as? List<*>)?.count() ?: -1
    }

    fun publishBulletin(bulletinResponse: BulletinResponse) {
        // This runs before the value is set, so observers receive the response only after the call
        // returns.
        AppUtils.fillLeagueDetails(
                bulletinResponse.events,
                bulletinResponse.leagueData,
                bulletinResponse.leagueGroupData,
                false
        )
        mutableBulletin.value =
                Resource(
                        Status.SUCCESS,
                        bulletinResponse,
                        null,
                        null
                )
    }

    // The dashboard's feeds (DashboardFragment's bulletin view model): the events being played now,
    // the upcoming ones, the fixtures (the upcoming events by league), and the home banners.
    val liveEventsLiveData = MutableLiveData<Resource<BulletinResponse>>()
    /** The live events under the name the live-update collector reads. */
    val bulletins: MutableLiveData<Resource<BulletinResponse>> get() = liveEventsLiveData
    val eventsLiveData = MutableLiveData<Resource<BulletinResponse>>()
    val fixturesLiveData = MutableLiveData<Resource<BulletinResponse>>()
    val bulletinLive = MutableLiveData<Resource<List<BannerResponse>>>()
    /**
     * A Resource without data maps to an empty BulletinResponse instead of null.
     */
    val events: LiveData<BulletinResponse> = eventsLiveData.map { it.data ?: BulletinResponse() }

    /**
     * Any exception from the request or from the league filling becomes an error Resource holding
     * its message, so callers always get a Resource to post.
     */
    private suspend fun load(request: suspend () -> BulletinResponse): Resource<BulletinResponse> =
        try {
            val response = request()
            AppUtils.fillLeagueDetails(response.events, response.leagueData, response.leagueGroupData, false)
            Resource.success(response)
        } catch (e: Exception) {
            Resource.error(e.message)
        }

    /** Loads the upcoming events (and the fixtures from them) and the banners. */
    fun fetchAll() {
        viewModelScope.launch(defaultDispatcher) {
            // Requests 50 upcoming events. The same Resource, success or error, feeds both the
            // events and the fixtures LiveData.
            val upcoming = load { eventRepository.api.getUpcomingEvents(50).data }
            eventsLiveData.postValue(upcoming)
            fixturesLiveData.postValue(upcoming)
        }
        viewModelScope.launch(defaultDispatcher) {
            // Loading emissions are skipped, so observers see only final results. The cast checks
            // only that a value is a Resource, not the type of its list.
            repository.getBanners("home").collect { resource ->
                @Suppress("UNCHECKED_CAST")
                (resource as? Resource<List<BannerResponse>>)?.takeIf { it.status != Status.LOADING }?.let { bulletinLive.postValue(it) }
            }
        }
    }

    /** Loads the events being played now. */
    fun fetchAllLive() {
        viewModelScope.launch(defaultDispatcher) {
            // postValue is used because the coroutine runs on the injected dispatcher rather than
            // necessarily on the main thread.
            liveEventsLiveData.postValue(load { eventRepository.api.getUpcomingLiveEvents().data })
        }
    }
}
