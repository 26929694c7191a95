package app.bulletin

import androidx.recyclerview.widget.RecyclerView

/** A screen that lists bulletin events (the app timer and the bulletin adapters talk to it). */
interface BulletinEventListener {
    /** The screen's lists (the lottery coupons page pads them above the bottom bar). */
    val recyclerViews: List<RecyclerView> get() = emptyList()

    /** The screen's own loading state; none by default. */
    fun setLoading(value: Boolean) {}
}
