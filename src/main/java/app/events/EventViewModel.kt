package app.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FavoriteApi
import app.prefs.SharedPrefs
import app.remote.EventRepository
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.launch

/**
 * The main screen's events: the events being played now (which bulletin tab opens) and the
 * player's favourite events.
 */
class EventViewModel constructor(
    val eventRepository: EventRepository,
    val favoriteApi: FavoriteApi,
    val sharedPref: SharedPrefs
) : ViewModel() {

    val eventResult = MutableLiveData<Any>()

    val liveEvents = MutableLiveData<List<BulletinItem>>()
    val favourites = MutableLiveData<FavouriteList?>()
    val favoriteAdded = MutableLiveData<Resource<FavoriteModel>>()
    val favoriteRemoved = MutableLiveData<Resource<FavoriteModel>>()

    init {
        refreshLiveEvents()
        loadFavourites()
    }

    fun refreshLiveEvents() = viewModelScope.launch {
        try {
            val bulletin = eventRepository.eventApi.getUpcomingLiveEvents().data
            liveEvents.postValue(bulletin?.events.orEmpty().filter { it.isLiveEvent })
        } catch (e: Exception) {
            liveEvents.postValue(emptyList())
        }
    }

    fun liveEventCount(): Int = liveEvents.value?.size ?: 0

    fun eventCount(): Int = liveEventCount()

    fun loadFavourites() = viewModelScope.launch {
        val playerKey = sharedPref.getPlayerKey() ?: return@launch
        try {
            val list = favoriteApi.getFavorites(playerKey).data
            // The answer's player key (a new one for a fresh install) is kept unless blank, as every favourites list's reader does.
            list?.playerKey?.takeIf { it.isNotBlank() }?.let { sharedPref.setPlayerKey(it) }
            favourites.postValue(list)
        } catch (e: Exception) {
            favourites.postValue(null)
        }
    }

    /** Marks [eventId] as a favourite or not in the list held here. */
    fun setFavorite(eventId: String, isFavorite: Boolean) {
        val list = favourites.value ?: FavouriteList(emptySet(), sharedPref.getPlayerKey().orEmpty())
        favourites.value = list.copy(eventIdList = if (isFavorite) list.eventIdList + eventId else list.eventIdList - eventId)
    }

    /** Adds [eventId] to the player's favourites (isFavorite) or removes it; the answer goes to favoriteAdded/Removed. */
    fun toggleFavorite(eventId: String, isFavorite: Boolean) = viewModelScope.launch {
        val model = FavoriteModel(sharedPref.getPlayerKey().orEmpty(), eventId)
        val target = if (isFavorite) favoriteAdded else favoriteRemoved
        try {
            val answer = if (isFavorite) favoriteApi.addFavorite(model) else favoriteApi.removeFavorite(model)
            target.postValue(Resource.success(answer.data ?: model))
        } catch (e: Exception) {
            target.postValue(Resource.error(e.message, model))
        }
    }
}
