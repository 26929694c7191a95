package listutils

/** The element at [index] of [list], or null when the index is outside it. */
object ListUtils {
    @JvmStatic
    fun elementAtOrNull(index: Int, list: List<*>?): Any? = list?.getOrNull(index)
}
