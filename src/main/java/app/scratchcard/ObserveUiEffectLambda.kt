package app.scratchcard

/**
 * Collects scratchCardStateFlow directly with ScratchCardCollector(mode=2) (no filter).
 */
suspend fun observeUiEffect(f: ScratchCardFragment) {
    // Every emission reaches the screen-state handler, with no filtering.
    f.getScratchViewModel().scratchCardStateFlow.collect(
        ScratchCardCollector(f, 2),
    )
}
