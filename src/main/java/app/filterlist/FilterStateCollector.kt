package app.filterlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

// Collects the filter state while the dialog is at least started.
suspend fun EvleTiaDialog.collectFilterState() {
    // Collection stops below STARTED and restarts on return, so views update only while started.
    // This call suspends until cancelled.
    getViewModel().filterStateFlowWrapper
        .flowWithLifecycle(lifecycle = lifecycle, minActiveState = Lifecycle.State.STARTED)
        .collect { updateViews(it) }
}
