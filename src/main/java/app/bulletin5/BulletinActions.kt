/*
 * Maps an action number to one of several callbacks on a LiveBulletinViewModel, so one class can
 * serve as each of that view model's lambdas. The actionId chosen at construction picks the
 * branch, and the single argument is cast to the type that branch expects. Branches 0 to 2 turn
 * their input into a LiveData: a repository-backed flow, a search result, or a filtered copy of
 * the stored bulletin. A null input to those branches yields LiveDataBuilder.of(null) instead.
 * Branches 3 to 5 and the fallback only write into the view model's favorite state and return
 * Unit.
 */
package app.bulletin5

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.livedata.LiveDataBuilder
import app.observable.ResultLiveData
import app.repository.BulletinFetchStep
import app.repository.BulletinQueryStep
import app.repository.DefaultEventListRepository
import app.resource.ResourceFlowBuilder
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.flow.flowOn

/**
 * The type is the plain one-argument function type, so an instance fits wherever a (Any?) -> Any?
 * lambda is expected; any actionId above 5, or a negative one, falls to the else branch.
 */
class BulletinActions(val viewModel: LiveBulletinViewModel, val actionId: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                // The cast to Boolean? accepts null, and only the null check matters, since the
                // Boolean's value is not read below.
                val z = `p1` as Boolean?
                val y = if (z == null) {
                    LiveDataBuilder.of(null)
                } else {
                    val repository = viewModel.eventListRepository as DefaultEventListRepository
                    val settings = repository.fetchSettings
                    // The flow is built from a query step, a fetch step bound to the repository,
                    // and the repository's two settings values. It runs on the view model's
                    // default dispatcher and is exposed as a LiveData that collects while
                    // observed.
                    ResourceFlowBuilder(
                        BulletinQueryStep(2, null),
                        BulletinFetchStep(repository, null),
                        settings.secondary,
                        settings.primary
                    ).asFlow()
                        .flowOn(viewModel.defaultDispatcher)
                        .asLiveData()
                }
                return y
            }

            1 -> {
                val str = `p1` as String?
                val y: LiveData<*>
                if (str == null) {
                    y = LiveDataBuilder.of(null)
                } else {
                    // The response built below gets its own new maps, filled in the source's key
                    // order; a missing bulletin or missing data gives empty maps and an empty
                    // event list.
                    val list = ArrayList<BulletinItem>()
                    val marketData = LinkedHashMap<String, BulletinMarketData>()
                    val dateData = LinkedHashMap<String, BulletinDateData>()
                    val leagueData = LinkedHashMap<String, BulletinLeague>()
                    val leagueGroupData = LinkedHashMap<String, BulletinLeagueGroupData>()
                    val source = viewModel.bulletinResource
                    marketData.putAll(source.value?.data?.marketData ?: LinkedHashMap())
                    dateData.putAll(source.value?.data?.dateData ?: LinkedHashMap())
                    leagueData.putAll(source.value?.data?.leagueData ?: LinkedHashMap())
                    leagueGroupData.putAll(source.value?.data?.leagueGroupData ?: LinkedHashMap())
                    // Only events whose name matches the query are kept, but the map data is
                    // copied whole, so markets or leagues of dropped events stay in the response.
                    list.addAll(
                        source.value?.data?.events?.filter { LiveBulletinViewModel.matchesSearch(it.name, str) }
                            ?: ArrayList()
                    )
                    // A blank query skips the search-result update and leaves searchResultLive at
                    // its last value; the returned response still holds the events matched against
                    // the blank string.
                    if (str.isNotBlank()) {
                        val bulletin = viewModel.allBulletinLive.value
                        val filtered =
                            bulletin?.events?.filter { LiveBulletinViewModel.matchesSearch(it.name, str) }
                                ?: ArrayList()
                        // postValue allows this update from any thread; if allBulletinLive holds
                        // nothing, null is posted.
                        viewModel.searchResultLive.postValue(bulletin?.copy(events = filtered))
                    }
                    val response = BulletinResponse(list, marketData, leagueData, dateData, leagueGroupData, null)
                    // The response is posted into a new ResultLiveData, so the caller receives a
                    // LiveData, as in the other branches.
                    val liveData = ResultLiveData<BulletinResponse>()
                    liveData.postValue(response)
                    y = liveData
                }
                return y
            }

            2 -> {
                // Only the incoming Int's nullness is checked. The filter reads
                // selectedEventTypeId instead, which must already hold a value, or the !! below
                // throws.
                val num = `p1` as Int?
                val y = if (num == null) {
                    LiveDataBuilder.of(null)
                } else {
                    val repository = viewModel.eventListRepository
                    val intValue = viewModel.selectedEventTypeId.value!!
                    val source = repository as DefaultEventListRepository
                    // -1 selects every event, so the store's current bulletin is used whole. Any
                    // other id, say 4, keeps only events whose eventTypeId is 4, reuses the
                    // store's market, league and league-group maps, and leaves the date data
                    // empty.
                    val resource = if (intValue == -1) {
                        Resource.success(source.fireStoreManager.currentBulletin())
                    } else {
                        val fireStoreManager = source.fireStoreManager
                        val list = fireStoreManager.events.values.filter { it.eventTypeId == intValue }
                        Resource.success(
                            BulletinResponse(
                                list,
                                fireStoreManager.marketData,
                                fireStoreManager.leagueData,
                                emptyMap(),
                                fireStoreManager.leagueGroupData,
                                null
                            )
                        )
                    }
                    val liveData = ResultLiveData<Resource<BulletinResponse>>()
                    liveData.postValue(resource)
                    liveData
                }
                return y
            }

            3 -> {
                // A null resource, one not in SUCCESS, or one with no data leaves everything
                // unchanged.
                val resource = `p1` as Resource<BulletinResponse>?
                if (resource?.status == Status.SUCCESS && resource.data != null) {
                    // The first element of primaryFilter's pair is taken as the list of favorite
                    // ids. With no filter set, an empty list is passed, still with true.
                    val favoriteIds = viewModel.primaryFilter.value?.first ?: emptyList()
                    viewModel.`updateFavorites`(favoriteIds, true)
                    viewModel.analytics()
                        .update(resource.data as BulletinResponse)
                    // favoriteUpdate is written last, after favorites and analytics. It uses value
                    // assignment, so this branch must run on the main thread.
                    viewModel.favoriteUpdate.value = resource
                }
                return Unit
            }

            4 -> {
                val bulletinResponse = `p1` as BulletinResponse?
                if (bulletinResponse == null) {
                    // With no response, the secondary filter's value wins when present, wrapped as
                    // a success; otherwise bulletinResource's current value is used as is.
                    val defaultData = if (viewModel.secondaryFilter.value == null) {
                        viewModel.bulletinResource.value
                    } else {
                        Resource.success(viewModel.secondaryFilter.value)
                    }
                    viewModel.favoriteUpdate.value = defaultData
                } else {
                    viewModel.favoriteUpdate.value = Resource.success(bulletinResponse)
                }
                return Unit
            }

            5 -> {
                val bulletinResponse = `p1` as BulletinResponse?
                if (bulletinResponse == null) {
                    // This is the same fallback as branch 4, but keyed on statusLiveData instead
                    // of the secondary filter.
                    val defaultData = if (viewModel.statusLiveData.value == null) {
                        viewModel.bulletinResource.value
                    } else {
                        Resource.success(viewModel.statusLiveData.value)
                    }
                    viewModel.favoriteUpdate.value = defaultData
                } else {
                    viewModel.favoriteUpdate.value = Resource.success(bulletinResponse)
                }
                return Unit
            }

            else -> {
                // A null pair does nothing. Otherwise first must be a List and second a Boolean,
                // or the casts throw; the list's element type is not checked at runtime.
                val pair = `p1` as Pair<*, *>?
                if (pair != null) {
                    viewModel.`updateFavorites`(pair.first as List<String>, pair.second as Boolean)
                }
                return Unit
            }
        }
    }
}
