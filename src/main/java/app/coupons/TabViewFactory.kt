package app.coupons

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** The lottery coupons page's tab titles: the state's name and its coupon count, bold when selected. */
class TabViewFactory {
    fun createTabView(context: Context, title: String, count: Int): View = tabView(context, title, count, false)

    fun createSelectedTabView(context: Context, title: String, count: Int): View = tabView(context, title, count, true)

    private fun tabView(context: Context, title: String, count: Int, selected: Boolean): View =
        ObleliaTextView(context, null).apply {
            text = "$title ($count)"
            gravity = Gravity.CENTER
            setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
}
