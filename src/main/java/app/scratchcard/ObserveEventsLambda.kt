/*
 * Suspends the caller while cardStateFlow is collected, handing emissions to a wrapper around the
 * cards-state handler.
 */
package app.scratchcard

import app.evtavio.FlowFilterCollector

/**
 * Collects cardStateFlow through FlowFilterCollector(mode=2) into ScratchCardCollector(mode=1).
 */
suspend fun observeEvents(f: ScratchCardFragment) {
    f.getScratchViewModel().cardStateFlow.collect(
        FlowFilterCollector(ScratchCardCollector(f, 1), 2),
    )
}
