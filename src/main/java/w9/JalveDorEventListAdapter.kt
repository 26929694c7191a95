package w9

import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.PreEventListSearchBar

/** The pre-match search bar's two buttons: kind 0 the search icon (opens the field), 1 cancel (closes it). */
class JalveDorEventListAdapter(val bar: PreEventListSearchBar, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> bar.openSearch()
            else -> bar.closeSearch()
        }
    }
}
