/*
 * Implements Function1 and passes each value to PopularEventDetailFragment, choosing the handler
 * by the type code given at construction. The removed-events branch checks the receiver's bound
 * event. The odds branch starts a coroutine in the receiver's lifecycle scope.
 */
package app.discover.fragments

import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.launch

/**
 * Type code picks the handler: 0 login state, 1 add-to-jalvedor view, 2 removed events, anything
 * else odds selection. value must match that type's cast.
 */
class JalveDorCallback(private val type: Int, private val receiver: PopularEventDetailFragment) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (type) {
            0 -> receiver.onLoginStateChanged(value as Resource<Any>)
            1 -> receiver.onAddToJalvedorClick(value as android.view.View)

            2 -> {
                // Unchecked cast; an empty list does nothing.
                val removedEventFromJalveDor = value as List<RemovedEventFromJalveDor>

                if (removedEventFromJalveDor.isNotEmpty()) {
                    for (removedEvent in removedEventFromJalveDor) {
                        // With no current event, every entry is skipped.
                        val event = receiver.binding2.currentEvent ?: continue
                        if (removedEvent.eventId == event.id) {
                            // Removals made from this detail view itself are ignored; any other
                            // removal of the shown event clears its selected odds and redraws the
                            // binding, stopping at the first match.
                            if (removedEvent.onRemovedByView != RemovedByView.DiscoverPopularEventsDetail) {
                                receiver.binding2.currentEvent?.clearSelectedOdds()
                                receiver.binding2.invalidateAll()
                                break
                            }
                        }
                    }
                }
            }

            else -> {
                // The value must be a List, or the cast throws.
                val oddModels = value as List<*>

                // Runs in the receiver's lifecycle scope, so it is cancelled when the receiver is
                // destroyed.
                receiver.lifecycleScope.launch {
                    receiver.selectOdds()
                }
            }
        }
    }
}
