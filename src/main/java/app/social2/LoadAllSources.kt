package app.social2

import kotlinx.coroutines.flow.combine

suspend fun ButtonStateViewModel.loadAllSources() {
    // Emits only after all three flows have emitted once, then again on every change to any of
    // them.
    combine(loadingFlow, errorFlow, enabledFlow, ::Triple)
        .collect(ButtonStateUpdater(context = this))
}
