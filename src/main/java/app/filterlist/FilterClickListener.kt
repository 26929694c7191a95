package app.filterlist

import android.view.View

// Kind 0 closes the dialog, kind 1 deselects the leagues of the selected event type, any other kind applies the filters.
class FilterClickListener(private val filter: EvleTiaDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> filter.dismiss()
            1 -> {
                val viewModel = filter.getViewModel()
                val selected = viewModel.selectedSubFilter
                val value = viewModel.filterStateFlowWrapper.value
                // Only events whose type matches the selected sub-filter get all leagues
                // deselected. With no selection every event is kept unchanged, and a null state
                // stays null.
                val update = value?.map { event ->
                    if (selected != null && event.eventTypeId == selected.eventTypeId) {
                        event.copy(league = event.league.map { league -> league.copy(isSelected = false) })
                    } else {
                        event
                    }
                }
                // Assigning a new list makes the state flow emit the changed value.
                viewModel.filterStateFlow.value = update
            }
            else -> filter.applyFilters()
        }
    }
}
