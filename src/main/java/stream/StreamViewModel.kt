package stream

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The event detail's live-stream state (activity scoped): the subtitle languages offered for the
 * stream and the event they were asked for. No endpoint lists subtitles, so the list stays as
 * the stream page sets it.
 */
class StreamViewModel : ViewModel() {
    val availableSubtitles = MutableStateFlow<List<String>>(emptyList())

    var subtitlesEventId: Int? = null
        private set

    fun fetchSubtitles(eventId: Int) {
        subtitlesEventId = eventId
    }
}
