package collections

/** List helpers as static calls (the Java screens and lambda classes call them this way). */
object CollectionUtils {
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>?): ArrayList<T> = ArrayList(items ?: emptyList())

    @JvmStatic
    fun <T> toList(items: Collection<T>?): List<T> = items?.toList() ?: emptyList()

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> firstOrNull(items: List<T>?): T? = items?.firstOrNull()

    /** The item at [index], or null outside the list (the index comes first, as the callers pass it). */
    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>?): T? = items?.getOrNull(index)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, items: List<T>?): T? = getOrNull(index, items)

    @JvmStatic
    fun <T> indexOf(items: List<T>, item: T): Int = items.indexOf(item)

    @JvmStatic
    fun <T> contains(items: Iterable<T>, item: T): Boolean = items.contains(item)

    @JvmStatic
    fun <T> sort(items: MutableList<T>, comparator: Comparator<in T>) = items.sortWith(comparator)

    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> difference(items: Iterable<T>, other: Iterable<T>): List<T> = items.filterNot { it in other.toSet() }
}
