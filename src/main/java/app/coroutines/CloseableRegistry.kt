/*
 * Holds AutoCloseable objects in a set guarded by lock. Once closed is true, anything passed to
 * addCloseable is closed at once instead of being stored.
 */
package app.coroutines

class CloseableRegistry {

    val lock = CloseableLock()
    @Volatile
    var closed = false

    val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    val closeables = mutableSetOf<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: Exception) {
                // Any failure from close is rethrown wrapped in RuntimeException, so the caller of
                // addCloseable sees it.
                throw RuntimeException(e)
            }
        }
    }
}
