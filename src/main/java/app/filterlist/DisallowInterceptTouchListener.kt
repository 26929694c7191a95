package app.filterlist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Keeps the parent from intercepting touches while the nested list is being touched.
class DisallowInterceptTouchListener : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(v: RecyclerView, e: MotionEvent) = Unit

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Runs for every event, including the first down, so the parent never takes over a gesture
        // inside the list.
        rv.getParent().requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event to the list itself.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
