package app.social.feed2

import android.view.View
import kotlinx.coroutines.delay

/**
 * Suspends 300 ms, then shows the list; needs the fragment's view still alive.
 */
suspend fun showDelayedVisibility(fragment: SocialFeedFragment) {
    delay(300)
    fragment.binding.recyclerView.visibility = View.VISIBLE
}
