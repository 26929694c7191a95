/*
 * Compares values by natural order, ascending for order 0 and descending for any other value;
 * reversed returns the opposite shared instance instead of wrapping this one.
 */
package app.comparators

class ComparableOrder(val order: Int) : Comparator<Any> {
    override fun compare(t1: Any, t2: Any): Int {
        return when (order) {
            // Only the left operand is cast to Comparable: t1 here, and t2 when descending.
            0 -> { ((t1 as Comparable<Any?>).compareTo(t2 as Any?)) }
            else -> { ((t2 as Comparable<Any?>).compareTo(t1 as Any?)) }
    } }
    override fun reversed(): Comparator<Any> {
        return when (order) {
            0 -> { DESCENDING }
            else -> { ASCENDING }
    } }
    companion object {
        @JvmField
        val ASCENDING: ComparableOrder = ComparableOrder(0)
        @JvmField
        val DESCENDING: ComparableOrder = ComparableOrder(1)
    }
}
