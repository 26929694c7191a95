package app.coroutines

/**
 * The monitor that guards a CloseableRegistry's sets.
 */
class CloseableLock
