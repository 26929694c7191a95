package w9

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar

/**
 * A search bar's touches: on the search field (kinds 0 and 2) a touch marks the bar focused; on the
 * live bar's cancel text (kind 1) it resets the search. The field handles the touch too.
 */
class EventDetailsCompanion(val bar: View, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action != MotionEvent.ACTION_UP) return false
        when {
            bar is PreEventListSearchBar -> bar.focused = true
            bar is LiveEventListSearchBar && kind == 1 -> bar.resetSearch()
            bar is LiveEventListSearchBar -> bar.focused = true
        }
        return false
    }
}
