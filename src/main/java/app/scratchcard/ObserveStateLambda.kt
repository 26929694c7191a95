/*
 * Suspends the caller while ticketStateFlow is collected, handing emissions to a wrapper around
 * the ticket-state handler.
 */
package app.scratchcard

import app.evtavio.FlowFilterCollector

/**
 * Collects ticketStateFlow through FlowFilterCollector(mode=1) into ScratchCardCollector(mode=0).
 */
suspend fun observeState(f: ScratchCardFragment) {
    f.getScratchViewModel().ticketStateFlow.collect(
        FlowFilterCollector(ScratchCardCollector(f, 0), 1),
    )
}
