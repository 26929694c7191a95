package stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The event detail's live-stream state (activity scoped): the subtitle languages offered for the
 * stream and the event they were asked for. No endpoint lists subtitles, so the list stays as
 * the stream page sets it.
 */
class StreamViewModel : ViewModel() {
    val availableSubtitles = MutableStateFlow<List<String>>(emptyList())

    /** The event detail's favourite star: the event to add to or remove from the player's favourites. */
    val addFavorite = MutableLiveData<FavoriteModel>()
    val removeFavorite = MutableLiveData<FavoriteModel>()
    /** The player's favourite events, as the header's star reads them. */
    val favouriteListLiveData = MutableLiveData<com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteList?>()

    var subtitlesEventId: Int? = null
        private set

    fun fetchSubtitles(eventId: Int) {
        subtitlesEventId = eventId
    }
}
