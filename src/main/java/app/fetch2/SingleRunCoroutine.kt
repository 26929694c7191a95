package app.fetch2

/**
 * Runs the block once, directly in the calling coroutine.
 */
internal suspend fun runSingle(flowBlock: suspend () -> Unit) {
    flowBlock.invoke()
}
