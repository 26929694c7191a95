/*
 * A mutable list of GraphRequest objects backed by an ArrayList copied from the constructor input,
 * so later changes to that collection do not show here. Each instance gets a numeric id, as a
 * string, from a shared atomic counter. Index-based operations go straight to the backing list.
 * contains, indexOf, lastIndexOf and remove(element) use the AbstractList defaults, which work
 * through the overridden get, size and removeAt.
 */
package app.items

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

class ItemList(
    items: Collection<GraphRequest>
) : AbstractList<GraphRequest>() {

    @JvmField
    val id: String = idCounter.incrementAndGet().toString()

    @JvmField
    val items: ArrayList<GraphRequest> = ArrayList(items)

    @JvmField
    val pending: ArrayList<GraphRequest> = ArrayList()

    @JvmField
    var handler: Handler? = null

    /**
     * The vararg array is wrapped as a list, then copied by the primary constructor.
     */
    constructor(vararg items: GraphRequest) : this(items.asList())

    override fun add(index: Int, element: GraphRequest) {
        items.add(index, element)
    }

    override fun add(element: GraphRequest): Boolean {
        return items.add(element)
    }

    override fun clear() {
        items.clear()
    }

    override operator fun contains(element: GraphRequest): Boolean {
        return super.contains(element)
    }

    override operator fun get(index: Int): GraphRequest {
        return items[index]
    }

    override fun indexOf(element: GraphRequest): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GraphRequest): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GraphRequest): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GraphRequest {
        return items.removeAt(index)
    }

    override operator fun set(index: Int, element: GraphRequest): GraphRequest {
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
