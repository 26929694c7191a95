package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.combine

suspend fun ButtonStateViewModel.loadAllSources() {
    // Emits only after all three flows have emitted once, then again on every change to any of
    // them.
    combine(loadingFlow, errorFlow, enabledFlow, ::Triple)
        .collect { ButtonStateUpdater(this, null).invoke(it, null) }
}

/** Starts combining the three flows into flagLiveData for the view model's lifetime. */
fun ButtonStateViewModel.startLoadingSources() = viewModelScope.launch { loadAllSources() }
