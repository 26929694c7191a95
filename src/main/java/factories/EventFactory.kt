package factories

object EventFactory {
    /** A read-only list of [items] (the history tab's one-entry "select a game" list). */
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    /** A read-only list of [items] (a coupon's one-entry information list). */
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.toList()
}
