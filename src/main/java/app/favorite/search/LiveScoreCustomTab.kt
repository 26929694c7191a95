/*
 * Builds a new, centred two-line TextView for each live-score day tab; nothing is cached, so a
 * change of selection needs another create call.
 */
package app.favorite.search

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore

/** Builds the view of a live-score day tab: the day name over the date. */
class LiveScoreCustomTab(val context: Context) {
    fun create(tab: CustomTabLiveScore, selected: Boolean): View = TextView(context).apply {
        text = "${tab.day}\n${tab.date}"
        gravity = Gravity.CENTER
        // Keeps the view's current typeface family and only switches its weight between bold and
        // normal to follow the selection.
        setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, if (selected) R.color.black else R.color.gray))
    }
}
