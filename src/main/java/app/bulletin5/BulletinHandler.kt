/*
 * Routes one callback by the integer kind, each branch reading or writing the view model's
 * LiveData. Kinds 0, 4, 5 and 6 act as observers: they push a resource into resultMediator or
 * selectedGroup, or update favorites, and return Unit. Kinds 1, 2, 3, 7, 8 and 9 act as switchMap
 * functions: they turn their input into LiveData from a repository flow run on defaultDispatcher.
 * Any other kind runs a name search over bulletin events and returns the matches in a new
 * BulletinResponse. Each branch casts p1 to one fixed type, so the caller must pair each kind with
 * a source of that type.
 */
package app.bulletin5

import androidx.lifecycle.asLiveData
import collections.CollectionUtils
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import flows.FlowBuilders
import liveevent.EventLiveData
import app.livedata.Formatter

/* Observer and switchMap callbacks of [PreEventBulletinViewModel], selected by [kind]. */
class BulletinHandler(val viewModel: PreEventBulletinViewModel, val kind: Int) :
    Function1<Any?, Any?> {
  
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val it = p1 as Resource<BulletinResponse>?
        if (it != null) {
          val data = it.data as BulletinResponse?
          if (data != null) {
            // emptyFromRest is true only for an empty event list; a null list gives false.
            data.emptyFromRest = (it.data as BulletinResponse?)?.events?.isEmpty() ?: false
          }
          // On success with data, favorites are applied from favoriteIds (or an empty set) first.
          // Then the filter manager gets its source and refreshTrigger fires, before any result is
          // published.
          if (it.status == Status.SUCCESS && it.data != null) {
            viewModel.updateFavorites(viewModel.favoriteIds.value ?: linkedSetOf(), true)
            // This uses the data of copyObject(it) when that is non-null. Otherwise it falls back
            // to it.data, which the branch condition has already checked as non-null.
            viewModel.getFilterManager().setSource(it.copyObject(it).data as BulletinResponse? ?: it.data!!)
            viewModel.refreshTrigger.value = true
            // With a group selected, the rebuilt filtered result goes to selectedGroup and
            // resultMediator is left untouched.
            if (viewModel.selectedGroup.value != null) {
              viewModel.selectedGroup.value = viewModel.getFilterManager().build()
            } else {
              viewModel.resultMediator.value = it
            }
          } else {
            // Non-success resources, or success without data, pass to resultMediator unchanged.
            viewModel.resultMediator.value = it
          }
        }
        return Unit
      }
      1 -> {
        val it = p1 as String?
        return if (it == null) Formatter.liveDataOf(null) else FlowBuilders.flowOn(viewModel.favoriteRepository.addFavouriteLeague(it), viewModel.defaultDispatcher).asLiveData()
      }
      2 -> {
        val it = p1 as FavouriteLeagueModel?
        return if (it == null) Formatter.liveDataOf(null) else FlowBuilders.flowOn(viewModel.favoriteRepository.deleteFavouriteLeague(it), viewModel.defaultDispatcher).asLiveData()
      }
      3 -> {
        val it = p1 as FavouriteLeagueModel?
        return if (it == null) Formatter.liveDataOf(null) else FlowBuilders.flowOn(viewModel.favoriteRepository.fetchFavouriteLeagues(it), viewModel.defaultDispatcher).asLiveData()
      }
      4 -> {
        val it = p1 as BulletinResponse?
        if (it == null) {
          // A null league filter restores the unfiltered view. It uses leaguesLiveData wrapped as
          // success if loaded, otherwise the raw bulletinResource.
          viewModel.resultMediator.value =
              if (viewModel.leaguesLiveData.value == null) viewModel.bulletinResource.value
              else Resource.success(viewModel.leaguesLiveData.value)
        } else {
          viewModel.resultMediator.value = Resource.success(it)
        }
        return Unit
      }
      5 -> {
        val it = p1 as BulletinResponse?
        if (it == null) {
          // This is the same fallback as kind 4, but it uses eventsLiveData.
          viewModel.resultMediator.value =
              if (viewModel.eventsLiveData.value == null) viewModel.bulletinResource.value
              else Resource.success(viewModel.eventsLiveData.value)
        } else {
          viewModel.resultMediator.value = Resource.success(it)
        }
        return Unit
      }
      6 -> {
        val it = p1 as Set<String>?
        it?.let { viewModel.updateFavorites(it, false) }
        return Unit
      }
      7 -> {
        val it = p1 as Int?
        return if (it == null) Formatter.liveDataOf(null) else FlowBuilders.flowOn(viewModel.preEventListRepository.getCurrentPage(it), viewModel.defaultDispatcher).asLiveData()
      }
      8 -> {
        // This is a non-null cast, unlike the other branches, so a null input throws instead of
        // yielding empty LiveData.
        val it = p1 as Boolean
        return if (!it) Formatter.liveDataOf(null) else FlowBuilders.flowOn(viewModel.preEventListRepository.getInitialUpcomingEventSportGroup(), viewModel.defaultDispatcher).asLiveData()
      }
      9 -> {
        val it = p1 as Int?
        if (it != null) {
          // -5 and -1 are special values; any other number is a page index, so 3 requests
          // getUpComingEventsByPage(3).
          if (it != -5) {
            if (it == -1) {
              return FlowBuilders.flowOn(viewModel.preEventListRepository.markBulletinAsLongTerm(), viewModel.defaultDispatcher).asLiveData()
            }
            return FlowBuilders.flowOn(viewModel.preEventListRepository.getUpComingEventsByPage(it), viewModel.defaultDispatcher).asLiveData()
          }
          // -5 re-emits the last kept resource, if any
          val current = viewModel.currentResource
          if (current != null) {
            // The kept resource is posted into a fresh EventLiveData so the current state is
            // emitted again.
            return EventLiveData<Resource<BulletinResponse>>().also { live -> live.postValue(current) }
          }
        }
        // Reached for a null page, or for -5 when no resource is kept.
        return Formatter.liveDataOf(null)
      }

      else -> {
      }
    }

    // The search text; a null input returns before any maps are copied.
    val resultX =
        (p1 ?: return Formatter.liveDataOf(null)) as String
    val events =
        ArrayList<BulletinItem>()
    // These are copied into new maps so the returned response does not share map instances with
    // bulletinResource.
    val markets = LinkedHashMap<String, BulletinMarketData>(
        viewModel.bulletinResource.value?.data?.marketData ?: linkedMapOf()
    )
    val dates = LinkedHashMap<String, BulletinDateData>(
        viewModel.bulletinResource.value?.data?.dateData ?: linkedMapOf()
    )
    val leagues = LinkedHashMap<String, BulletinLeague>(
        viewModel.bulletinResource.value?.data?.leagueData ?: linkedMapOf()
    )
    val leagueGroups = LinkedHashMap<String, BulletinLeagueGroupData>(
        viewModel.bulletinResource.value?.data?.leagueGroupData ?: linkedMapOf()
    )
    // Outside long-term mode, events from the full bulletin match on event name alone.
    if (viewModel.eventTypeId.value == null || viewModel.eventTypeId.value != BulletinEventType.long_term.eventTypeId) {
      val eventList = viewModel.bulletinResource.value?.data?.events
      events.addAll(eventList?.filter { PreEventBulletinViewModel.equalsIgnoreCase(it.name, resultX) }?.toMutableList()
              ?: arrayListOf()
      )
    } else {
      // long-term events also match on the names of their first market's odds
      events.addAll(
          (viewModel.resultMediator.value?.data
                  ?.events
              )
              ?.filter { (PreEventBulletinViewModel.equalsIgnoreCase(it.name, resultX)
                      || CollectionUtils.first(it.marketList).sortedLongTermOddsByRate.any { odd -> PreEventBulletinViewModel.equalsIgnoreCase(odd.name, resultX) })
                      && it.eventTypeId == viewModel.selectedEventType.value }
              ?.toMutableList()
              ?: arrayListOf())
    }
    // The result carries only the matched events with the copied lookup maps, and null as the last
    // constructor argument.
    return EventLiveData<BulletinResponse>().also {
      it.postValue(
          BulletinResponse(events, markets, leagues, dates, leagueGroups, null))
    }
  }
}
