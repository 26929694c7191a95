/*
 * Supplies one of the host activity's view-model parts on each call, so an activity-scoped view
 * model can be built lazily.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

internal class ActivityViewModelSource(
    private val events: EventDetailFragment3,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 3 give the store, 1 and 4 the creation extras, and any other value the
        // factory.
        return when (kind) {
            0 -> events.requireActivity().viewModelStore
            1 -> events.requireActivity().defaultViewModelCreationExtras
            2 -> events.requireActivity().defaultViewModelProviderFactory
            3 -> events.requireActivity().viewModelStore
            4 -> events.requireActivity().defaultViewModelCreationExtras
            else -> events.requireActivity().defaultViewModelProviderFactory
        }
    }
}
