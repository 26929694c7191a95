package collections

/** Shared empty arrays and binary search over sorted primitive arrays */
object SortedSearch {
    @JvmField
    val EMPTY_LONGS = longArrayOf()
    @JvmField
    val EMPTY_INTS = intArrayOf()
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Only the first size elements are searched, and they must be sorted ascending. Searching 5 in
     * [1, 3, 7] returns inv(2) = -3.
     */
    @JvmStatic
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr keeps the midpoint correct even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Not found: the insertion point is returned as its bitwise complement
        return lo.inv()
    }


    /**
     * Same contract as binarySearchInts, with the array as the first parameter.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Not found: the insertion point is returned as its bitwise complement
        return lo.inv()
    }
}
