/*
 * Switches the branch events screen to a newly chosen long-term bulletin type. It clears the
 * popular events, posts the new selection and waits for the list to settle. It then scrolls to a
 * pending branch, if one is set, and centres the tapped view.
 */
package app.discover.fragments

import android.view.View
import app.binding.LinearRecyclerBinding
import app.bulletin.LongTermTypeAdapter
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import kotlinx.coroutines.delay

internal class BulletinSelectionCoroutine(
    private val fragment: BranchEventsFragment,
    private val type: BulletinLongTermTypes,
    private val view: View
) {
    suspend fun run() {
        val currentEventId = fragment.eventsViewModel.selectedEvent.value
        val selectedId = type.id

        // Tapping the type that is already selected returns at once, so nothing is reloaded or
        // scrolled.
        if (currentEventId != null && currentEventId == selectedId) {
            return
        }

        fragment.showLoading()
        fragment.eventsViewModel.popularEvents.postValue(emptyList())
        delay(200L)
        fragment.eventsViewModel.selectedEvent.postValue(type.id)
        delay(500L)

        val binding = fragment.getBinding() as LinearRecyclerBinding
        val recyclerView = binding.firstRecyclerView
        val targetId = fragment.branchId

        if (targetId != null) {
            val adapter = fragment.bulletinAdapter.value as LongTermTypeAdapter
            val index = adapter.types.indexOfFirst{
                it.id == fragment.branchId
            }
            // indexOfFirst gives -1 when no type matches; both that and a match at 0 scroll to
            // position 0.
            val position = if(index>0) index else 0
            fragment.branchId = null
            recyclerView.scrollToPosition(position)
        }

        AppUtils.centerViewInRecycler(recyclerView, view)
    }
}
