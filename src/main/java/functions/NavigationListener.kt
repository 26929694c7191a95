package functions

/** Maps a value to another (a list to its sorted copy). */
fun interface NavigationListener {
    fun apply(obj: Any?): Any?
}
