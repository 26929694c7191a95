/*
 * Turns single taps on the headers that the decoration drew into callbacks. A gesture detector
 * watches the list's touches and asks the decoration which drawn rectangle holds the tap. It then
 * rebinds that header, calls both listeners and plays the click sound.
 */
package stickyheader

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Taps on the headers [decoration] draws go to [onHeaderClickListener] with the header's view. */
class StickyHeaderTouchListener(
    val recyclerView: RecyclerView,
    val decoration: BulletinItemDecoration,
) : RecyclerView.OnItemTouchListener {

    var onHeaderClickListener: ((View) -> Unit)? = null

    /** Told a tapped header's adapter position and header id. */
    var headerListener: ((Int, Long) -> Unit)? = null

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Relies on the rectangles from the last onDrawOver. A tap outside every rectangle
            // returns false and the rows handle the touch.
            val position = decoration.findHeaderPositionUnder(e.x.toInt(), e.y.toInt())
            if (position == RecyclerView.NO_POSITION) return false
            // getHeader rebinds the cached holder for this position, so the listener gets the
            // header as it was drawn.
            val header = decoration.getHeader(recyclerView, position).itemView
            onHeaderClickListener?.invoke(header)
            headerListener?.invoke(position, decoration.adapter.getHeaderId(position))
            recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK)
            return true
        }
    })

    /**
     * With no listener set, touches are never intercepted. Returning true takes the gesture from
     * the list's rows.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
        (onHeaderClickListener != null || headerListener != null) && detector.onTouchEvent(e)

    /**
     * Nothing to do here, because the tap is fully handled while intercepting.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
