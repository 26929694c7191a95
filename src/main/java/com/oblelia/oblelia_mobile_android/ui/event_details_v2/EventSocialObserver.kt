package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.view.View
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The observers of the event's first posts page; [kind] picks the value observed: 0 the profile,
 * 1 a page of posts, 2 whether a page loads, 3 a change of the slip, 4 the selected tab.
 */
class EventSocialObserver(private val fragment: EventSocialFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (kind) {
                // The info texts show only while nobody is signed in.
                0 -> {
                    val visibility = if ((value as Resource<*>?)?.data == null) View.VISIBLE else View.GONE
                    getBinding().matchAnalysesText.visibility = visibility
                    getBinding().forecastInfoText.visibility = visibility
                }
                1 -> feedAdapter.setFeedsList((value as List<*>?).orEmpty().filterIsInstance<SocialFeed>(), true)
                2 -> if (value == true) showLoading() else hideLoading()
                3 -> feedAdapter.refresh()
                // The first tab shows every post, the second only the authors'.
                else -> {
                    viewModel.onlyMine.value = value != true
                    viewModel.socialFeedSource.refresh()
                }
            }
        }
    }
}

/** Loads the first page of the event's posts (the page's refresh waits for it). */
class EventSocialAsyncBlock(
    private val fragment: EventSocialFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.socialFeedSource.start()
}

/** Puts the posts list under the page's feed adapter. */
class EventSocialMainBlock(
    private val fragment: EventSocialFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getBinding().socialRecyclerView.adapter = fragment.feedAdapter
    }
}
