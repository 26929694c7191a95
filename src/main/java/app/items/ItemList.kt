package app.items

import android.os.Handler
import com.facebook.GraphRequest as ExpandChangeFunction
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

/**
 * List view over a private copy of the constructor collection; every list operation reads or
 * writes `items`. `pending` and `handler` are never touched by these methods.
 */
class ItemList(
    items: Collection<ExpandChangeFunction>
) : AbstractList<ExpandChangeFunction>() {

    /**
     * incrementAndGet returns the new value, so ids run "1", "2", … and stay distinct across
     * threads within one process.
     */
    @JvmField
    val id: String = idCounter.incrementAndGet().toString()

    @JvmField
    val items: ArrayList<ExpandChangeFunction> = ArrayList(items)

    @JvmField
    val pending: ArrayList<ExpandChangeFunction> = ArrayList()

    @JvmField
    var handler: Handler? = null

    constructor(vararg items: ExpandChangeFunction) : this(items.asList())

    override fun add(index: Int, element: ExpandChangeFunction) {
        items.add(index, element)
    }

    override fun add(element: ExpandChangeFunction): Boolean {
        return items.add(element)
    }

    override fun clear() {
        items.clear()
    }

    override operator fun contains(element: ExpandChangeFunction): Boolean {
        // AbstractList scans through get and size with equals, so the result reflects `items`.
        return super.contains(element)
    }

    override operator fun get(index: Int): ExpandChangeFunction {
        return items[index]
    }

    override fun indexOf(element: ExpandChangeFunction): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ExpandChangeFunction): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ExpandChangeFunction): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ExpandChangeFunction {
        return items.removeAt(index)
    }

    override operator fun set(index: Int, element: ExpandChangeFunction): ExpandChangeFunction {
        return items.set(index, element)
    }

    override val size: Int
        get() = items.size

    companion object {
        // Source of the per-instance id
        @JvmField
        val idCounter: AtomicInteger = AtomicInteger()
    }
}
