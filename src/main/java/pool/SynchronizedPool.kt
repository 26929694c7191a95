/*
 * Guards acquire and release with one private lock so threads can share the pool; put is not
 * locked.
 */
package pool

class SynchronizedPool(maxSize: Int) : ObjectPool(maxSize) {

    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
