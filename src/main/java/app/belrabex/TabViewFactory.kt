package app.belrabex

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** The pool screen's tab titles: the page's name, bold for the selected tab. */
class TabViewFactory {
    fun createTabView(context: Context, title: String?, bold: Boolean): View =
        ObleliaTextView(context, null).apply {
            text = title.orEmpty()
            gravity = Gravity.CENTER
            setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
}
