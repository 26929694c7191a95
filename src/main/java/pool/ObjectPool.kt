/*
 * Keeps reusable objects in a fixed-capacity array used as a stack: acquire pops the most recently
 * stored one, and release pushes one back after an identity check. A full pool refuses further
 * objects.
 */
package pool

import app.items.PoolItem

open class ObjectPool : Pool {

    /**
     * Slots [0, size) hold pooled objects, and every slot from size upward is null.
     */
    private val pool: Array<Any?>
    private var size: Int = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls(maxSize)
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor() : this(256)

    // Adds the item while there is room, without checking whether it is already pooled.
    fun put(item: PoolItem?) {
        if (size < pool.size) {
            pool[size] = item
            size++
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            // Example: with size 3, acquire returns pool[2] and leaves size at 2; nulling the slot
            // means the pool keeps no reference to an object it has handed out.
            val index = --size
            val instance = pool[index]
            pool[index] = null
            return instance
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size++] = instance
            return true
        }
        // Full pool: the caller keeps the instance.
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        var i = 0
        // Checks identity (===) across the first size slots only.
        for (count in size downTo 1) {
            if (pool[i] === instance) return true
            i++
        }
        return false
    }
}
