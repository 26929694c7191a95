package app.bulletin

/** A screen that lists bulletin events (the app timer and the bulletin adapters talk to it). */
interface BulletinEventListener {
    /** The screen's own loading state; none by default. */
    fun setLoading(value: Boolean) {}
}
