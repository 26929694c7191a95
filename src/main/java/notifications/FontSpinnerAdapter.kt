/*
 * Adapts a list of strings to spinner rows whose text is drawn in one FontStyle. getView and
 * getDropDownView both build their row through createItemView and then apply fontType, so the
 * closed spinner and its dropdown look the same. The two-argument constructor uses Medium.
 */
package notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.fonts.FontStyle
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class FontSpinnerAdapter : ArrayAdapter<String> {
    val fontType: FontStyle

    constructor(context: Context, list: ArrayList<String>) : this(context, list, FontStyle.Medium)

    /**
     * 0 is passed as the layout resource because this adapter inflates its own layout in
     * createItemView.
     */
    constructor(context: Context, list: ArrayList<String>, fontType: FontStyle) : super(context, 0, list) {
        this.fontType = fontType
    }

    fun createItemView(position: Int, view: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // Reuses a recycled view when one is given. The inflated root must be a ObleliaTextView, or
        // the casts below throw.
        val view2 = view ?: LayoutInflater.from(context).inflate(2131558919, parent, false)
        // findViewById also matches the view itself, so when the root carries this id, the text
        // lands on the same view that the callers cast.
        view2.findViewById<TextView>(2131364549).setText(item)
        return view2
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        // The font is set again on every bind, so a recycled row always takes this adapter's
        // style.
        val textView = createItemView(position, view, parent) as ObleliaTextView
        textView.setOnChangeFontType(fontType)
        return textView
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val textView = createItemView(position, view, parent) as ObleliaTextView
        textView.setOnChangeFontType(fontType)
        return textView
    }
}
