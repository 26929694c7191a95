package w9

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar

/** The pre-match search field's touch (kind 2): a touch opens the search; the field handles it too. */
class EventDetailsCompanion(val bar: PreEventListSearchBar, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) bar.focused = true
        return false
    }
}
