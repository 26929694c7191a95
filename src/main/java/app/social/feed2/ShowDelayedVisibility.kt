package app.social.feed2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Shows the feed page's view a moment after its first layout (as the circle page's 240 ms task). */
class ShowDelayedVisibility(
    private val fragment: SocialFeedFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(240L)
        fragment.view?.visibility = View.VISIBLE
    }
}
