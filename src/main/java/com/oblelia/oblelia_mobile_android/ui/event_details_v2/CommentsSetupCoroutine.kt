/*
 * Sets up the comments list of an EventSocialFragment2 as a suspend block: the RecyclerView gets a
 * vertical layout manager and the fragment's shared comments adapter, switched to read-only, and
 * after a 100 ms pause the view model's refreshing state gets an observer.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import livedata.observeWith

class CommentsSetupCoroutine(
    private val fragment: EventSocialFragment2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.commentsRecyclerView.adapter = fragment.commentsAdapter.also { it.isReadOnly = true }
        binding.commentsRecyclerView.i(fragment.commentsAndCouponsViewModel.loadFeedJob.listener())
        kotlinx.coroutines.delay(100)
        // Kind 3 falls to the else branch of EventDetailsObserver, so each isRefreshing emission
        // resets loadFeedJob for as long as the view lifecycle lasts.
        fragment.commentsAndCouponsViewModel.isRefreshing.observeWith(fragment.viewLifecycleOwner, EventDetailsObserver(fragment, 3))
    }
}
